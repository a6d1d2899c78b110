/*
 * Carries the outcome of a save as one object: whether it succeeded and the resulting file URI as
 * a string. Both fields can be changed after construction.
 */
package com.raldanix.recorder.voicerecorder.ui.cut.ringdroid.soundfile;

public class TSaveFileYakin {

    String uriFile;
    boolean isSuccess;

    public TSaveFileYakin(boolean isSuccess, String uriFile) {
        this.isSuccess = isSuccess;
        this.uriFile = uriFile;
    }

    public String getUriFile() {
        return uriFile;
    }

    public void setUriFile(String uriFile) {
        this.uriFile = uriFile;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
