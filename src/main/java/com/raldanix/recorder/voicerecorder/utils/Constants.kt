/*
 * Compile-time keys, so the code that puts an extra and the code that reads it use the same text.
 */
package com.raldanix.recorder.voicerecorder.utils

/** Extra keys of the voice effects screen. */
object Constants {
    const val KEY_PATH_VOICE = "key_path_voice"
    const val KEY_SCREEN_INTO_VOICE_EFFECTS = "key_screen_into_voice_effect"
    const val KEY_PATH_NAME = "KEY_PATH_NAME"
    const val KEY_DURATION = "KEY_DURATION"
}
