package com.raldanix.recorder.voicerecorder.model

/** One tutorial page: its picture, title and text. */
class GuideModel(val img: Int, val title: String, val content: String)
