/*
 * On click, reports the row to the folder listener, stores it as selected and rebinds every row to
 * move the chosen icon.
 */
package app.ui.folder

import android.view.View

class ChooseFolderClickListener(
    val adapter: ChooseFolderAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.clickChooseFolder(position)
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
    }
}
