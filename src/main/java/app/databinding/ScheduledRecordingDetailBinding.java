/*
 * Drives the scheduled-recording detail screen from a ScheduledRecordingViewModel: the start and
 * end date and time texts and their colours, a progress bar, a placeholder, an error title and an
 * animation. setRecording and setActionHandler store their variables and set dirty bits, and each
 * registered observable sets its own bit through onFieldChange. requestRebind later runs
 * executeBindings, which snapshots the bits, re-reads only the affected view-model fields and
 * writes only the affected views. Clicks on the four date and time views reach the action handler
 * through handleClick. Construction also checks that an included native-ad layout, when present,
 * holds all its required child views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.IScheduledRecordingDetailActivity;
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduledRecordingViewModel;
import app.textutil.TextBindingAdapters;
import app.callback.ClickListener;
import app.handlers.BaseActionHandler;
import app.recording.RecordingTime;

import java.text.DateFormat;
import java.util.Date;

public final class ScheduledRecordingDetailBinding extends ScheduledRecordingDetailBaseBinding implements ClickListener.ClickHandler {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0x1–0x40 belong to observable slots 0–6 (recordingTime, loading, contentVisible,
     * errorMessage, endInFuture, startInFuture, rangeValid), 0x80 to the action handler, 0x100 to
     * the view model and 0x200 to a full rebind. executeBindings ORs higher bits only into its
     * local copy.
     */
    public long dirtyFlags = -1L;
    /**
     * Click ids, as attached in executeBindings: callback1 goes on the start date, callback2 on
     * the end date, callback3 on the start time and callback4 on the end time; the id selects the
     * branch in handleClick.
     */
    @Nullable
    public final ClickListener callback1;
    @Nullable
    public final ClickListener callback4;
    @Nullable
    public final ClickListener callback2;
    @Nullable
    public final ClickListener callback3;

    static {
        // Views located by id fill slots 11–14, after slots 0–10, which is why the constructor
        // requests 15 slots.
        sViewsWithIds.put(R.id.my_toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(R.id.textView21, 13);
        sViewsWithIds.put(R.id.textView10, 14);
    }

    public ScheduledRecordingDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private ScheduledRecordingDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, final Object[] array) {
        // Arguments follow the base class's parameter order, not slot order.
        super(bindingComponent, view, (FrameLayout) array[1], (LottieAnimationView) array[9], (ProgressBar) array[6],
                (TextView) array[7], (TextView) array[8], (TextView) array[3], (TextView) array[2], (TextView) array[5],
                (TextView) array[4]);
        Toolbar toolbar = (Toolbar) array[11];
        TextView textView10 = (TextView) array[14];
        TextView textView21 = (TextView) array[13];
        TextView toolbarTitle = (TextView) array[12];
        // The tags are cleared once mapBindings has used them to fill the array.
        this.frameLayout.setTag(null);
        animationView.setTag(null);
        ((ConstraintLayout) array[0]).setTag(null);
        Object adLayout = array[10];
        // The included native ad layout must contain every ad view.
        adCheck: {
            // A null slot 10 skips the check. Otherwise each ad child id is probed in turn, and
            // missingId holds the id being probed, so the exception names the first absent view.
            // Example: if the advertiser and icon are found but the body is absent, missingId is
            // R.id.ad_body and the message ends with the full resource name that getResourceName
            // returns.
            if (adLayout != null) {
                View adView = (View) adLayout;
                int missingId = R.id.ad_advertiser;
                if ((TextView) ViewBindings.findChildViewById(adView, R.id.ad_advertiser) != null) {
                    missingId = R.id.ad_app_icon;
                    if ((ImageView) ViewBindings.findChildViewById(adView, R.id.ad_app_icon) != null) {
                        missingId = R.id.ad_body;
                        if ((TextView) ViewBindings.findChildViewById(adView, R.id.ad_body) != null) {
                            missingId = R.id.ad_call_to_action;
                            if ((Button) ViewBindings.findChildViewById(adView, R.id.ad_call_to_action) != null) {
                                missingId = R.id.ad_headline;
                                if ((TextView) ViewBindings.findChildViewById(adView, R.id.ad_headline) != null) {
                                    missingId = R.id.ad_media;
                                    if ((MediaView) ViewBindings.findChildViewById(adView, R.id.ad_media) != null) {
                                        missingId = R.id.ad_unit_content;
                                        if ((RelativeLayout) ViewBindings.findChildViewById(adView, R.id.ad_unit_content) != null) {
                                            // Getting here also requires the ad root itself to be
                                            // a ShimmerFrameLayout; any other type makes this cast
                                            // throw ClassCastException.
                                            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) adView;
                                            break adCheck;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = adView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        progressBar.setTag(null);
        placeholderView.setTag(null);
        titleView.setTag(null);
        endDateView.setTag(null);
        startDateView.setTag(null);
        endTimeView.setTag(null);
        startTimeView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        callback4 = new ClickListener(this, 4);
        callback3 = new ClickListener(this, 3);
        callback2 = new ClickListener(this, 2);
        callback1 = new ClickListener(this, 1);
        synchronized (this) {
            // 0x200 is part of every mask that gates a view write, so the first pass sets all
            // texts, colours and visibilities and the four click listeners.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Replacing the view model sets 0x100, which is also part of every view-writing mask. The next
     * pass therefore re-reads the new model's fields and moves the observable registrations onto
     * them. The method also notifies property 5, the id that setVariable routes here.
     */
    @Override
    public final void setRecording(@Nullable final ScheduledRecordingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        Object callbacks;
        synchronized (this) {
            callbacks = this;
        }
        if (callbacks != null) {
            notifyPropertyChanged(5);
        }
        requestRebind();
    }

    /**
     * Ids 1 and 2 (start and end date) call onDateClick, and ids 3 and 4 (start and end time) call
     * onTimeClick, passing the clicked view. A null actionHandler or any other id does nothing.
     * The handler is cast to IScheduledRecordingDetailActivity.ActionHandler, the type that
     * setActionHandler accepts.
     */
    @Override
    public final void handleClick(final int id, final View view) {
        switch (id) {
            case 4: {
                final BaseActionHandler handler = actionHandler;
                if (handler != null) {
                    ((IScheduledRecordingDetailActivity.ActionHandler) handler).onTimeClick(view);
                    return;
                }
                break;
            }
            case 3: {
                final BaseActionHandler handler = actionHandler;
                if (handler != null) {
                    ((IScheduledRecordingDetailActivity.ActionHandler) handler).onTimeClick(view);
                    return;
                }
                break;
            }
            case 2: {
                final BaseActionHandler handler = actionHandler;
                if (handler != null) {
                    ((IScheduledRecordingDetailActivity.ActionHandler) handler).onDateClick(view);
                    return;
                }
                break;
            }
            case 1: {
                final BaseActionHandler handler = actionHandler;
                if (handler != null) {
                    ((IScheduledRecordingDetailActivity.ActionHandler) handler).onDateClick(view);
                    return;
                }
                break;
            }
        }
    }

    /**
     * Works in two phases. First, it re-reads the view-model fields whose bits are dirty and
     * records each derived boolean as an extra local bit. Then the later blocks combine those
     * values into visibilities and colours, and the final blocks write each view only when its
     * mask matches.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        // Flags are copied and zeroed under the lock, so a field change during the pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // A null view model is allowed: each read below then falls back to null, false or 0, and
        // updateRegistration with null drops that slot's listener.
        ScheduledRecordingViewModel viewModel = this.viewModel;
        long loadingOffFlag;
        boolean animationHidden;
        String title;
        boolean loading;
        ObservableBoolean loadingField;
        int progressVisibility;
        boolean hideTimes;
        String startTimeString;
        String startDateString;
        String endTimeString;
        boolean showTimes;
        String endDateString;
        boolean startDateValid;
        int endDateColor;
        int endTimeColor;
        // 0x37f is 0x200, 0x100 and the seven field bits 0x1–0x40. It leaves out only the handler
        // bit 0x80, because handleClick reads the handler at click time.
        if ((0x37fL & dirty) != 0L) {
            // 0x301 means the recording time changed, the view model was replaced or a full rebind
            // was requested.
            if ((dirty & 0x301L) != 0L) {
                ObservableField recordingTimeField;
                if (viewModel != null) {
                    recordingTimeField = viewModel.recordingTime;
                } else {
                    recordingTimeField = null;
                }
                // Moves slot 0's listener onto the current recordingTime field, so a later change
                // to it sets bit 0x1.
                updateRegistration(0, recordingTimeField);
                RecordingTime recordingTime;
                if (recordingTimeField != null) {
                    recordingTime = (RecordingTime) recordingTimeField.get();
                } else {
                    recordingTime = null;
                }
                long endMillis;
                long startMillis;
                if (recordingTime != null) {
                    endMillis = recordingTime.endTime;
                    startMillis = recordingTime.startTime;
                } else {
                    // Without a recording time, both ends format instant 0, which is the epoch
                    // shown in the default time zone.
                    endMillis = 0L;
                    startMillis = 0L;
                }
                // Style 2 is DateFormat.MEDIUM and style 3 is DateFormat.SHORT, both in the
                // default locale.
                endDateString = DateFormat.getDateInstance(2).format(new Date(endMillis));
                endTimeString = DateFormat.getTimeInstance(3).format(new Date(endMillis));
                startDateString = DateFormat.getDateInstance(2).format(new Date(startMillis));
                startTimeString = DateFormat.getTimeInstance(3).format(new Date(startMillis));
            } else {
                endDateString = null;
                endTimeString = null;
                startDateString = null;
                startTimeString = null;
            }
            long loadingDirty = dirty & 0x302L;
            if (loadingDirty != 0L) {
                if (viewModel != null) {
                    loadingField = viewModel.loading;
                } else {
                    loadingField = null;
                }
                // Slot 1 tracks loading; a change to it sets 0x2.
                updateRegistration(1, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    if (loading) {
                        dirty |= 0x800000L;
                        loadingOffFlag = 4194304L;
                    } else {
                        loadingOffFlag = 4194304L;
                        dirty |= 0x400000L;
                    }
                } else {
                    loadingOffFlag = 4194304L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: the progress bar is visible while loading
                // is true and gone otherwise.
                if (!loading) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                loadingOffFlag = 4194304L;
                loadingField = null;
                loading = false;
                progressVisibility = 0;
            }
            // 0x306 covers contentVisible (0x4) and loading (0x2), because the placeholder and the
            // date/time visibilities depend on both.
            long showTimesDirty = dirty & 0x306L;
            if (showTimesDirty != 0L) {
                ObservableBoolean showTimesField;
                if (viewModel != null) {
                    showTimesField = viewModel.contentVisible;
                } else {
                    showTimesField = null;
                }
                updateRegistration(2, showTimesField);
                if (showTimesField != null) {
                    showTimes = showTimesField.get();
                } else {
                    showTimes = false;
                }
                if (showTimesDirty != 0L) {
                    // Exactly one of 0x80000000 (content shown) and 0x8000 (content hidden, set
                    // below) ends up set. Either one sends the pass through the later block that
                    // reads loading again.
                    dirty |= showTimes ? 2147483648L : 1073741824L;
                }
                hideTimes = !showTimes;
                if ((dirty & 0x306L) != 0L) {
                    dirty |= hideTimes ? 32768L : 16384L;
                }
            } else {
                showTimes = false;
                hideTimes = false;
            }
            long titleDirty = dirty & 0x308L;
            if (titleDirty != 0L) {
                ObservableField titleField;
                boolean showAnimation;
                if (viewModel != null) {
                    titleField = viewModel.errorMessage;
                    // portrait is a plain field, not an observable, so it is re-read only when
                    // 0x308 is dirty: an error-message change, a view-model change or a full
                    // rebind.
                    showAnimation = viewModel.portrait;
                } else {
                    titleField = null;
                    showAnimation = false;
                }
                updateRegistration(3, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
                animationHidden = !showAnimation;
                if (titleDirty != 0L) {
                    if (animationHidden) {
                        // 0x100000000 marks the animation as possibly visible and gates the
                        // empty-title check further down.
                        dirty |= 0x200000000L;
                    } else {
                        dirty |= 0x100000000L;
                    }
                }
            } else {
                title = null;
                animationHidden = false;
            }
            // Both end views are color_1e2125 when endInFuture is true and red otherwise; with no
            // view model, endTimeValid is false, so they are red.
            long endValidDirty = dirty & 0x310L;
            if (endValidDirty != 0L) {
                ObservableBoolean endTimeValidField;
                if (viewModel != null) {
                    endTimeValidField = viewModel.endInFuture;
                } else {
                    endTimeValidField = null;
                }
                updateRegistration(4, endTimeValidField);
                boolean endTimeValid;
                if (endTimeValidField != null) {
                    endTimeValid = endTimeValidField.get();
                } else {
                    endTimeValid = false;
                }
                if (endValidDirty != 0L) {
                    long viewFlags;
                    long colorFlags;
                    if (endTimeValid) {
                        viewFlags = dirty | 0x200000L;
                        colorFlags = 134217728L;
                    } else {
                        viewFlags = dirty | 0x100000L;
                        colorFlags = 67108864L;
                    }
                    dirty = viewFlags | colorFlags;
                }
                TextView endTimeTarget;
                int endTimeColorRes;
                if (endTimeValid) {
                    endTimeTarget = this.endTimeView;
                    endTimeColorRes = R.color.color_1e2125;
                } else {
                    endTimeTarget = this.endTimeView;
                    endTimeColorRes = R.color.red;
                }
                // getColorFromResource resolves the colour id through the target view's context.
                endTimeColor = getColorFromResource(endTimeTarget, endTimeColorRes);
                TextView endDateTarget;
                int endDateColorRes;
                if (endTimeValid) {
                    endDateTarget = this.endDateView;
                    endDateColorRes = R.color.color_1e2125;
                } else {
                    endDateTarget = this.endDateView;
                    endDateColorRes = R.color.red;
                }
                endDateColor = getColorFromResource(endDateTarget, endDateColorRes);
            } else {
                endDateColor = 0;
                endTimeColor = 0;
            }
            // 0x360 covers startInFuture (0x20) and rangeValid (0x40). A true startInFuture sets
            // local bit 0x2000, which is the only gate for reading rangeValid below.
            long startValidDirty = dirty & 0x360L;
            if (startValidDirty != 0L) {
                ObservableBoolean startDateValidField;
                if (viewModel != null) {
                    startDateValidField = viewModel.startInFuture;
                } else {
                    startDateValidField = null;
                }
                updateRegistration(5, startDateValidField);
                if (startDateValidField != null) {
                    startDateValid = startDateValidField.get();
                } else {
                    startDateValid = false;
                }
                if (startValidDirty != 0L) {
                    if (startDateValid) {
                        dirty |= 0x2000L;
                    } else {
                        dirty |= 0x1000L;
                    }
                }
            } else {
                startDateValid = false;
            }
        } else {
            // Nothing view-model related is dirty here, so these defaults only satisfy definite
            // assignment; no write below runs with them.
            loadingOffFlag = 4194304L;
            title = null;
            endDateString = null;
            endTimeString = null;
            startDateString = null;
            startTimeString = null;
            loadingField = null;
            endDateColor = 0;
            startDateValid = false;
            endTimeColor = 0;
            showTimes = false;
            hideTimes = false;
            progressVisibility = 0;
            loading = false;
            animationHidden = false;
        }
        int titleEmpty;
        boolean timesReady;
        // This block runs whenever 0x306 was dirty, because one of 0x80000000 or 0x8000 was set
        // above. loading is fetched and registered again because a contentVisible-only change
        // (0x4) skipped the loading read in the first phase.
        if ((dirty & 0x80008000L) != 0L) {
            if (viewModel != null) {
                loadingField = viewModel.loading;
            }
            updateRegistration(1, loadingField);
            if (loadingField != null) {
                loading = loadingField.get();
            }
            if ((dirty & 0x302L) != 0L) {
                dirty |= loading ? 8388608L : loadingOffFlag;
            }
            titleEmpty = 1;
            // timesReady starts as "not loading" and is narrowed by showTimes further down;
            // titleEmpty starts at 1, meaning empty.
            timesReady = !loading;
        } else {
            titleEmpty = 1;
            timesReady = false;
        }
        long emptyTitleDirty = dirty & 0x100000000L;
        int emptyTitleVisibility;
        if (emptyTitleDirty != 0L) {
            // Example: the error message "Disk full" has length 9, so titleEmpty becomes 0 and
            // emptyTitleVisibility becomes GONE; null or "" keep it VISIBLE.
            if ((title != null ? title.length() : 0) != 0) {
                titleEmpty = 0;
            }
            if (emptyTitleDirty != 0L) {
                dirty |= titleEmpty != 0 ? 131072L : 65536L;
            }
            if (titleEmpty == 0) {
                emptyTitleVisibility = 8;
            } else {
                emptyTitleVisibility = 0;
            }
        } else {
            emptyTitleVisibility = 0;
        }
        boolean startValid;
        // rangeValid (slot 6) is read only when startInFuture was true; otherwise startValid stays
        // false.
        if ((dirty & 0x2000L) != 0L) {
            ObservableBoolean startTimeValidField;
            if (viewModel != null) {
                startTimeValidField = viewModel.rangeValid;
            } else {
                startTimeValidField = null;
            }
            updateRegistration(6, startTimeValidField);
            if (startTimeValidField != null) {
                startValid = startTimeValidField.get();
            } else {
                startValid = false;
            }
        } else {
            startValid = false;
        }
        long startColorDirty = dirty & 0x360L;
        int startTimeColor;
        int startDateColor;
        if (startColorDirty != 0L) {
            // Net rule: startValid = startInFuture && rangeValid, and both start views share one
            // colour. Example: startInFuture true with rangeValid false makes both red; both true
            // makes both color_1e2125.
            if (!startDateValid) {
                startValid = false;
            }
            if (startColorDirty != 0L) {
                long viewFlags;
                long colorFlags;
                if (startValid) {
                    viewFlags = dirty | 0x800L;
                    colorFlags = 524288L;
                } else {
                    viewFlags = dirty | 0x400L;
                    colorFlags = 262144L;
                }
                dirty = viewFlags | colorFlags;
            }
            // colorRes is reused: it is set to red in the time branch, then overwritten with
            // color_1e2125 for the date view when valid.
            int colorRes;
            if (startValid) {
                startTimeColor = getColorFromResource(this.startTimeView, R.color.color_1e2125);
                colorRes = R.color.red;
            } else {
                TextView startTimeTarget = this.startTimeView;
                colorRes = R.color.red;
                startTimeColor = getColorFromResource(startTimeTarget, R.color.red);
            }
            TextView startDateTarget;
            if (startValid) {
                startDateTarget = this.startDateView;
                colorRes = R.color.color_1e2125;
            } else {
                startDateTarget = this.startDateView;
            }
            startDateColor = getColorFromResource(startDateTarget, colorRes);
        } else {
            startDateColor = 0;
            startTimeColor = 0;
        }
        long timesDirty = dirty & 0x306L;
        int placeholderVisibility;
        int timesVisibility;
        if (timesDirty != 0L) {
            boolean showPlaceholder;
            // The placeholder shows when content is hidden and not loading, and the date/time
            // views show when content is visible and not loading. Example: contentVisible false
            // and loading false give placeholder VISIBLE and times GONE; loading true hides both
            // while the progress bar shows.
            if (hideTimes) {
                showPlaceholder = timesReady;
            } else {
                showPlaceholder = false;
            }
            if (!showTimes) {
                timesReady = false;
            }
            if (timesDirty != 0L) {
                dirty |= showPlaceholder ? 536870912L : 268435456L;
            }
            if ((dirty & 0x306L) != 0L) {
                dirty |= timesReady ? 33554432L : 16777216L;
            }
            placeholderVisibility = showPlaceholder ? 0 : 8;
            if (!timesReady) {
                timesVisibility = 8;
            } else {
                timesVisibility = 0;
            }
        } else {
            placeholderVisibility = 0;
            timesVisibility = 0;
        }
        long animationDirty = dirty & 0x308L;
        // The animation is GONE when not in portrait. In portrait it follows emptyTitleVisibility,
        // so it is visible only while the error message is empty.
        int animationVisibility = animationDirty != 0L ? animationHidden ? 8 : emptyTitleVisibility : 0;
        if (animationDirty != 0L) {
            animationView.setVisibility(animationVisibility);
            // The error message itself goes into titleView under the same mask.
            TextBindingAdapters.setText(this.titleView, title);
        }
        if ((dirty & 0x302L) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
        if ((dirty & 0x306L) != 0L) {
            placeholderView.setVisibility(placeholderVisibility);
            this.endDateView.setVisibility(timesVisibility);
            this.startDateView.setVisibility(timesVisibility);
            this.endTimeView.setVisibility(timesVisibility);
            this.startTimeView.setVisibility(timesVisibility);
        }
        // Listeners are attached only on a full rebind (0x200), because they are fixed objects
        // created in the constructor.
        if ((0x200L & dirty) != 0L) {
            this.endDateView.setOnClickListener(callback2);
            this.startDateView.setOnClickListener(callback1);
            this.endTimeView.setOnClickListener(this.callback4);
            this.startTimeView.setOnClickListener(callback3);
        }
        // Texts are rewritten only on 0x301; colours (0x310, 0x360) and visibilities (0x306) are
        // written independently of them.
        if ((dirty & 0x301L) != 0L) {
            TextBindingAdapters.setText(this.endDateView, endDateString);
            TextBindingAdapters.setText(this.startDateView, startDateString);
            TextBindingAdapters.setText(this.endTimeView, endTimeString);
            TextBindingAdapters.setText(this.startTimeView, startTimeString);
        }
        if ((0x310L & dirty) != 0L) {
            this.endDateView.setTextColor(endDateColor);
            this.endTimeView.setTextColor(endTimeColor);
        }
        if ((dirty & 0x360L) != 0L) {
            this.startDateView.setTextColor(startDateColor);
            this.startTimeView.setTextColor(startTimeColor);
        }
    }

    /**
     * Reports pending work while any bit is set, such as 0x200 right after construction.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Each local slot n maps to bit 1 << n (slot 0 is 0x1 through slot 6, which is 0x40). Only
     * fieldId 0, a change of the whole observable value, sets a bit and returns true; other
     * property ids and unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 6: {
                final ObservableBoolean field = (ObservableBoolean) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                return false;
            }
            case 5: {
                final ObservableBoolean field = (ObservableBoolean) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                final ObservableBoolean field = (ObservableBoolean) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                final ObservableField field = (ObservableField) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                final ObservableBoolean field = (ObservableBoolean) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final ObservableBoolean field = (ObservableBoolean) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final ObservableField field = (ObservableField) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * Stores the handler and notifies property 1. handleClick reads the field at click time, so no
     * view needs rewriting, and 0x80 appears in none of executeBindings' masks.
     */
    @Override
    public final void setActionHandler(@Nullable final IScheduledRecordingDetailActivity.ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        Object callbacks;
        synchronized (this) {
            callbacks = this;
        }
        if (callbacks != null) {
            notifyPropertyChanged(1);
        }
        requestRebind();
    }

    /**
     * Overwrites the flags with 0x200 instead of ORing. Nothing is lost, because 0x200 is part of
     * every gating mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 512L; }
        requestRebind();
    }

    /**
     * Variable id 5 routes to setRecording and id 1 to setActionHandler, matching their
     * notifyPropertyChanged ids. A value of the wrong type throws ClassCastException, and other
     * ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 5) { setRecording((ScheduledRecordingViewModel) variable); return true; }
        if (variableId == 1) { setActionHandler((IScheduledRecordingDetailActivity.ActionHandler) variable); return true; }
        return false;
    }
}
