/*
 * Callback that receives the language code of the row the user tapped.
 */
package com.raldanix.recorder.voicerecorder.Interface;

public interface IOnClickItemLanguage {
    void onClickItemLanguage(String code);
}
