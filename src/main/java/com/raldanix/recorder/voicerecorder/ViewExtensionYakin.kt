/*
 * View helpers for setting visibility, for registering debounced click handlers, and for running
 * coroutine work in three stages.
 */
package com.raldanix.recorder.voicerecorder

import android.view.View
import com.raldanix.recorder.voicerecorder.listener.TapListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun View.show(visible: Boolean) {
    // show(false) uses GONE, which frees the view's layout space, while inVisibility(false) uses
    // INVISIBLE, which keeps it.
    if (visible) visibility = View.VISIBLE else visibility = View.GONE
}

fun View.inVisibility(visible: Boolean) {
    if (visible) visibility = View.VISIBLE else visibility = View.INVISIBLE
}

fun View.click(onSafeClick: (View) -> Unit) {
    // Each call wraps the action in a new SafeClickListener with the default 1000 ms interval and
    // replaces any listener already on the view.
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun <T : Any?> CoroutineScope.executeAsync(
    onPreExecute: (suspend () -> Unit),
    doInBackground: (suspend () -> T),
    onPostExecute: ((T) -> Unit)
): Job = launch {
    onPreExecute()
    // onPreExecute and onPostExecute run in the scope's context, and only doInBackground moves to
    // the IO dispatcher. If it throws, onPostExecute is skipped.
    val result = withContext(Dispatchers.IO) {
        doInBackground()
    }
    onPostExecute(result)
}

fun View.tap(action: (v: View?) -> Unit) {
    val safeClickListener = object : TapListener() {
        override fun onTap(v: View?) {
            action(v)
        }
    }
    setOnClickListener(safeClickListener)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * JvmName keeps this overload's JVM name distinct from the extension; it forwards its arguments in
 * order.
 */
@JvmName("executeAsyncIn")
fun <T : Any?> executeAsync(scope: CoroutineScope, job: suspend () -> Unit, background: suspend () -> T, post: (T) -> Unit): Job =
    scope.executeAsync(job, background, post)
