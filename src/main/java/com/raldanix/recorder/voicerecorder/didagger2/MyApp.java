/*
 * Sets up the application once per process, in onCreate, before any activity is created. It builds
 * the app-wide dependency component, puts the splash and permission screens on the ad tracker's
 * ignore list, configures the ad settings and AppsFlyer attribution, initializes Firebase and
 * starts a remote config fetch. The empty ad callbacks and the resume ad id are hooks that the ad
 * base class calls later.
 */
package com.raldanix.recorder.voicerecorder.didagger2;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.nlbn.ads.util.AdsApplication;
import com.nlbn.ads.util.AdsSettings;
import com.nlbn.ads.util.AdsTracker;
import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.PermissionActivity;
import com.raldanix.recorder.voicerecorder.ui.activities.SplashActivityYakin;

import config.ConfigValues;

import di.AppComponent;
import di.AppModule;
import di.ServiceModule;

import remoteconfig.ConfigSettings;
import remoteconfig.FetchConfigCallable;
import remoteconfig.RemoteConfigManager;

public class MyApp extends AdsApplication {
    /**
     * Process-wide component that stays null until onCreate assigns it, so any code reading it
     * must run after the application has been created.
     */
    public static AppComponent appComponent;

    @Override
    public final Boolean isAdsDisabled() {
        // Always reports ads as enabled to the ad base class.
        return false;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        
        // Runs after super.attachBaseContext so the base context exists, which lets classes in
        // secondary dex files load before onCreate.
        MultiDex.install(this);
    }

    @Override
    public final void onAdShown() {

    }

    @Override
    public final void onAdDismissed() {

    }

    @Override
    public final void onAdFailed() {

    }

    @Override
    public final String getAppOpenResumeId() {
        return getString(R.string.appopen_resume);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        AppModule appModule = new AppModule(this);
        ServiceModule serviceModule = new ServiceModule();
        appComponent = new AppComponent(appModule, serviceModule);

        //theo doi va bo qua cac activity khong muon quang cao
        AdsTracker.getInstance().addIgnoredActivity(SplashActivityYakin.class);
        // The ad tracker skips both screens when placing ads.
        AdsTracker.getInstance().addIgnoredActivity(PermissionActivity.class);

        //cau hinh quang cao
        AdsSettings adsSettings = AdsSettings.getInstance();

        String appsflyerId = getString(R.string.appsflyer);
        adsSettings.enabled = true;
        adsSettings.context = this;

        // Cấu hình AppsFlyer
        AppsFlyerLib.getInstance().init(appsflyerId, null, this);
        AppsFlyerLib.getInstance().start(this);
        AppsFlyerAdRevenue.initialize(new AppsFlyerAdRevenue.Builder(this).build());
        AppsFlyerLib.getInstance().setDebugLog(false);

        // Firebase is initialized before the remote config manager is used below.
        FirebaseApp.initializeApp(this);

        // remote config: apply the fetch interval, then fetch and activate
        long fetchInterval = ConfigValues.minimumFetchInterval;
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
        ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(fetchInterval);
        ConfigSettings configSettings = new ConfigSettings(settingsBuilder);
        FetchConfigCallable fetchConfigCallable = new FetchConfigCallable(remoteConfigManager, configSettings);
        // Tasks.call queues the callable on the manager's executor and returns at once, so the
        // fetch and activate calls below do not wait for it to finish.
        Tasks.call(remoteConfigManager.executor, fetchConfigCallable);
        remoteConfigManager.fetch();
        remoteConfigManager.activate();
    }
}
