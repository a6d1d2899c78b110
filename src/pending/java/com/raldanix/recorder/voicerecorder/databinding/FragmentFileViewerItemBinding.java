/*
 * Declares the binding type for the file-viewer list item layout. It holds a final reference to
 * each of six views and two bindable variables, a recording Item and an
 * IOnRecordingItemUserActionListener, and offers static inflate and bind factories. The setters
 * are abstract, so a concrete subclass decides how a new value marks the binding dirty and reaches
 * the views. The getters only return the stored fields.
 */
package com.raldanix.recorder.voicerecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;
import app.recording.Item;
import com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer.IOnRecordingItemUserActionListener;

public abstract class FragmentFileViewerItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final TextView tvDateAdded;
    @NonNull
    public final TextView tvFileLength;
    @NonNull
    public final TextView tvFileName;
    /**
     * Both variables may be null; the getters return whatever the subclass setter last stored.
     */
    @Bindable
    protected Item mRecording;
    @Bindable
    protected IOnRecordingItemUserActionListener mListener;
    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * registers. The views come from the subclass's mapped bindings array.
     */
    protected FragmentFileViewerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout cardView, ImageView imageView, LinearLayout mainLayout, TextView tvDateAdded,
        TextView tvFileLength, TextView tvFileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.mainLayout = mainLayout;
        this.tvDateAdded = tvDateAdded;
        this.tvFileLength = tvFileLength;
        this.tvFileName = tvFileName;
    }
    public abstract void setRecording(@Nullable Item Recording);
    @Nullable
    public Item getRecording() {
        return mRecording;
    }
    public abstract void setListener(@Nullable IOnRecordingItemUserActionListener Listener);
    @Nullable
    public IOnRecordingItemUserActionListener getListener() {
        return mListener;
    }
    @NonNull
    public static FragmentFileViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads accept any Object as the component and pass it straight to
        // inflateInternal with the item layout id.
        return ViewDataBinding.<FragmentFileViewerItemBinding>inflateInternal(inflater, R.layout.fragment_file_viewer_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFileViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFileViewerItemBinding>inflateInternal(inflater, R.layout.fragment_file_viewer_item, null, false, component);
    }
    @NonNull
    public static FragmentFileViewerItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileViewerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the item layout id and casts it to this type.
        return (FragmentFileViewerItemBinding)bind(component, view, R.layout.fragment_file_viewer_item);
    }
}
