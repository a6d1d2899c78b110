/*
 * Supplies the two pages of the recordings pager. Position 0 builds a FileViewFragmentYakin from
 * every record, and position 1 builds a FileFovFragmentYakin from the favourites. Each page
 * receives the same store that ran its query.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.file;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.recording.BookmarkStore;
import com.raldanix.recorder.voicerecorder.ui.fragments.fileFov.FileFovFragmentYakin;
import com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer.FileViewFragmentYakin;

public class PagerAdapterYakin extends FragmentStateAdapter {
    BookmarkStore recordingsRepository;
    public PagerAdapterYakin(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment=null;
        // A new BookmarkStore is made on each page creation and kept in the field, so each page
        // gets its own store instance.
        recordingsRepository=new BookmarkStore();


        switch (position)
        {
            case 0:
                fragment = new FileViewFragmentYakin(recordingsRepository.getAllRecords(),recordingsRepository);
                break;

            case 1:
                fragment = new FileFovFragmentYakin( recordingsRepository.dao.getFavorites(),recordingsRepository);
               break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages, matching the two cases in createFragment.
        return 2;
    }
}
