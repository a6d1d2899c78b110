/*
 * Routes a tap on a folder row by its position: 0 calls the all-records callback, 1 the favorites
 * callback, and any other position is passed to clickCategory.
 */
package app.ui.folder

import android.view.View

class FolderCategoryClickListener(
    val actionType: Int,
    val adapter: FolderAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                adapter.clickCategoryAll()
            }

            1 -> {
                adapter.clickCategoryFavorite()
            }

            else -> {
                adapter.clickCategory(actionType)
            }
        }
    }

}
