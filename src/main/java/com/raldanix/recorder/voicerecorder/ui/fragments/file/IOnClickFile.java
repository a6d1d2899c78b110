/*
 * Callbacks that a recording row raises for a row tap, its menu button and its favourite icon,
 * passing along the row's position, id and favourite flag.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.file;

import android.view.View;

import app.recording.Item;

public interface IOnClickFile {
    void onClickItemYakin(Item recording);
    void onClickMenuYakin(Item recording, int position, View view, int id, int fav);
    void onClickFavYakin(int position,int id,int fav);
}
