package com.raldanix.recorder.voicerecorder.utils.widget

/** True when the text holds a character that the rename filter removes. */
fun getSpecialCharacterCount(text: String): Boolean = text.matches(Regex(".*[!@#$%^&*(),.?\":{}|<>+-].*"))
