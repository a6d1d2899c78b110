/*
 * Holds the scheduled-recording detail layout's views plus the view model and action handler that
 * a generated subclass binds to them. The subclass implements both setters. The views are final
 * and arrive through the constructor, while viewModel and actionHandler stay null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.IScheduledRecordingDetailActivity;
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduledRecordingViewModel;

import app.handlers.BaseActionHandler;

/**
 * Base for the scheduled recording detail screen: the views driven by a ScheduledRecordingViewModel.
 */
public abstract class ScheduledRecordingDetailBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final LottieAnimationView animationView;
    public final ProgressBar progressBar;
    /** Shown when there is no schedule to show. */
    public final TextView placeholderView;
    /** The view model's error message. */
    public final TextView titleView;
    public final TextView endDateView;
    public final TextView startDateView;
    public final TextView endTimeView;
    public final TextView startTimeView;
    /**
     * Both are public and non-final, so any caller can assign them directly without going through
     * the subclass's setters.
     */
    public ScheduledRecordingViewModel viewModel;
    public BaseActionHandler actionHandler;

    /**
     * Six parameters are TextViews, so swapping two of them compiles yet puts a title, date or
     * time in the wrong view.
     */
    public ScheduledRecordingDetailBaseBinding(Object bindingComponent, View root, FrameLayout frameLayout,
                                               LottieAnimationView animationView, ProgressBar progressBar,
                                               TextView placeholderView, TextView titleView, TextView endDateView,
                                               TextView startDateView, TextView endTimeView, TextView startTimeView) {
        // Seven observable fields of the view model are tracked, at local ids 0 to 6.
        super(bindingComponent, root, 7);
        this.frameLayout = frameLayout;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.placeholderView = placeholderView;
        this.titleView = titleView;
        this.endDateView = endDateView;
        this.startDateView = startDateView;
        this.endTimeView = endTimeView;
        this.startTimeView = startTimeView;
    }

    public abstract void setRecording(@Nullable ScheduledRecordingViewModel viewModel);

    public abstract void setActionHandler(@Nullable IScheduledRecordingDetailActivity.ActionHandler actionHandler);
}
