/*
 * Holds app-wide static values: one shared native ad slot, plus a contact email address and
 * subject text.
 */
package com.raldanix.recorder.voicerecorder;

import com.google.android.gms.ads.nativead.NativeAd;

public class ConstantYakin {
    public static NativeAd nativeSave;
    public final static String email = "contact@mail.example";
    public final static String subject = "[Voice Recorder Review";
}
