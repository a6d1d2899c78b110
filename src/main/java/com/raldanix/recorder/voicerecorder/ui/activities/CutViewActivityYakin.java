/*
 * Full-screen activity shown after an audio cut. It keeps the Item passed in its intent and, when
 * the success view is tapped, sends the user on to the file viewer. Callers build the launching
 * intent with startToMe, which stores the Item under DATA_RECORD, the same key that onCreate reads
 * back.
 */
package com.raldanix.recorder.voicerecorder.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.raldanix.recorder.voicerecorder.R;
import app.recording.Item;
import app.support.LocaleHelper;

public class CutViewActivityYakin extends AppCompatActivity {
    private static final String DATA_RECORD = "DATA_RECORD";
    /**
     * Static, so the Item stays reachable from the click handler and from other classes; every
     * onCreate replaces it.
     */
    public static Item recording;

    private FrameLayout fr_ads;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_view_yakin);

        fr_ads = findViewById(R.id.fr_ads);
        // Null if the intent was not built by startToMe or has no DATA_RECORD extra.
        recording = (Item) getIntent().getParcelableExtra(DATA_RECORD);

        findViewById(R.id.tvSuccess).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = ViewFileActivityYakinIOn.newIntent(CutViewActivityYakin.this, recording);
                startActivity(intent);
                // Finishing takes this screen off the back stack, so pressing Back in the viewer
                // does not return here.
                finish();
            }
        });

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

    public void fullScreenImmersive(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public static Intent startToMe(Context context, Item recording) {
        // The saved language is applied to the caller's context before the intent is built.
        LocaleHelper.applyLanguage(context);
        Intent intent = new Intent(context, CutViewActivityYakin.class);
        intent.putExtra(DATA_RECORD, recording);
        return intent;
    }
}
