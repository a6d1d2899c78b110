/*
 * A shared function object that takes a Context and does nothing.
 */
package app.datastore

import android.content.Context

internal object ContextNoOpFunction : (Context) -> Unit {
    override fun invoke(context: Context) = Unit
}
