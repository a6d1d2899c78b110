/*
 * Runs once the stop-record interstitial is done. It launches the voice effect intent that
 * SaveRecordingObserver built, asks the ad manager for the next stop-record ad with a
 * CachedInterstitialCallback, and records the time the ad was shown.
 */
package recording;

import android.content.Context;
import android.content.Intent;

import ads.InterstitialAdCallbacks;

import ads.AdManager;

import app.support.CachedInterstitialCallback;
import app.support.InterstitialAdState;

import com.raldanix.recorder.voicerecorder.R;

public final class StopRecordInterstitialCallback extends InterstitialAdCallbacks {

    public final RecordFragment fragment;
    public final Intent intent;

    public StopRecordInterstitialCallback(RecordFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void onNextAction() {
        RecordFragment fragment = this.fragment;
        // The launch happens here rather than in SaveRecordingObserver, so the screen opens only
        // after the ad.
        fragment.recordLauncher.launch(intent);
        Context context = fragment.requireActivity();
        AdManager.getInstance().k(context, context.getString(R.string.inter_stop_record), new CachedInterstitialCallback());
        // SaveRecordingObserver compares this time against its 15000 ms gap before showing another
        // ad.
        InterstitialAdState.lastAdShowTime = System.currentTimeMillis();
        AdManager.getInstance().e = true;
    }
}
