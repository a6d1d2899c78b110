package ads;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.interstitial.InterstitialAd;

// Interstitial ad event hooks; every method does nothing unless overridden.
public class InterstitialAdCallbacks {
    public void onAdClosed(){}
    public void onAdOpened(){}
    public void onAdClicked(){}
    /**
     * The ad argument is nullable, so overrides must check it before use.
     */
    public void onAdLoaded(@Nullable InterstitialAd interstitialAd){}
    public void onAdFailedToLoad(){}
    public void onNextAction(){}
}
