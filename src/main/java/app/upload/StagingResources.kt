/*
 * Builds a POST request to the me/staging_resources Graph path that uploads one image, given as a
 * file or content Uri, under the single bundle parameter named file, with the optional credential
 * and callback passed through unchanged.
 */
package app.upload

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor

import com.facebook.internal.l0_2

import graph.GraphApiRequest
import graph.GraphCredential
import graph.GraphSdkException
import graph.RequestMethod

import java.io.File
import java.io.FileNotFoundException

object StagingResources {
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun stageImage(
        credential: GraphCredential?,
        imageUri: Uri,
        callback: l0_2?,
    ): GraphApiRequest {
        var imageAttachment: GraphApiRequest.ParcelableResource<*>? = null
        val args = Bundle(1)
        val imagePath = imageUri.path
        // A file Uri is opened read-only as a descriptor, which throws FileNotFoundException if
        // the file is missing. A content Uri is passed as it is. Any other scheme, or a file Uri
        // with no path, throws GraphSdkException.
        if ("file".equals(imageUri.scheme, ignoreCase = true) && imagePath != null) {
            val file = File(imagePath)
            val descriptor =
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            imageAttachment = GraphApiRequest.ParcelableResource(descriptor)
        } else if ("content".equals(imageUri.scheme, ignoreCase = true)) {
            imageAttachment = GraphApiRequest.ParcelableResource(imageUri)
        } else {
            throw GraphSdkException("The image Uri must be either a file:// or content:// Uri")
        }
        args.putParcelable("file", imageAttachment)
        return GraphApiRequest(
            credential, "me/staging_resources", args, RequestMethod.POST, callback
        )
    }
}
