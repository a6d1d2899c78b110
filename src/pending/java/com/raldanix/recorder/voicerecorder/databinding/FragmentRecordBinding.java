/*
 * Declares the binding type for the record screen layout: a final reference to each of its eleven
 * views, including an AudioLevelViewYakin and a LottieAnimationView, and one bindable
 * RecordViewModelYakin. It also provides static inflate and bind factories for
 * R.layout.fragment_record. The view references are set once in the constructor and never change.
 * setViewModel is abstract, so a subclass decides how a new view model marks the binding dirty and
 * updates the views.
 */
package com.raldanix.recorder.voicerecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.fragments.record.AudioLevelViewYakin;
import com.raldanix.recorder.voicerecorder.ui.fragments.record.RecordViewModelYakin;

public abstract class FragmentRecordBinding extends ViewDataBinding {
    @NonNull
    public final AudioLevelViewYakin audioView;
    @NonNull
    public final Button btnPause;
    /**
     * An ImageView, as is ibtnCancelRecord; among the controls, only btnPause is a Button and only
     * ibtnSaveRecord an ImageButton.
     */
    @NonNull
    public final ImageView btnRecord;
    @NonNull
    public final ConstraintLayout fragmentRecord;
    @NonNull
    public final ImageView ibtnCancelRecord;
    @NonNull
    public final ImageButton ibtnSaveRecord;
    @NonNull
    public final ImageView imgViewRecord;
    @NonNull
    public final TextView infoSetting;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final TextView recordingStatusText;
    @NonNull
    public final TextView tvChronometer;
    /**
     * May be null; getViewModel returns whatever the subclass setter last stored.
     */
    @Bindable
    protected RecordViewModelYakin mViewModel;
    protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AudioLevelViewYakin audioView, Button btnPause, ImageView btnRecord,
        ConstraintLayout fragmentRecord, ImageView ibtnCancelRecord, ImageButton ibtnSaveRecord,
        ImageView imgViewRecord, TextView infoSetting, LottieAnimationView lottieAnimationView,
        TextView recordingStatusText, TextView tvChronometer) {
        // _localFieldCount goes straight to ViewDataBinding as the number of observable slots a
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioView = audioView;
        this.btnPause = btnPause;
        this.btnRecord = btnRecord;
        this.fragmentRecord = fragmentRecord;
        this.ibtnCancelRecord = ibtnCancelRecord;
        this.ibtnSaveRecord = ibtnSaveRecord;
        this.imgViewRecord = imgViewRecord;
        this.infoSetting = infoSetting;
        this.lottieAnimationView = lottieAnimationView;
        this.recordingStatusText = recordingStatusText;
        this.tvChronometer = tvChronometer;
    }
    public abstract void setViewModel(@Nullable RecordViewModelYakin ViewModel);
    @Nullable
    public RecordViewModelYakin getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads accept any Object as the component and pass it through to
        // inflateInternal unchanged.
        return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
    }
    @NonNull
    public static FragmentRecordBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_record instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the record layout id and casts it to this type.
        return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
    }
}
