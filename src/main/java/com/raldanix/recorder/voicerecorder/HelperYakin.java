/*
 * Keeps two static, non-final link strings, a privacy policy page and a developer listing, which
 * any code can reassign.
 */
package com.raldanix.recorder.voicerecorder;

public class HelperYakin {
    public static String policy_link ="https://policy.example/privacy-policy.html";
    public static String more_app_link ="https://play.google.com/store/apps/developer?id=Example+Developer";

}
