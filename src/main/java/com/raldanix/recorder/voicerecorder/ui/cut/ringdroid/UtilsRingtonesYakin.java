/*
 * Utility helpers for the ringtone cutter screens. One MediaStore query builds a filtered list of
 * audio tracks, and another searches contacts by name. The rest format durations, pick a random
 * palette color, and check or request runtime permissions. Every method is static and keeps no
 * shared state, so calls can come in any order. Both queries close their cursor and return an
 * empty list, never null, when nothing matches or no cursor comes back.
 */
package com.raldanix.recorder.voicerecorder.ui.cut.ringdroid;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.cut.ringdroid.soundfile.ContactsModelYakin;
import com.raldanix.recorder.voicerecorder.ui.cut.ringdroid.soundfile.MusicsModelYakin;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class UtilsRingtonesYakin {
    /**
     * Request codes passed to requestPermissions below. The activity's onRequestPermissionsResult
     * receives the same number back, so each code must stay distinct from the app's other request
     * codes.
     */
    public static final int REQUEST_RECORD_AUDIO_PERMISSION_RINGTONES = 46;
    public static final int REQUEST_READ_CONTACTS_PERMISSION_RINGTONES = 47;


    /**
     * Reads every row of the external audio collection, sorted by title key, and keeps only
     * supported formats with a usable duration.
     */
    public static ArrayList<MusicsModelYakin> getSongListYakin(Context context) {
        ArrayList<MusicsModelYakin> list = new ArrayList<>();
        Uri allsongsuri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(allsongsuri, null, null, null, MediaStore.Audio.Media.TITLE_KEY);
        if (cursor != null && cursor.moveToFirst()) {

            do {
                String songTitle = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                if (songTitle != null) {
                    // The extension is the text after the last dot, uppercased, so "a.b.mp3"
                    // yields MP3. A name with no dot, or one ending in a dot, gives a single part
                    // and is skipped, because split drops the trailing empty piece.
                    String[] parts = songTitle.trim().split("\\.");
                    if (parts.length > 1) {
                        String fileType = parts[parts.length - 1].toUpperCase();
                        // Compared against the extension strings in the app's resources plus a
                        // literal M4A, so the resource values must be uppercase to match.
                        if (fileType.equals(context.getString(R.string.mp3))
                                || fileType.equals(context.getString(R.string.wav))
                                || fileType.equals(context.getString(R.string.aac))
                                || fileType.equals("M4A")
                        ) {
                            String songLocation = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                            String songSize = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                            String songTime = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                            // DATE_MODIFIED is stored in seconds, and scaling by 1000 turns it
                            // into milliseconds for the model.
                            long milliseconds = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED));
                            milliseconds = milliseconds * 1000;
                            String finalTime = String.valueOf(milliseconds);
                            Log.e("getSongList", finalTime);
                            MusicsModelYakin musicsModelYakin = new MusicsModelYakin(songTitle, songTime, songLocation, fileType, songSize, milliseconds, 0, false);
                            // An unparsable or missing duration becomes 0, and the track is then
                            // dropped as empty.
                            int mTime = convertIntYakin(songTime);
                            int mMins = (int) TimeUnit.MILLISECONDS.toMinutes(mTime);
                            int mSecs = (int) (TimeUnit.MILLISECONDS.toSeconds(mTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mTime)));
                            // Skip empty tracks and tracks longer than ten minutes
                            if (mMins == 0) {
                                if (mSecs == 0) {
                                } else {
                                    list.add(musicsModelYakin);
                                }
                            } else if (mMins <= 10) {
                                list.add(musicsModelYakin);
                            }
                        }
                    }
                }
            } while (cursor.moveToNext());


        }

        if (cursor != null)
            cursor.close();
        Log.d("abcds", "getSongList: " + list.size());
        return list;
    }


    /**
     * Returns 0 for null, blank or non-numeric input and for values outside the int range, since
     * every parse failure is caught.
     */
    public static int convertIntYakin(String number) {

        try {
            return Integer.parseInt(number);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds, so 3725 gives 1 h, 2 min, 5 s. The short
     * format is chosen only when hours is 0, and either format receives hours, minutes and seconds
     * in that order.
     */
    public static final String makeShortTimeStringYakin(final Context context, long secs) {
        long hours, mins;
        hours = secs / 3600;
        secs %= 3600;
        mins = secs / 60;
        secs %= 60;
        final String durationformat = context.getResources().getString(
                hours == 0 ? R.string.durationformatshort : R.string.durationformatlong);
        return String.format(durationformat, hours, mins, secs);
    }

    /**
     * On API 23 and up, returns the current write-settings grant at once. When the grant is
     * missing, a non-cancelable dialog is shown, but its outcome never changes this return value,
     * so callers must check again later. Below API 23 it returns true.
     */
    public static boolean checkSystemWritePermissionYakin(Activity context) {
        boolean retVal = true;
        if (Build.VERSION.SDK_INT >= 23) {
            retVal = Settings.System.canWrite(context);
            if (retVal == false) {
                new AlertDialog.Builder(context)
                        .setTitle("Cấp Quyền")
                        .setMessage(context.getString(R.string.write_setting_text))
                        .setPositiveButton(R.string.alert_ok_button, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + context.getPackageName()));
                                context.startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        }
        return retVal;
    }

    /**
     * With COMPLEX_UNIT_PX, applyDimension returns the input unchanged, so the result is size as
     * an int whatever the screen density.
     */
    public static int getDimensionInPixelYakin(Context context, int size) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX, size, context.getResources().getDisplayMetrics());
    }


    /**
     * Matches contacts whose display name contains searchString anywhere. An empty string gives
     * "%%" and matches every named contact, and % or _ in the input act as LIKE wildcards. Needs
     * READ_CONTACTS.
     */
    public static ArrayList<ContactsModelYakin> getContactsYakin(Context context, String searchString) {
        String WHERE_DISPLAY_NAME = "(" + ContactsContract.Contacts.DISPLAY_NAME + " LIKE ?)";
        String[] whereArgs = new String[]{"%" + searchString + "%"};
        ArrayList<ContactsModelYakin> list = new ArrayList<>();
        // Starred contacts come first, then the most often and most recently contacted, then
        // alphabetical order.
        Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{ContactsContract.Contacts._ID, ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.LAST_TIME_CONTACTED, ContactsContract.Contacts.STARRED, ContactsContract.Contacts.TIMES_CONTACTED}, WHERE_DISPLAY_NAME, whereArgs, "STARRED DESC, TIMES_CONTACTED DESC, LAST_TIME_CONTACTED DESC, DISPLAY_NAME ASC");

        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Columns are read by position in the projection, 0 for the ID and 2 for the name,
                // so reordering the projection changes what is read.
                String phoneContactID = cursor.getString(0);
                String phoneContactName = cursor.getString(2);
                ContactsModelYakin ringToneContactsModel = new ContactsModelYakin(phoneContactName, phoneContactID);
                list.add(ringToneContactsModel);
            } while (cursor.moveToNext());
        }
        if (cursor != null)
            cursor.close();
        return list;
    }


    public static int getMatColorYakin(Context context) {
        TypedArray mdcolors = context.getResources().obtainTypedArray(R.array.mdcolor_500);
        // The index runs from 0 to length minus 1, since Math.random is below 1. An entry that is
        // not a color yields black.
        int matcolor = mdcolors.getColor((int) (Math.random() * mdcolors.length()), Color.BLACK);
        mdcolors.recycle();
        return matcolor;
    }


    /**
     * Returns true only when recording is already granted. Otherwise it starts the system request
     * and returns false, and the answer arrives later with request code 46.
     */
    public static boolean checkAndRequestAudioPermissionsYakin(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    REQUEST_RECORD_AUDIO_PERMISSION_RINGTONES);
            return false;
        } else {
            return true;
        }
    }


    /**
     * Same pattern for reading contacts, with request code 47, which getContactsYakin depends on.
     */
    public static boolean checkAndRequestContactsPermissionsYakin(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS_PERMISSION_RINGTONES);
            return false;
        } else {
            return true;
        }
    }

}
