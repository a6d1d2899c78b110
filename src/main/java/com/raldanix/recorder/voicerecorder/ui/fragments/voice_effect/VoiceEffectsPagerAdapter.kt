/*
 * Supplies a fixed set of five pages, building a new fragment for each position the pager asks
 * for.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.fragment.AllEffectsFragment
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.fragment.OtherEffectsFragment
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.fragment.PeopleEffectsFragment
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.fragment.RobotEffectsFragment
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.fragment.ScaryEffectsFragment

class VoiceEffectsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    // Số lượng mục trong adapter
    override fun getCount(): Int {
        // This count must match the positions handled in `getItem`, which are 0 to 4.
        return 5
    }

    // Khởi tạo nội dung cho từng mục trong view pager
    override fun getItem(position: Int): Fragment {
        // Position 0 is all effects, then robot, people, scary and other effects at positions 1 to
        // 4.
        when (position) {
            0 -> return AllEffectsFragment()
            1 -> return RobotEffectsFragment()
            2 -> return PeopleEffectsFragment()
            3 -> return ScaryEffectsFragment()
            4 -> return OtherEffectsFragment()
        }
        // Any position outside 0 to 4 falls back to the all-effects page.
        return AllEffectsFragment()
    }
}
