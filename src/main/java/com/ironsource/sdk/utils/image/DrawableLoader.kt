/*
 * Turns a string into a Drawable and reports the outcome as a Result. loadDrawable picks between a
 * local file and a fetch through connectionFactory, and turns any Exception into a failure.
 */
package com.ironsource.sdk.utils.image

import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import connection.DefaultConnectionFactory
import java.io.File
import java.io.IOException
import kotlin.Result.Companion.failure
import kotlin.Result.Companion.success

class DrawableLoader(
    val connectionFactory: ConnectionFactory = DefaultConnectionFactory,
) : ImageLoader {
    override fun loadDrawable(url: String): Result<Any> {
        return try {
            // Only https strings are fetched. Any other value, plain http included, is read as a
            // file path, and a missing file fails before decoding is tried.
            if (URLUtil.isHttpsUrl(url)) {
                loadDrawableFromStream(url)
            } else {
                val file = File(url)
                if (!file.exists()) {
                    return failure(Exception("file does not exists"))
                }

                Drawable.createFromPath(file.path)?.let {
                    success(it)
                } ?: failure(Exception("failed to create a drawable"))

            }
        } catch (exception: Exception) {
            failure(exception)
        }
    }

    @Throws(IOException::class)
    fun loadDrawableFromStream(id: String): Result<Any> =
        connectionFactory.openStream(id).use {
            // use closes the stream even if decoding throws. The source name is the last path
            // segment, so "a/b/icon.png" gives "icon.png".
            Drawable.createFromStream(it, File(id).name)?.let { result ->
                success(result)
            } ?: failure(Exception("failed to create a drawable"))
        }
}
