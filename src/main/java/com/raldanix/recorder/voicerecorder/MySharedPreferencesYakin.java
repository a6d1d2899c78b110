/*
 * Saves and reads one boolean, the high-quality flag, in the app's default SharedPreferences. Both
 * static methods use the same key, so the getter returns what the setter last stored.
 */
package com.raldanix.recorder.voicerecorder;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MySharedPreferencesYakin {
    private static String PREF_HIGH_QUALITY = "pref_high_quality";

    // constructor
    public MySharedPreferencesYakin(){

    }

    public static void setPrefHighQualityYakin(Context context, boolean isChecked){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(PREF_HIGH_QUALITY, isChecked);
        editor.apply();
    }

    public static boolean getPrefHighQualityYakin(Context context){
        // Returns false until the setter has been called at least once.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(PREF_HIGH_QUALITY, false);
    }

}
