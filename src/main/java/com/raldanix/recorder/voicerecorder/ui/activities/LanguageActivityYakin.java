/*
 * Settings screen for changing the app language. It lists twelve languages and preselects the code
 * stored under KEY_LANGUAGE in the data preferences, or English if none is stored. The adapter
 * callback records the user's tap. Back with no tap simply leaves; back after a tap saves the
 * choice and restarts the app at MainActivity. A native ad fills the frame only when the network,
 * the ad helper and a remote config flag all allow it.
 */
package com.raldanix.recorder.voicerecorder.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanix.recorder.voicerecorder.adapter.LanguageAdapterYakin;

import ads.AdManager;

import base.BaseActivity;

import listeners.LanguageNativeAdListener;

import models.LanguageItem;

import app.support.LocaleHelper;
import app.support.NetworkChecker;

import com.nlbn.ads.util.AdsHelper;
import com.raldanix.recorder.voicerecorder.R;

import java.util.ArrayList;
import java.util.Objects;

public class LanguageActivityYakin extends BaseActivity {
    public ArrayList<LanguageItem> languages;
    public RecyclerView languageList;
    public ImageView backButton;
    public FrameLayout adsFrame;
    /**
     * Stays empty until the adapter reports a tap; onBackPressed uses this to tell whether
     * anything was chosen.
     */
    public String selectedLanguage = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_yakin);
        LocaleHelper.applyLanguage(this);
        languageList = findViewById(R.id.recyclerView);
        backButton = findViewById(R.id.btn_back);
        adsFrame = findViewById(R.id.frAds);

        languages = new ArrayList<>();
        languages.add(new LanguageItem("English", "en", R.drawable.ic_lang_eng));
        languages.add(new LanguageItem("Korean", "ko", R.drawable.ic_language_korean));
        languages.add(new LanguageItem("Japanese", "ja", R.drawable.ic_language_japanese));
        languages.add(new LanguageItem("French", "fr", R.drawable.ic_lang_fren));
        languages.add(new LanguageItem("Hindi", "hi", R.drawable.ic_language_hindi));
        languages.add(new LanguageItem("Portuguese", "pt", R.drawable.ic_lang_por));
        languages.add(new LanguageItem("Spanish", "es", R.drawable.ic_lang_span));
        languages.add(new LanguageItem("Indonesian", "in", R.drawable.ic_language_indonesian));
        languages.add(new LanguageItem("Malaysian", "ms", R.drawable.ic_language_malaysia));
        languages.add(new LanguageItem("Philippines", "phi", R.drawable.ic_language_philipinese));
        languages.add(new LanguageItem("Chinese", "zh", R.drawable.ic_lang_chinese));
        languages.add(new LanguageItem("German", "de", R.drawable.ic_lang_ger));

        fullScreenImmersive(getWindow().getDecorView());

        backButton.setOnClickListener(view -> onBackPressed());

        // The callback only records the code; nothing is saved until back is pressed.
        LanguageAdapterYakin adapter = new LanguageAdapterYakin(this, languages, language -> selectedLanguage = language);
        SharedPreferences sharedPref = getBaseContext().getSharedPreferences("data", MODE_PRIVATE);
        // Preselects the stored code, with en as the default.
        adapter.setCheck(sharedPref.getString("KEY_LANGUAGE", "en"));
        languageList.setLayoutManager(new LinearLayoutManager(this));
        languageList.setAdapter(adapter);

        loadBanner();
    }

    private void loadBanner() {
            // All three must hold: the network is up, ads are enabled in the ad helper, and the
            // remote config flag is true, which is its default when absent.
            if(NetworkChecker.isNetworkConnected(this)&&AdsHelper.getInstance(this).isAdsEnabled()&&getSharedPreferences("DATA_REMOTE_CONFIG", MODE_PRIVATE).getBoolean("is_load_native_language_setting", true)) {
                AdManager.getInstance().loadAndShow(this, new LanguageNativeAdListener(this), getString(R.string.native_language_setting));
            }else{
                // Without an ad, the frame is hidden and emptied so it takes no space.
                adsFrame.setVisibility(View.GONE);
                adsFrame.removeAllViews();
            }
    }

    public void fullScreenImmersive(View view) {
        view.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the immersive flags whenever the window regains focus.
        if (hasFocus) {
            Window window = getWindow();
            if (window != null)
                fullScreenImmersive(window.getDecorView());
        }
    }

    @Override
    public final void onBackPressed() {
        if (!Objects.equals(selectedLanguage, "")) {
            LocaleHelper.saveLanguage(getBaseContext(), selectedLanguage);
            // finishAffinity closes this activity and those below it in the task, so after the
            // language is saved the app starts again at MainActivity.
            finishAffinity();
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(new Intent(this, MainActivity.class));

        } else {
            // No tap was made, so this is ordinary back navigation and nothing is saved.
            super.onBackPressed();
        }
    }
}
