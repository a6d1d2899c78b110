/*
 * Its single method receives the number once the count query completes.
 */
package app.recording;

/** Answer of the overlapping-schedules count. */
public interface CountCallback {
    void onCount(int count);
}
