/*
 * Static whole-string checks against ASCII allowlists; an empty string passes both because of the
 * star quantifier.
 */
package com.raldanix.recorder.voicerecorder.ui.cut.ringdroid.soundfile

import java.util.regex.Pattern

class CheckNameYakin {
    companion object{
        fun isValidYakin(str: String): Boolean {
            // Allows ASCII letters, digits, underscore, space, hyphen and parentheses.
            val expression = "^[a-z_A-Z0-9-() ]*$"
            val inputStr: CharSequence = str
            val pattern = Pattern.compile(expression)
            val matcher = pattern.matcher(inputStr)
            return matcher.matches()
        }
        fun isValidTextNumberYakin(str: String): Boolean {
            // Like the check above without hyphen and parentheses, so "a-b" fails here.
            val expression = "^[a-z_A-Z0-9 ]*$"
            val inputStr: CharSequence = str
            val pattern = Pattern.compile(expression)
            val matcher = pattern.matcher(inputStr)
            return matcher.matches()
        }
    }
}
