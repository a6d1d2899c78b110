// Stand-in for an SDK's settings type (not served here): app.callbacks.SampleRateCallbacks names it.
package mi;

public class PlaybackSettings {
}
