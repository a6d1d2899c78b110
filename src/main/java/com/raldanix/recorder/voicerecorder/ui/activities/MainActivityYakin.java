/*
 * Hosts the main four-tab screen: a pager of record, saved-recordings, effects and settings
 * fragments that cannot be swiped, with custom tab views whose tint follows the selection and a
 * toolbar title that follows the chosen tab. On creation it also copies a bundled sample WAV into
 * the Downloads folder if that file is missing. The recording service is bound through
 * RecordViewModel in onStart and released in onStop. A NUMBER_BACK counter in the PREF_NAME
 * preferences links onBackPressed and okExitYakin, which take turns between the rating dialog and
 * the exit dialog.
 */
package com.raldanix.recorder.voicerecorder.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppResumeManager;
import com.raldanix.recorder.voicerecorder.FTabItemViewYakin;
import com.raldanix.recorder.voicerecorder.IOnLaterClick;
import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.RateDialogFragmentYakin;
import com.raldanix.recorder.voicerecorder.RecordingServiceYakin;
import com.raldanix.recorder.voicerecorder.ui.cut.ringdroid.ConstantsYakin;
import com.raldanix.recorder.voicerecorder.ui.fragments.SettingNewFragmentYakin;
import com.raldanix.recorder.voicerecorder.ui.fragments.file.FileFragmentYakin;
import com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer.FileViewFragmentYakin;
import com.raldanix.recorder.voicerecorder.ui.fragments.open_file.AudioFragment;
import recording.RecordFragment;
import recording.RecordViewModel;
import com.raldanix.recorder.voicerecorder.ui.fragments.save.SavingActivity;
import app.support.AdConsentChecker;
import app.support.LocaleHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivityYakin extends AppCompatActivity implements IOnLaterClick {
    Toolbar toolbar = null;
    TextView title = null;
    NativeAd nativeExit;
    Dialog closeAppDialog;

    private static final String TAG = "SCHEDULED_RECORDER_TAG";


    private RecordViewModel recordViewModelYakin;
    private RateDialogFragmentYakin dfb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_yakin);
        LocaleHelper.applyLanguage(getBaseContext());
        // Requests a collapsible banner ad anchored at the bottom, using the banner_collab unit
        // id.
        Admob.getInstance().loadCollapsibleBanner(this,
                getString(R.string.banner_collab), "bottom");

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setPopupTheme(R.style.ThemeOverlay_AppCompat_Light);
        setSupportActionBar(toolbar);
        title = (TextView) toolbar.findViewById(R.id.toolbar_title);

        // The toolbar layout may lack a title view, so every title update in this class checks for
        // null first.
        if (title != null) {
            title.setText(R.string.app_name);
        }

        // Created once here and reused by onResume and onBackPressed, so show() can be called on
        // the same fragment instance more than once.
        dfb = new RateDialogFragmentYakin(this, this);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ViewPagerNoSwipeYakin pager = findViewById(R.id.pager);
        pager.setSwipingEnabled(false);

        // A limit of 6 is larger than the four pages, so once a fragment is created it is kept
        // rather than destroyed when it goes off screen.
        pager.setOffscreenPageLimit(6);
        pager.setAdapter(new MyAdapterYakin(getSupportFragmentManager()));

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
        tabLayout.setTabRippleColor(null);


        // setupWithViewPager makes one tab per adapter page, and each tab gets an
        // FTabItemViewYakin holding its index, which the listener reads back through getMIndex.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(new FTabItemViewYakin(this, i));
        }

        // These casts rely on the loop above having set a custom view on every tab; only tab 0
        // starts tinted, because the pager opens on page 0.
        FTabItemViewYakin tab1 = (FTabItemViewYakin) tabLayout.getTabAt(0).getCustomView();
        FTabItemViewYakin tab2 = (FTabItemViewYakin) tabLayout.getTabAt(1).getCustomView();
        FTabItemViewYakin tab3 = (FTabItemViewYakin) tabLayout.getTabAt(2).getCustomView();
        FTabItemViewYakin tab4 = (FTabItemViewYakin) tabLayout.getTabAt(3).getCustomView();

        tab1.toggleTintColor(true);
        tab2.toggleTintColor(false);
        tab3.toggleTintColor(false);
        tab4.toggleTintColor(false);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FTabItemViewYakin tabItem = (FTabItemViewYakin) tab.getCustomView();
                tabItem.toggleTintColor(true);
                // Tabs 0 and 1 both show the app name. Selecting index 2 shows voice_effects, even
                // though the adapter's page title for that tab is effects.
                switch (tabItem.getMIndex()) {
                    case 0:
                    case 1:
                        if (title != null) {
                            title.setText(getString(R.string.app_name));
                        }
                        break;
                    case 2:
                        if (title != null) {
                            title.setText(getString(R.string.voice_effects));
                        }
                        break;
                    case 3:
                        if (title != null) {
                            title.setText(getString(R.string.tab_title_setting));
                        }
                        break;
                }

            }

            // Removing the tint from the tab being left, together with onTabSelected, keeps
            // exactly one tab tinted.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                FTabItemViewYakin tabItem = (FTabItemViewYakin) tab.getCustomView();
                tabItem.toggleTintColor(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The view model has to exist before onStart runs, because onStart uses it to connect to
        // the service.
        recordViewModelYakin = ViewModelProviders.of(MainActivityYakin.this).get(RecordViewModel.class);
        checkAndCopySampleAudio();
    }

    /**
     * The path is the external storage root plus the Downloads directory name, and the copy
     * happens only when no file is there yet, so later launches reuse it.
     */
    public void checkAndCopySampleAudio() {
        //sampleAudio.wav
        File file1 = new File(Environment.getExternalStorageDirectory()
                + "/" + Environment.DIRECTORY_DOWNLOADS + "/sampleAudio.wav");
        if (!file1.exists()) {
            //copy from raw resource
            copyRAWtoPhone(R.raw.sample_audio, file1);
        }
    }

    /**
     * Copies the raw resource in 1024-byte chunks until read returns 0 or -1. An IOException is
     * only printed, so the caller gets no signal of failure; both streams are closed in the
     * finally block.
     */
    private void copyRAWtoPhone(int raw, File file) {
        InputStream in = null;
        OutputStream out = null;

        try {
            in = getResources().openRawResource(raw);
            out = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Either flag turns app-resume handling back on; both branches call the same method.
        if (ConstantsYakin.checkResumeRate) {
            AppResumeManager.getInstance().enableAppResume();
        }
        if (ConstantsYakin.checkResume) {
            AppResumeManager.getInstance().enableAppResume();
        }
        // Handles a return from the preview opened by the file viewer fragment, or from the saving
        // screen. fromPreview and checkOpenFr are cleared here so that the same return is not
        // handled twice.
        if ((ViewFileActivityYakinIOn.fromPreview && FileViewFragmentYakin.checkOpenFr)|| SavingActivity.returnedHome) {
            ViewFileActivityYakinIOn.fromPreview=false;
            FileViewFragmentYakin.checkOpenFr=false;
            if (!AdConsentChecker.isRated(this)) {
                // Only users who have not rated see this prompt, and only when the stored
                // back-home count is even: counts 0, 2 and 4 show it, while 1 and 3 do not.
                if (AdConsentChecker.getCountBackHome(this) % 2 == 0) {
                    dfb.setFromYakin(true);
                    dfb.show(getSupportFragmentManager(), "");

                }
            }
        }
    }


    /**
     * The page count comes from the titles array, so the array and the switch in getItem must stay
     * in step; any position outside 0 to 3 yields a null fragment.
     */
    class MyAdapterYakin extends FragmentPagerAdapter {

        /**
         * The titles are read from the activity when the adapter is constructed, so they use the
         * language in effect at that moment.
         */
        private final String[] titles = new String[]
                {
                        MainActivityYakin.this.getString(R.string.tab_title_record),
                        MainActivityYakin.this.getString(R.string.tab_title_saved_recordings),
                        MainActivityYakin.this.getString(R.string.effects),
                        MainActivityYakin.this.getString(R.string.tab_title_setting)
                };

        MyAdapterYakin(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only for a page that has no fragment yet; three of the
         * four tabs receive their position through newInstance.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new RecordFragment();
                    break;
                case 1:
                    fragment = FileFragmentYakin.newInstance(position);
                    break;
                case 2:
                    fragment = AudioFragment.newInstance(position);
                    break;
                case 3:
                    fragment = SettingNewFragmentYakin.newInstance(position);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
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

    /**
     * Builds a new exit dialog on every call, with a transparent background and the ad container
     * hidden. bt_cancel only closes the dialog, while bt_yes exits through okExitYakin.
     */
    public void showNativeBackYakin() {
        Dialog dialog = new Dialog(this);
        View viewShow = LayoutInflater.from(this).inflate(R.layout.dialog_go_back, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(viewShow);
        // Uses 80% of the screen width; for example, a 1080-pixel-wide screen gives an 864-pixel
        // dialog.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        FrameLayout fr_native_back = dialog.findViewById(R.id.fr_ads);
        fr_native_back.setVisibility(View.GONE);

        Button btnOK = dialog.findViewById(R.id.bt_cancel);
        btnOK.setOnClickListener((v -> {
            dialog.dismiss();
        }));
        Button btnClose = dialog.findViewById(R.id.bt_yes);
        btnClose.setOnClickListener((v -> {
            okExitYakin(v);
        }));

    }
    /**
     * Raises NUMBER_BACK by one while it is below 9, then finishes the activity. A stored 8
     * becomes 9, and a stored 9 stays 9.
     */
    public void okExitYakin(View view) {
        SharedPreferences prefs = getSharedPreferences("PREF_NAME", MODE_PRIVATE);
        // The default here is 0, but onBackPressed defaults to 1, so the two methods disagree
        // about a missing value.
        int p_count = prefs.getInt("NUMBER_BACK", 0);
        if (p_count < 9) {
            SharedPreferences.Editor editor = this.getSharedPreferences("PREF_NAME", MODE_PRIVATE).edit();
            p_count = p_count + 1;
            editor.putInt("NUMBER_BACK", p_count).apply();
        }
        finish();
    }

    @Override
    public void clickSendYakin() {

    }

    /**
     * The rating dialog reports its close choice here: true closes the app, false keeps it open.
     */
    @Override
    public void clickLaterYakin(boolean isclose) {
        if (isclose) {
            finish();
        }
    }

    /**
     * For users who have not rated, an odd NUMBER_BACK shows the rating dialog and bumps the count
     * to even, and an even count shows the exit dialog. On a fresh install, the default 1 is odd,
     * so the rating dialog appears and 2 is stored. The next Back finds 2, which is even, and
     * shows the exit dialog; confirming it stores 3. Users who have rated always get the exit
     * dialog.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences prefs = getSharedPreferences("PREF_NAME", MODE_PRIVATE);
        int p_count = prefs.getInt("NUMBER_BACK", 1);
        if (!AdConsentChecker.isRated(this)) {
            if (p_count % 2 == 1) {
                SharedPreferences.Editor editor = getSharedPreferences("PREF_NAME", MODE_PRIVATE).edit();
                p_count = p_count + 1;
                editor.putInt("NUMBER_BACK", p_count).apply();
                dfb.setFromYakin(false);
                dfb.show(getSupportFragmentManager(), "SaveVoiceActivity");
            } else {
                showNativeBackYakin();
            }
        } else {
            showNativeBackYakin();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connecting here and disconnecting in onStop ties the service connection to the time the
        // activity is visible.
        recordViewModelYakin.connectService(RecordingServiceYakin.makeIntent(MainActivityYakin.this, true));
    }

    @Override
    protected void onStop() {
        super.onStop();
        recordViewModelYakin.disconnectService(new Intent(MainActivityYakin.this, RecordingServiceYakin.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
