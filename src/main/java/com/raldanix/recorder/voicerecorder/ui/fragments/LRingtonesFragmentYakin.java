/*
 * Inflates a loading layout and fills its fr_ads slot with a native ad when the network is up. The
 * host activity must implement IOnFragmentInteractionListener. onAttach enforces this and onDetach
 * drops the reference, so onButtonPressedYakin forwards a URI only while the fragment is attached.
 * The fragment also serves as an IOnPSave receiver but ignores the progress it is given.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.callback.NativeCallback;
import com.nlbn.ads.util.Admob;
import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.cut.ringdroid.soundfile.IOnPSave;
import app.support.LocaleHelper;
import app.support.NetworkChecker;

public class LRingtonesFragmentYakin extends Fragment implements IOnPSave {
    View rootView;
    ImageView loading_gif;
    private IOnFragmentInteractionListener mListener;
    private FrameLayout fr_ads;
    Context context;

    public interface IOnFragmentInteractionListener {
        public abstract void onFragmentInteractionYakin(Uri uri);

        public abstract void onRunBackGroundYakin();

        public abstract void onCancelYakin();
    }

    public LRingtonesFragmentYakin() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs LocaleHelper.applyLanguage before inflating, so any locale change it makes takes
        // effect for this layout.
        LocaleHelper.applyLanguage(requireContext());
        // The ad code reuses this context for the network check, the ad request and inflating the
        // ad view.
        context = container.getContext();
        rootView = inflater.inflate(R.layout.fragment_loading_yakin,
                container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fr_ads must be looked up before loadAndShowNative, because both the offline path and the
        // ad callbacks write to it.
        fr_ads = view.findViewById(R.id.fr_ads);
        loadAndShowNative();
    }

    /**
     * Progress updates are accepted to satisfy IOnPSave but have no effect here.
     */
    @Override
    public void onChangeYakin(int progress, int maxProgress) {

    }

    public void onButtonPressedYakin(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteractionYakin(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here with a RuntimeException, rather
        // than later on a null listener.
        if (context instanceof IOnFragmentInteractionListener) {
            mListener = (IOnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void loadAndShowNative() {
        // When offline, no ad is requested and the slot is simply cleared.
        if (NetworkChecker.isNetworkConnected(context)) {
            Admob.getInstance().loadNativeAd(context, getString(R.string.native_save), new NativeCallback() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // The ad view is inflated without a parent. After removeAllViews drops any
                    // earlier content, it becomes the slot's only child.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                            .inflate(R.layout.layout_native_admod, null);
                    fr_ads.removeAllViews();
                    fr_ads.addView(adView);
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);
                }

                @Override
                public void onAdFailedToLoad() {
                    fr_ads.removeAllViews();
                }
            });
        } else {
            fr_ads.removeAllViews();
        }
    }

    /**
     * Returns this fragment typed as its IOnPSave interface, so callers can route progress to it.
     */
    public IOnPSave getOnProgessSave() {
        return LRingtonesFragmentYakin.this;
    }

}
