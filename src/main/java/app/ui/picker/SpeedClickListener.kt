/*
 * Reports the tapped position while selectedIndex still holds the previous choice, then stores the
 * new index and rebinds all rows so only that row shows the check.
 */
package app.ui.picker

import android.view.View

class SpeedClickListener(private val adapter: SpeedAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.clickChooseSpeed(position)
        adapter.selectedIndex = position
        adapter.notifyDataSetChanged()
    }
}
