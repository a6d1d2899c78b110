/*
 * Base activity for screens that need connectivity notifications and an immersive window with the
 * navigation bar hidden. onCreate registers a NetworkReceiver built with this activity as its
 * NetworkResponse, and onDestroy unregisters it, so those two calls bracket the activity's whole
 * lifetime. The immersive flags are set at creation and set again each time the window regains
 * focus. onStart and onStop toggle a flag that marks whether the activity is between those two
 * callbacks.
 */
package com.raldanix.recorder.voicerecorder.ui.activities;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.rate.GotItDialog;
import com.raldanix.recorder.voicerecorder.NetworkReceiver;
import com.raldanix.recorder.voicerecorder.NetworkResponse;

public abstract class BaseActivityYakin extends AppCompatActivity implements  NetworkResponse {
    private Boolean isVisibleDiaLog=true;
    private NetworkReceiver mNetworkReceiver;
    GotItDialog di;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        di= new GotItDialog();
        mNetworkReceiver = new NetworkReceiver(this);
        // Registered before super.onCreate, and listening for CONNECTIVITY_ACTION broadcasts; the
        // same receiver instance must be the one passed to unregisterReceiver later.
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            fullScreenImmersive(getWindow());
        }
    }

    public void fullScreenImmersive(Window w) {
        if (null != w)
            fullScreenImmersive(w.getDecorView());
    }

    /**
     * The flags are set only on API 19 (KITKAT) and above, where immersive-sticky mode exists; on
     * older versions this does nothing.
     */
    public void fullScreenImmersive(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
    @Override
    protected void onStart() {
        isVisibleDiaLog=true;
        super.onStart();
    }
    @Override
    protected void onStop() {
        isVisibleDiaLog=false;
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        unregisterReceiver(mNetworkReceiver);
        super.onDestroy();
    }

    /**
     * Empty by default; a subclass can override it to react to the connectivity result passed
     * through NetworkResponse.
     */
    @Override
    public void response(boolean response) {

    }


}
