/*
 * Builds a new Bundle that holds one string under the given key.
 */
package app.util

import android.os.Bundle

fun createBundle(key: String, value: String) = Bundle().apply { putString(key, value) }
