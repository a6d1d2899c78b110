/*
 * First-run language picker shown before the tutorial. It offers five languages and preselects the
 * stored KEY_LANGUAGE code only when it is one of them, otherwise English. The adapter callback
 * overwrites systemLanguage on each tap. The done button records that the picker was completed,
 * saves systemLanguage, opens TutorialActivity with INTRO_FROM_SPLASH set, and finishes this
 * screen. A native ad is loaded when the network is up, ads are enabled and the
 * is_load_native_language flag allows it.
 */
package com.raldanix.recorder.voicerecorder.ui.activities;

import android.content.Context;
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

import listeners.LanguageStartNativeAdListener;
import listeners.SystemUiVisibilityListener;

import models.LanguageItem;

import app.support.LocaleHelper;
import app.support.NetworkChecker;

import com.nlbn.ads.util.AdsHelper;
import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.tutorial.TutorialActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LanguageStartActivityYakin extends BaseActivity {
    public RecyclerView languageList;
    public ArrayList<LanguageItem> languages;
    public ImageView doneButton;
    public FrameLayout adsFrame;
    /**
     * Starts as the device language, then the preselected item, and is replaced by whatever the
     * adapter reports. If nothing is tapped, the preselected item's code is saved.
     */
    public String systemLanguage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_start_yakin);

        // Hides the status and navigation bars and lays content out as if both were absent.
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(decorView));

        languageList = findViewById(R.id.recyclerView);
        doneButton = findViewById(R.id.btn_done);
        adsFrame = findViewById(R.id.fr_ads);

        systemLanguage = Locale.getDefault().getLanguage();

        languages = new ArrayList<>();
        languages.add(new LanguageItem("English", "en", R.drawable.ic_lang_eng));
        languages.add(new LanguageItem("French", "fr", R.drawable.ic_lang_fren));
        languages.add(new LanguageItem("Portuguese", "pt", R.drawable.ic_lang_por));
        languages.add(new LanguageItem("Spanish", "es", R.drawable.ic_lang_span));
        languages.add(new LanguageItem("German", "de", R.drawable.ic_lang_ger));

        // setSystemUiVisibility replaces the whole flag set, so from here on only hide-navigation
        // and immersive-sticky are set; onWindowFocusChanged applies the same pair.
        fullScreenImmersive(getWindow().getDecorView());

        LanguageAdapterYakin adapter = new LanguageAdapterYakin(this, languages, language -> systemLanguage = language);
        SharedPreferences sharedPref = getBaseContext().getSharedPreferences("data", MODE_PRIVATE);
        // English is the fallback, not a member of this list. Example: a stored ko becomes en,
        // while a stored es stays es.
        List<String> defaultLanguages = Arrays.asList("fr", "pt", "es", "de");
        String savedLanguage = sharedPref.getString("KEY_LANGUAGE", "en");
        savedLanguage = defaultLanguages.contains(savedLanguage) ? savedLanguage : "en";
        adapter.setCheck(savedLanguage);
        // Keeps the preselected code, so pressing done without a tap saves what is shown as
        // checked.
        systemLanguage = savedLanguage;
        languageList.setLayoutManager(new LinearLayoutManager(this));
        languageList.setAdapter(adapter);

        doneButton.setOnClickListener(view -> {
            // This flag is written to the preferences file named after the package, not to the
            // data file that holds the language.
            SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("KEY_OPEN_FIRST_CLICK", true);
            editor.apply();
            LocaleHelper.saveLanguage(getBaseContext(), systemLanguage);
            Intent intent = new Intent(this, TutorialActivity.class);
            intent.putExtra("INTRO_FROM_SPLASH", true);
            startActivity(intent);
            // Finishing removes the picker from the back stack, so back from the tutorial does not
            // return here.
            finish();
        });

        loadBanner();
    }

    private void loadBanner() {
        // The ad shows only with the network up, ads enabled, and the is_load_native_language flag
        // true, which is its default when absent. Otherwise the frame is hidden and emptied.
        if(NetworkChecker.isNetworkConnected(this)&&AdsHelper.getInstance(this).isAdsEnabled()&&getSharedPreferences("DATA_REMOTE_CONFIG", MODE_PRIVATE).getBoolean("is_load_native_language", true)) {
            AdManager.getInstance().loadAndShow(this, new LanguageStartNativeAdListener(this), getString(R.string.native_language));
        }else{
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
        // Reapplies the two immersive flags whenever the window regains focus.
        if (hasFocus) {
            Window window = getWindow();
            if (window != null)
                fullScreenImmersive(window.getDecorView());
        }
    }
}
