/*
 * A no-argument callback whose invoke does nothing.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect

object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
