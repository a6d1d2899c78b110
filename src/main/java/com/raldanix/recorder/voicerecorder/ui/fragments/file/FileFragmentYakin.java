/*
 * Hosts a two-page horizontal pager, with page 0 for all recordings and page 1 for favourites, and
 * two tab buttons above it. Swipes and tab taps both end in setTabRecordingYakin. That method
 * restyles the shared tab background and swaps the label colours, so the tabs follow whichever
 * page is current.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.file;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.raldanix.recorder.voicerecorder.R;

public class FileFragmentYakin extends Fragment {

    /**
     * Bundle key under which newInstance stores the requested position.
     */
    private static final String ARG_POSITION = "position";
    private ViewPager2 viewPager2;
    private PagerAdapterYakin myAdapter;
    private LinearLayout tabFile;
    private LinearLayout tabFav;
    private LinearLayout tabAll;
    private TextView tvTabFav;
    private TextView tvTabFile;
    private Context context;

    public static FileFragmentYakin newInstance(int position) {
        FileFragmentYakin frag = new FileFragmentYakin();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        frag.setArguments(args);
        return frag;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_file, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager2 = view.findViewById(R.id.viewTabFile);

        tabFile = view.findViewById(R.id.tabFile);
        tabFav = view.findViewById(R.id.tabFav);
        tabAll = view.findViewById(R.id.tab);

        tvTabFav = view.findViewById(R.id.tvTabFav);
        tvTabFile = view.findViewById(R.id.tvTabFile);
        // Uses the child manager, so the pager's page fragments are owned by this fragment rather
        // than by the activity.
        FragmentManager fm = getChildFragmentManager();

        myAdapter = new PagerAdapterYakin(fm, getLifecycle());
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager2.setAdapter(myAdapter);
        // Fires for swipes as well as for setCurrentItem calls, which keeps the tab styling in
        // step. Any page other than 0 counts as favourites.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    setTabRecordingYakin(true);
                } else {
                    setTabRecordingYakin(false);
                }
                super.onPageSelected(position);
            }
        });

        tabFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Styling is set directly here too, so the tab still updates when the pager is
                // already on page 0 and no new selection is reported.
                setTabRecordingYakin(true);
                viewPager2.setCurrentItem(0);
                myAdapter.notifyDataSetChanged();
            }
        });

        tabFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabRecordingYakin(false);
                viewPager2.setCurrentItem(1);
                myAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * true highlights the recordings tab and false highlights the favourites tab. Only the
     * background of the shared container changes, so each state must set both text colours
     * explicitly.
     */
    public void setTabRecordingYakin(boolean selectedAll) {
        if (selectedAll) {
            tabAll.setBackgroundResource(R.drawable.bg_select_tab_my_recording_favourite);
            tvTabFile.setTextColor(getResources().getColor(R.color.white));
            tvTabFav.setTextColor(getResources().getColor(R.color.btn_color_697489));
        } else {
            tabAll.setBackgroundResource(R.drawable.bg_select_tab_my_favourite);
            tvTabFile.setTextColor(getResources().getColor(R.color.btn_color_697489));
            tvTabFav.setTextColor(getResources().getColor(R.color.white));
        }
    }
}
