package app.solvirio

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.j0_2

class SolviRioPagerAdapter(fm: FragmentManager) : j0_2(fm) {

    /**
     * This must match the number of categories loaded, which is five.
     */
    override fun getCount(): Int = 5
}
