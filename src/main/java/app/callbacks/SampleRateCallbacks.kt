/*
 * Contract exposing nullable enabled flag and volume, playback settings, and a suspending sync.
 */
package app.callbacks

import mi.PlaybackSettings

interface SampleRateCallbacks {
    val isEnabled: Boolean?
    val settings: PlaybackSettings
    val volume: Double?
    suspend fun sync()
}
