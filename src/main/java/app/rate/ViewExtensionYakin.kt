package app.rate

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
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
fun <T> LifecycleCoroutineScope.executeAsync(
    onPreExecute: suspend () -> Unit,
    doInBackground: suspend () -> T,
    onPostExecute: (T) -> Unit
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
 * The action runs through a ThrottledClickListener, so taps closer than 300 ms are dropped.
 */
inline fun View.setClickAction(crossinline action: (View) -> Unit) {
    setOnClickListener(object : ThrottledClickListener() {
        override fun onItemClick(it: View) = action(it)
    })
}

/**
 * The same safe click, with the view passed in first.
 */
@JvmName("setOnSafeClickListenerOf")
fun setOnSafeClickListener(view: View, onSafeClick: (View) -> Unit) = view.setOnSafeClickListener(onSafeClick)
