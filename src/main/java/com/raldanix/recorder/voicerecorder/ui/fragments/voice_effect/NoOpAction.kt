/*
 * Supplies a single shared Unit callback whose invocation does nothing.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect

internal object NoOpAction : Function0<Unit> {

    override operator fun invoke() {}

}
