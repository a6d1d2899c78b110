/*
 * Screen for creating or editing one scheduled recording time span. An extra recording id selects
 * edit mode, which looks the stored span up on resume; without the id, a new span is built from
 * the selected-date extra. Clicks on the date and time views open picker dialogs that carry the
 * clicked view's id. The picker callbacks use that id to change either the start or the end
 * calendar in the view model, which then recomputes the span, its validity flags and its error
 * text for the data-bound layout. Save checks those flags and hands an overlap count for the span
 * to the repository's executor.
 */
package com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import listeners.ResultObserver;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.raldanix.recorder.voicerecorder.R;

import app.databinding.ScheduledRecordingDetailBinding;
import app.handlers.BaseActionHandler;

import dialogs.DatePickerFragment;
import dialogs.TimePickerFragment;

import java.util.Calendar;
import java.util.GregorianCalendar;

import p0.i0_2;

import app.recording.BookmarkStore;
import app.recording.CountOverlappingTask;
import app.recording.RecordingTime;
import app.recording.ScheduleLookupTask;

import app.support.LocaleHelper;

/**
 * Implements both picker listener interfaces so the dialogs report back here with the view id they
 * were opened for.
 */
public class IScheduledRecordingDetailActivity extends AppCompatActivity implements DatePickerFragment.OnDateSetListener, TimePickerFragment.OnTimeSetListener {

    /**
     * Intent extra keys read in onCreate: a missing recording id gives -1, which means a new
     * schedule, and a missing selected date gives 0.
     */
    public static final String EXTRA_RECORDING_ID = "com.recorder.voicerecoder.audiorecoder.soundrecoder.EXTRA_RECORDING_ID";
    public static final String EXTRA_SELECTED_DATE = "com.recorder.voicerecoder.audiorecoder.soundrecoder.EXTRA_SELECTED_DATE";

    /**
     * Comes from the ViewModelProvider, so it outlives configuration changes and keeps the edited
     * calendars across rotation.
     */
    public ScheduledRecordingViewModel viewModel;
    public int recordingId;
    public long selectedDate;
    public boolean saveEnabled;
    /**
     * 1 when no recording id was passed, 2 when editing an existing one; onResume uses it to
     * choose between looking the span up and building it, and save uses it to choose the overlap
     * callback.
     */
    public int mode;
    /**
     * Played once after each date or time change; onCreate sets its repeat count to 0.
     */
    public LottieAnimationView lottieAnimationView;

    /** The layout's date and time clicks. */
    public interface ActionHandler extends BaseActionHandler {
        void onDateClick(View view);

        void onTimeClick(View view);
    }


    /**
     * Bound to the layout as its action handler. It reads the current span from the view model, so
     * it relies on onLoaded having set recordingTime first.
     */
    public final ActionHandler dateTimeClickListener = new ActionHandler() {

         public final void onDateClick(View view){
            long selected;
            // Any view other than the start-date view is treated as the end date.
            if (view.getId() == R.id.tvDateStart) {
                selected = viewModel.recordingTime.get().startTime;
            }
            else {
                selected = viewModel.recordingTime.get().endTime;
            }
            // The view id goes into the arguments so onDateSet can tell start from end when the
            // dialog returns.
            long viewId = view.getId();
            DatePickerFragment datePicker = new DatePickerFragment();
            Bundle args = new Bundle();
            args.putLong("com.recorder.voicerecoder.audiorecoder.soundrecoder.EXTRA_VIEW_ID", viewId);
            args.putLong("com.recorder.voicerecoder.audiorecoder.soundrecoder.EXTRA_DATE", selected);
            datePicker.setArguments(args);
            datePicker.show(getFragmentManager(),"datePicker");
        }

        public final void onTimeClick(View v) {

            RecordingTime mode = viewModel.recordingTime.get();
            int hour = 0;
            int minute = 0;

            // Views other than the two time views leave hour and minute at 0.
            switch(v.getId()) {
                case R.id.tvTimeStart:
                    long timeIn = mode.startTime;
                    // Hour and minute are read in the device's default time zone, the same zone
                    // the view model's calendars are created in.
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTimeInMillis(timeIn);
                    hour = calendar.get(Calendar.HOUR_OF_DAY);
                    long timeIn1 = mode.startTime;
                    Calendar calendar1 = new GregorianCalendar();
                    calendar1.setTimeInMillis(timeIn1);
                    minute = calendar1.get(Calendar.MINUTE);
                    break;

                case R.id.tvTimeEnd:
                    long timeIn2 = mode.endTime;
                    Calendar calendar2 = new GregorianCalendar();
                    calendar2.setTimeInMillis(timeIn2);
                    hour = calendar2.get(Calendar.HOUR_OF_DAY);
                    long timeIn3 = mode.endTime;
                    Calendar calendar3 = new GregorianCalendar();
                    calendar3.setTimeInMillis(timeIn3);
                    minute = calendar3.get(Calendar.MINUTE);
                    break;
            }
             long viewId = v.getId();
             TimePickerFragment timePickerFragment = new TimePickerFragment();
             Bundle args = new Bundle();
             args.putLong("ARG_VIEW_ID", viewId);
             args.putInt("ARG_HOUR", hour);
             args.putInt("ARG_MINUTE", minute);
             timePickerFragment.setArguments(args);
             timePickerFragment.show(getFragmentManager(), "timePicker");
        }
    };


