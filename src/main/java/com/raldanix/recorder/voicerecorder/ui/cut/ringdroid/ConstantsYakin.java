/*
 * Two static flags, shared by the whole process, false until set.
 */
package com.raldanix.recorder.voicerecorder.ui.cut.ringdroid;

/** Flags shared by the older screens. */
public class ConstantsYakin {
    public static boolean checkResume;
    public static boolean checkResumeRate;
}
