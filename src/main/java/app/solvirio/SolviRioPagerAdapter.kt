/*
 * Maps five pager positions to effect fragments and builds a new fragment on each getItem call.
 * Position 0 and any unmatched value go to AllEffectsFragment.
 */
package app.solvirio

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.fragment.*

class SolviRioPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    // A count of 5 limits requested positions to 0 through 4.
    override fun getCount(): Int = 5

    override fun getItem(position: Int): Fragment = when (position) {
        1 -> RobotEffectsFragment()
        2 -> PeopleEffectsFragment()
        3 -> ScaryEffectsFragment()
        4 -> OtherEffectsFragment()
        else -> AllEffectsFragment()
    }
}
