/*
 * Data binding for the recording screen that turns RecordViewModel state into the record image,
 * its enabled state, the prompt text and the elapsed-time text. Each input owns a bit in
 * dirtyFlags: 1 isInProgress, 2 isRecording, 4 elapsedSeconds, 8 isRecordEnabled, 16 the view
 * model, and 32 a full invalidation. onFieldChange and setViewModel set these bits.
 * executeBindings takes and clears them under the lock, recomputes only the outputs whose inputs
 * changed, and registers observers on the fields it reads. Reads are chained: isRecording is
 * consulted only while recording is enabled, and isInProgress only while recording.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.fragments.record.AudioLevelViewYakin;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import recording.RecordViewModel;

public final class RecordFragmentBinding extends RecordBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor replaces it with the invalidate-all bit.
     */
    public long dirtyFlags = -1L;

    public RecordFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 5 come from the layout's binding tags and include; slots 6 to 15 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // Views are mapped once and the bound ones are handed to the base class
    private RecordFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Base fields come from fixed slots: 3 is recordImage, 4 recordFrame, 14 bookmarkIcon, 2
        // promptText and 1 timerText.
        super(bindingComponent, root, (ImageView) bindings[3], (FrameLayout) bindings[4], (ImageView) bindings[14], (TextView) bindings[2], (TextView) bindings[1]);
        AudioLevelViewYakin audioView = (AudioLevelViewYakin) bindings[10];
        Button btnPause = (Button) bindings[9];
        ConstraintLayout fragmentRecord = (ConstraintLayout) bindings[6];
        ImageView ibtnCancelRecord = (ImageView) bindings[12];
        ImageButton ibtnSaveRecord = (ImageButton) bindings[13];
        ImageView imgViewRecord = (ImageView) bindings[7];
        TextView infoSetting = (TextView) bindings[8];
        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[11];
        RelativeLayout rlAds = (RelativeLayout) bindings[15];
        this.recordImage.setTag(null);
        this.recordFrame.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        Object includedAd = bindings[5];
        // Slot 5 holds the included native ad layout when it was mapped. Its required views are
        // checked, and a missing one throws.
        if (includedAd != null) {
            NativeAdBinder.bindAdViews((View) includedAd);
        }
        this.promptText.setTag(null);
        this.timerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so the first pass computes and
            // writes all outputs.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecordViewModel viewModel = this.viewModel;
        String timeText;
        boolean recordEnabled;
        boolean imageEnabled;
        // 0x3f is the union of all six input bits. With none set, the time and enabled values keep
        // their defaults and are never written.
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x34 is the elapsedSeconds, view model and invalidate bits, the inputs of the timer
            // text.
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableInt elapsedSeconds;
                if (viewModel != null) {
                    elapsedSeconds = viewModel.elapsedSeconds;
                } else {
                    elapsedSeconds = null;
                }
                // Registering at index 2 routes later changes of this field to onFieldChange with
                // localFieldId 2, which sets bit 4.
                updateRegistration(2, elapsedSeconds);
                // A null view model or field counts as zero seconds, which is shown as 00:00.
                int seconds = elapsedSeconds != null ? elapsedSeconds.get() : 0;
                // Elapsed seconds are shown as minutes and seconds, independent of the device time zone
                SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
                timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // For example, 75 seconds becomes 75000 ms after the epoch and formats in UTC as
                // 01:15. The pattern has no hour field, so 3725 seconds shows 02:05.
                timeText = timeFormat.format(new Date(seconds * 1000L));
            } else {
                timeText = null;
            }
            // 0x3b is every input except elapsedSeconds. isRecordEnabled gates all later reads, so
            // it is re-read whenever any of those inputs change.
            long enabledMask = dirtyFlags & 0x3bL;
            if (enabledMask != 0L) {
                ObservableBoolean isRecordEnabled;
                if (viewModel != null) {
                    isRecordEnabled = viewModel.isRecordEnabled;
                } else {
                    isRecordEnabled = null;
                }
                updateRegistration(3, isRecordEnabled);
                if (isRecordEnabled != null) {
                    recordEnabled = isRecordEnabled.get();
                } else {
                    recordEnabled = false;
                }
                if (enabledMask != 0L) {
                    if (recordEnabled) {
                        // Bit 0x80 records that recording is enabled, and only that bit lets the
                        // isRecording block below run.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0L) {
                    dirtyFlags |= recordEnabled ? 32768L : 16384L;
                }
                // The enabled value counts only when 0x38 (the isRecordEnabled, view model or
                // invalidate bit) is set; otherwise it stays false and is not written.
                imageEnabled = (dirtyFlags & 0x38L) != 0L ? recordEnabled : false;
            } else {
                imageEnabled = false;
                recordEnabled = false;
            }
        } else {
            timeText = null;
            imageEnabled = false;
            recordEnabled = false;
        }
        boolean recording;
        // isRecording is read and observed at index 1 only while recording is enabled; otherwise
        // recording stays false.
        if ((0x80L & dirtyFlags) != 0L) {
            ObservableBoolean isRecording;
            if (viewModel != null) {
                isRecording = viewModel.isRecording;
            } else {
                isRecording = null;
            }
            updateRegistration(1, isRecording);
            if (isRecording != null) {
                recording = isRecording.get();
            } else {
                recording = false;
            }
        } else {
            recording = false;
        }
        long recordingMask = dirtyFlags & 0x3bL;
        if (recordingMask != 0L) {
            // Recording counts only if it is also enabled, so the effective value is
            // isRecordEnabled and isRecording.
            if (!recordEnabled) {
                recording = false;
            }
            if (recordingMask != 0L) {
                if (recording) {
                    // 0x2000 requests the state drawable and 0x20000 the state text. Both are set
                    // only while recording.
                    dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                }
            }
        } else {
            recording = false;
        }
        Drawable stateDrawable;
        String stateText;
        // isInProgress chooses between the pause look and the resume look, and is read only while
        // recording.
        if ((dirtyFlags & 0x22000L) != 0L) {
            ObservableBoolean isInProgress;
            if (viewModel != null) {
                isInProgress = viewModel.isInProgress;
            } else {
                isInProgress = null;
            }
            updateRegistration(0, isInProgress);
            boolean inProgress;
            if (isInProgress != null) {
                inProgress = isInProgress.get();
            } else {
                inProgress = false;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                dirtyFlags |= inProgress ? 512L : 256L;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                dirtyFlags |= inProgress ? 2048L : 1024L;
            }
            // In progress shows ic_pause_record_voice with record_in_progress; otherwise it shows
            // ic_play_music with record_resume.
            stateDrawable = (dirtyFlags & 0x2000L) != 0L
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(recordImage.getContext(), inProgress ? R.drawable.ic_pause_record_voice : R.drawable.ic_play_music) : null;
            stateText = (dirtyFlags & 0x20000L) != 0L
                    ? promptText.getResources().getString(inProgress ? R.string.record_in_progress : R.string.record_resume) : null;
        } else {
            stateText = null;
            stateDrawable = null;
        }
        long promptMask = dirtyFlags & 0x3bL;
        String promptString;
        Drawable recordDrawable;
        if (promptMask != 0L) {
            // When not recording, including when recording is disabled, the start icon and
            // record_prompt are shown; when recording, the state pair chosen above is shown.
            recordDrawable = !recording ? androidx.appcompat.content.res.AppCompatResources.getDrawable(recordImage.getContext(), R.drawable.ic_start_voice_record) : stateDrawable;
            promptString = !recording ? promptText.getResources().getString(R.string.record_prompt) : stateText;
        } else {
            recordDrawable = null;
            promptString = null;
        }
        // All view writes follow the reads. Each write is guarded by the mask that computed its
        // value, so views whose inputs did not change are left alone.
        if ((0x38L & dirtyFlags) != 0L) {
            recordImage.setEnabled(imageEnabled);
        }
        if (promptMask != 0L) {
            recordImage.setImageDrawable(recordDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(promptText, promptString);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerText, timeText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 isInProgress, 1 isRecording, 2
        // elapsedSeconds, 3 isRecordEnabled. Each sets its own bit (1, 2, 4 or 8) when fieldId is
        // 0; any other id reports no change.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    ObservableBoolean isRecordEnabled = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                ObservableInt elapsedSeconds = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableBoolean isRecording = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableBoolean isInProgress = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(@Nullable RecordViewModel recordViewModel) {
        // The model is stored before bit 16 is set, so the next pass reads the new instance and
        // registers the observables it uses.
        this.viewModel = recordViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        Object callbacks;
        synchronized (this) {
            callbacks = this;
        }
        if (callbacks != null) {
            // Property id 5 is the same id that setVariable accepts for the view model.
            notifyPropertyChanged(5);
        }
        requestRebind();
    }

    static {
        // Slots 6 to 15 are views located by resource ID; slot 14 becomes bookmarkIcon in the base
        // class.
        sViewsWithIds.put(R.id.fragment_record, 6);
        sViewsWithIds.put(R.id.imgViewRecord, 7);
        sViewsWithIds.put(R.id.infoSetting, 8);
        sViewsWithIds.put(R.id.btnPause, 9);
        sViewsWithIds.put(R.id.audio_view, 10);
        sViewsWithIds.put(R.id.lottie_animation_view, 11);
        sViewsWithIds.put(R.id.ibtnCancelRecord, 12);
        sViewsWithIds.put(R.id.ibtnSaveRecord, 13);
        sViewsWithIds.put(R.id.iv_add_bookmark, 14);
        sViewsWithIds.put(R.id.rlAds, 15);
    }

    @Override
    public void invalidateAll() {
        // Uses the same bit as the constructor, so every output is recomputed on the next pass.
        synchronized (this) { dirtyFlags = 32L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 is the view model. A value of another type makes the cast throw ClassCastException,
        // and any other id returns false.
        if (variableId == 5) { setViewModel((RecordViewModel) variable); return true; }
        return false;
    }
}
