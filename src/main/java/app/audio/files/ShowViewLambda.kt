/*
 * Returns a suspend lambda that makes the layout visible and empties viewModel.audioFiles.
 */
package app.audio.files

import android.view.View
import android.widget.LinearLayout

fun createShowViewLambda(view: LinearLayout, viewModel: AudioViewModel): suspend () -> Unit {
    return {
        view.visibility = View.VISIBLE
        viewModel.audioFiles.clear()
    }
}
