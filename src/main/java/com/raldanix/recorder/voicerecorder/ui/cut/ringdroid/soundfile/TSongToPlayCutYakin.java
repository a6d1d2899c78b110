/*
 * Wraps a single MusicsModelYakin so it can be passed as one object naming the song to play or
 * cut; the reference is stored, not copied.
 */
package com.raldanix.recorder.voicerecorder.ui.cut.ringdroid.soundfile;

public class TSongToPlayCutYakin {
    MusicsModelYakin songPlay;
    public TSongToPlayCutYakin(MusicsModelYakin songPlay) {
        this.songPlay = songPlay;
    }

    public MusicsModelYakin getSongPlay() {
        return songPlay;
    }

    public void setSongPlay(MusicsModelYakin songPlay) {
        this.songPlay = songPlay;
    }
}