    @Override
    public void onDateSet(final int year, final int month, final int dayOfMonth, final long viewId){
        boolean start;

        // Only the start-date view edits the start calendar; any other id edits the end calendar.
        if (viewId == R.id.tvDateStart) {
            start = true;
        }
        else {
            start = false;
        }

        Calendar calendar;
        if (start) {
            calendar = viewModel.startCalendar;
        }
        else {
            calendar = viewModel.endCalendar;
        }
        // Only year, month and day change, so the chosen hour and minute stay; Calendar.MONTH
        // counts from 0, so January is 0.
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
        // Null keeps the edited calendars as they are, copies them into the shown span and
        // recomputes the flags and error text. For example, moving the end date to a day before
        // the start makes isRangeValid false and shows the start-after-end message.
        viewModel.applyRecording(null);
        lottieAnimationView.playAnimation();
    }

    @Override
    public void onTimeSet(final int hourOfDay, final int minute, final long viewId) {
        boolean start;

        if (viewId == R.id.tvTimeStart) {
            start = true;
        }
        else {
            start = false;
        }

        Calendar calendar;
        if (start) {
            calendar = viewModel.startCalendar;
        }
        else {
            calendar = viewModel.endCalendar;
        }
        // Only hour and minute change. With a start of 10:00 and an end of 10:30, setting the end
        // to 09:45 makes the range invalid once applyRecording below runs.
        calendar.set(Calendar.HOUR_OF_DAY,hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        viewModel.applyRecording(null);
        lottieAnimationView.playAnimation();
    }

    /**
     * Reapplied each time the window gains focus, so the navigation stays hidden after dialogs or
     * other windows return focus.
     */
    public void fullScreenImmersive(View view){
        // hide navigation, sticky immersive
        view.setSystemUiVisibility(4098);
    }

    @Override
    public final void onCreate(@Nullable final Bundle bundle){
        super.onCreate(bundle);

        recordingId = getIntent().getIntExtra(EXTRA_RECORDING_ID,-1);
        selectedDate = getIntent().getLongExtra(EXTRA_SELECTED_DATE,0);
        mode = recordingId == -1 ? 1 : 2 ;
        // Language is applied before the layout is inflated so its strings resolve in the chosen
        // locale.
        LocaleHelper.applyLanguage(this);

        getWindow().getDecorView().setSystemUiVisibility(4098);

        viewModel = new ViewModelProvider(this).get(ScheduledRecordingViewModel.class);
        viewModel.portrait = viewModel.getApplication().getResources().getBoolean(R.bool.portrait);

        setContentView(R.layout.activity_scheduled_recording_details_yakin);
        // Binds the layout that is already inflated by taking the first child of the content
        // frame, which is the root setContentView just added.
        ScheduledRecordingDetailBinding binding = (ScheduledRecordingDetailBinding) DataBindingUtil.bind(((ViewGroup) this.getWindow().
                        getDecorView().findViewById(android.R.id.content)).getChildAt(0));

        binding.setRecording(viewModel);
        binding.setActionHandler(dateTimeClickListener);

        final String string = this.getString(R.string.no_data);
        binding.placeholderView.setText((string));
        FrameLayout fr_ads = findViewById(R.id.fr_ads);


        // Status results and finish signals from the view model reach the screen through these
        // observers, tied to this activity's lifecycle.
        viewModel.resultEvent.observe(this, new hg.b_2(this));
        viewModel.finishEvent.observe(this, new ResultObserver(this,1));

        Toolbar myToolBar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolBar);
        ActionBar toolbar1 = this.getSupportActionBar();
        if (toolbar1 != null) {
            toolbar1.setDisplayShowTitleEnabled(false);
            toolbar1.setDisplayHomeAsUpEnabled(true);
        }
        TextView myTitle = (TextView) myToolBar.findViewById(R.id.toolbar_title);
        myTitle.setText((this.getString(R.string.act_addsched_schedule_recording)));

        lottieAnimationView = (LottieAnimationView) findViewById(R.id.lottie_animation_view);
        lottieAnimationView.setRepeatCount(0);

        final int color = ContextCompat.getColor(this, R.color.primary_light);
        final SimpleColorFilter lottieDrawable = new SimpleColorFilter(color);
        // The "**" path matches every layer, so the whole animation is tinted with the primary
        // light color.
        final KeyPath path = new KeyPath("**");
        final LottieValueCallback callback = new LottieValueCallback<>(lottieDrawable);


        lottieAnimationView.addValueCallback( path, LottieProperty.COLOR_FILTER, callback);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu){
        this.getMenuInflater().inflate(R.menu.menu_scheduledrecordingdetails, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        final int itemId = menuItem.getItemId();
        switch (itemId) {
            case R.id.action_save:
                final ScheduledRecordingViewModel viewModel = this.viewModel;
                final int mode = this.mode;
                // Save goes ahead only when both ends lie in the future and the end is after the
                // start. Otherwise nothing happens, but the item still counts as handled.
                if (viewModel.isStartInFuture() && viewModel.isEndInFuture() && viewModel.isRangeValid()) {
                    final ObservableField<RecordingTime> timeField = viewModel.recordingTime;
                    // Both branches send the span's times and its id to the overlap count; only
                    // edit mode passes a callback that also receives the span itself.
                    if (mode == 2) {
                        RecordingTime mcxTime = (RecordingTime) timeField.get();
                        final BookmarkStore repository = viewModel.repository;
                        repository.executors.executor.execute(new CountOverlappingTask(repository, mcxTime.startTime, mcxTime.endTime, mcxTime.id, new f7.b_2(viewModel, mcxTime)));
                        return true;
                    }
                    RecordingTime mcxTime2 = (RecordingTime) timeField.get();
                    final BookmarkStore repository = viewModel.repository;
                    repository.executors.executor.execute(new CountOverlappingTask(repository, mcxTime2.startTime, mcxTime2.endTime, mcxTime2.id, new i0_2(viewModel, 7)));
                }
                return true;
            case android.R.id.home:
                // The up arrow behaves like back.
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(final Menu menu) {
        // Runs when the menu is prepared; the save item follows the saveEnabled flag.
        menu.findItem(R.id.action_save).setEnabled(this.saveEnabled);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume. Edit mode shows the loading state and looks the span up by id,
        // with the view model as the callback that receives onLoaded or onFailure.
        if (this.mode == 2) {
            this.viewModel.loading.set(true);
            final BookmarkStore repository = this.viewModel.repository;
            final ScheduledRecordingViewModel callback = this.viewModel;
            final int recordingId = this.recordingId;
            repository.executors.executor.execute(new ScheduleLookupTask(repository, recordingId, callback, 0));
        }
        else {
            // new schedule: half an hour starting at the selected date
            this.viewModel.onLoaded(new RecordingTime(selectedDate, selectedDate + 1800000));
        }
    }


    @Override
    public final void onWindowFocusChanged(final boolean b) {
        super.onWindowFocusChanged(b);
        // Flags are reapplied only when focus is gained, and only if the window exists.
        if (b) {
            final Window window = this.getWindow();
            if (window != null) {
                this.fullScreenImmersive(window.getDecorView());
            }
        }
    }
}
