package app.rate

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.click.ThrottledClickListener

/**
 * Each call creates its own SafeClickListener, so the one-second window is per view and per call.
 */
inline fun View.setOnSafeClickListener(crossinline onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener { view ->
        onSafeClick(view)
    })
}

/**
 * Runs onPreExecute and onPostExecute on the scope's dispatcher, with only doInBackground moved to
 * IO; cancelling the scope skips onPostExecute.
 */
fun LifecycleCoroutineScopeImpl.executeAsync(
    onPreExecute: suspend () -> Unit,
    doInBackground: suspend () -> Any?,
    onPostExecute: (Any?) -> Unit
) {
    this.launch {
        // Menjalankan onPreExecute (bisa mengubah UI jika diperlukan)
        onPreExecute()

        // Menjalankan proses background di Dispatchers.IO
        val result = withContext(Dispatchers.IO) {
            doInBackground()
        }

        // Kembali ke thread utama untuk update UI dengan hasil dari background
        onPostExecute(result)
    }
}

/**
 * True shows the view; false uses GONE, so the view also gives up its layout space.
 */
fun View.setVisible(ifCan: Boolean){
    if(ifCan) {
        visibility = View.VISIBLE
    }else{
        visibility = View.GONE
    }
}

/**
 * The action is never passed to the listener, so the given lambda is not invoked here.
 */
inline fun View.setClickAction(crossinline action: (View) -> Unit) {
    setOnClickListener(object : ThrottledClickListener() {
    })
}
