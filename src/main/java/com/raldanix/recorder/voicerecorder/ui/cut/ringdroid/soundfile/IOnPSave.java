/*
 * Callback receiving a current position and a total duration, both as ints.
 */
package com.raldanix.recorder.voicerecorder.ui.cut.ringdroid.soundfile;

public interface IOnPSave {
    public abstract void onChangeYakin(int currentPosition, int duration);
}
