/*
 * Handles a finished recording. It builds the extras for the voice effect screen (file path,
 * source screen tag, file name and formatted duration), writes the pending bookmarks under the new
 * recording's id, and adds those bookmarks as a JSON string. It then either shows a cached
 * interstitial, letting StopRecordInterstitialCallback launch the screen afterwards, or launches
 * the screen at once, and finally empties the fragment's bookmark list.
 */
package recording;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import ads.AdManager;

import app.support.InterstitialAdState;
import app.support.NetworkChecker;

import app.recording.Bookmark;
import app.recording.Item;

import util.TimeFormatter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.SolviRioActivity;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public final class SaveRecordingObserver implements Observer {

    public final RecordFragment fragment;

    public SaveRecordingObserver(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The LiveData value must be the saved Item; its id, path and duration feed both the
        // database rows and the extras.
        Item item = (Item) o;
        int flags = RecordFragment.DEFAULT_FLAGS;
        Bundle bundle = new Bundle();
        bundle.putString("key_path_voice", item.filePath);
        bundle.putString("key_screen_into_voice_effect", "RecordActivity");
        bundle.putString("KEY_PATH_NAME", fragment.viewModel.recordingService.fileName);
        // TimeFormatter turns the item's duration into the display string passed as
        // "KEY_DURATION".
        bundle.putString("KEY_DURATION", TimeFormatter.INSTANCE.format(item.duration).toString());
        Gson gson = new Gson();
        ArrayList bookmarks = fragment.bookmarks;
        // The bookmarks made while recording are stored with the new recording's row id.
        for (Object bookmark : bookmarks) {
            ((Bookmark) bookmark).idRecord = item.id;
            fragment.bookmarkDb.bookmarkDao().insertBookmark((Bookmark) bookmark);
        }
        String json;
        if (bookmarks == null) {
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        } else {
            StringWriter writer = new StringWriter();
            try {
                // The runtime class, ArrayList, is used for serialization, so each Bookmark is
                // written field by field through reflection.
                gson.toJson(bookmarks, bookmarks.getClass(), gson.newJsonWriter(writer));
            } catch (IOException e) {
                // Gson wraps the writer's checked IOException in its unchecked JsonIOException.
                throw new JsonIOException(e);
            }
            json = writer.toString();
        }
        Intent intent = new Intent(fragment.requireActivity(), SolviRioActivity.class);
        // The JSON holds the bookmarks with their new idRecord values, since they were set in the
        // loop above.
        bundle.putString("List_Bookmark", json);
        intent.putExtras(bundle);
        // An interstitial is shown only when online, an ad is cached, more than 15000 ms have
        // passed since the last one and the remote flag allows it; for example, an ad shown 10 s
        // earlier means a direct launch.
        if (NetworkChecker.isNetworkConnected(fragment.requireActivity())
                && InterstitialAdState.cachedInterstitialAd != null
                && System.currentTimeMillis() - InterstitialAdState.lastAdShowTime
                > 15000
                && fragment.requireActivity()
                .getSharedPreferences("DATA_REMOTE_CONFIG", 0)
                .getBoolean("is_load_inter_stop_record", true)) {
            AdManager.getInstance().e = false;
            AdManager.getInstance()
                    .o(fragment.getActivity(), InterstitialAdState.cachedInterstitialAd,
                            new StopRecordInterstitialCallback(fragment, intent));
        } else {
            fragment.recordLauncher.launch(intent);
        }
        // The extras already hold the JSON copy, so clearing affects only the in-memory list and
        // keeps these bookmarks from being inserted again.
        fragment.bookmarks.clear();
    }
}
