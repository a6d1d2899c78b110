/*
 * Creates temporary picture or download files and turns them into content URIs through the app's
 * FileProvider authority. Saves and reads plain text through the content resolver on Android 10
 * and later, or through direct file streams on older versions. Sends audio files to other apps
 * through a chooser and formats milliseconds as a clock string. The URI helpers create the file
 * first and then ask FileProvider for its URI, so the file's folder must be one the provider is
 * configured to expose.
 */
package com.raldanix.recorder.voicerecorder.utils.widget

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import com.raldanix.recorder.voicerecorder.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.Locale

// Sentinel for an unknown time, treated as zero
private const val TIME_UNSET = Long.MIN_VALUE + 1

/**
 * Returns a content URI for a new empty JPEG file made by createImageFile; getUriForFile throws if
 * the authority string does not match a provider declared in the manifest.
 */
@Throws(IOException::class)
fun Context.createImageUri(): Uri {
    val img = createImageFile()
    return FileProvider.getUriForFile(this, "com.raldanix.recorder.voicerecorder.provider", File(img.path))
}

@Throws(IOException::class)
fun Context.createImageFile(): File {
    // The timestamp only makes names readable; createTempFile adds its own random digits before
    // the suffix, so two calls in the same second still get distinct files named like
    // JPEG_<stamp>_<digits>.jpg.
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    // This is the app-specific external Pictures folder, which needs no storage permission.
    val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
}

/**
 * Asks the content resolver for this URI's MIME type and returns null when the resolver does not
 * know it.
 */
fun Uri.getMimeType(context: Context): String? {
    return context.contentResolver.getType(this)
}

@Throws(IOException::class)
fun Context.createFileUri(fileName: String, extension: String): Uri {
    val img = createFile(fileName, extension)
    return FileProvider.getUriForFile(this, "com.raldanix.recorder.voicerecorder.provider", File(img.path))
}

/**
 * The extension is used as the raw temp-file suffix, so callers pass it with its dot, as in
 * ".txt". The name gets random digits appended and must be at least three characters long.
 */
@Throws(IOException::class)
fun Context.createFile(fileName: String, extension: String): File {
    val storageDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    return File.createTempFile(fileName, extension, storageDir)
}

@Throws(IOException::class)
fun Context.saveFile(fileName: String, text: String, extension: String) {
    val fos: OutputStream?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "text/plain")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }
        val uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
        fos = contentResolver.openOutputStream(uri!!)
    } else {
        // Older versions write straight into the public Downloads directory as name.extension,
        // replacing any file with that name.
        val dir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString()
        fos = FileOutputStream(File(dir, "$fileName.$extension"))
    }
    // The text is encoded with Kotlin's default UTF-8, and nothing is written if no stream was
    // opened.
    fos?.write(text.toByteArray())
    fos?.close()
}

@Throws(IOException::class)
fun Context.saveFile(uri: Uri, text: String) {
    val fos: OutputStream?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Content URIs, such as those from MediaStore, are opened through the resolver.
        fos = contentResolver.openOutputStream(uri)
    } else {
        // Below Android 10 only the URI's path part is used, opened as a file on disk, so callers
        // on older versions pass file-style URIs.
        fos = FileOutputStream(File(uri.path!!))
    }
    fos?.write(text.toByteArray())
    fos?.close()
}

@Throws(IOException::class)
fun Context.readTextFile(uri: Uri): String {
    val inputStream: InputStream?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        inputStream = contentResolver.openInputStream(uri)
    } else {
        inputStream = FileInputStream(File(uri.path!!))
    }
    // available() sets the buffer size, and a single read fills it before the bytes are decoded as
    // UTF-8.
    val size: Int = inputStream!!.available()
    val buffer = ByteArray(size)
    inputStream.read(buffer)
    val str = String(buffer)
    inputStream.close()
    return str
}

/**
 * Sends the audio file at path through a chooser, optionally limited to one app. If no activity
 * can handle it, a toast asks the user to install app.
 */
fun shareAudio(context: Context, packageName: String, path: String, app: String) {
    try {
        val share = Intent(Intent.ACTION_VIEW)
        share.type = "audio/*"
        // ACTION_SEND replaces the ACTION_VIEW given to the constructor, so the intent goes out as
        // a share.
        share.action = Intent.ACTION_SEND
        val uri: Uri = FileProvider.getUriForFile(context, "com.raldanix.recorder.voicerecorder.provider", File(path))
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.putExtra(Intent.EXTRA_TEXT, "")
        // Read permission on the URI is granted to the chosen app; with an empty
        // package name the chooser shows every app that takes audio.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (packageName != "") {
            share.setPackage(packageName)
        }
        context.startActivity(
            Intent.createChooser(
                share,
                context.getString(R.string.share)
            )
        )
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "Please Install $app", Toast.LENGTH_LONG).show()
    }
}

/**
 * Does the same share as shareAudio but with no package filter, no extra text and no catch, so an
 * ActivityNotFoundException from startActivity reaches the caller.
 */
fun shareFileProject(context: Context, path: String) {
    val uri = FileProvider.getUriForFile(context, "com.raldanix.recorder.voicerecorder.provider", File(path))
    val share = Intent(Intent.ACTION_SEND)
    share.type = "audio/*"
    share.putExtra(Intent.EXTRA_STREAM, uri)
    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(share, context.getString(R.string.share)))
}

/**
 * Formats milliseconds as [-]H:MM:SS or [-]MM:SS, rounded to the nearest second. For example,
 * 3,725,400 ms gives 3725 s, which is hours 1, minutes 2, seconds 5 and prints "1:02:05"; -61,499
 * ms prints "-01:01".
 */
fun getStringForTime(timeMs: Long): String {
    val builder: StringBuilder = StringBuilder()
    val formatter: Formatter = Formatter(builder, Locale.getDefault())
    val time = if (timeMs == TIME_UNSET) 0L else timeMs
    // Adding 500 before dividing rounds half up on the magnitude, so 499 ms becomes 0 s and 500 ms
    // becomes 1 s; the sign is added back separately.
    val totalSeconds = (Math.abs(time) + 500) / 1000
    val seconds = totalSeconds % 60
    val minutes = totalSeconds / 60 % 60
    // Hours are not wrapped, so 360,000,000 ms gives 100 hours and prints "100:00:00".
    val hours = totalSeconds / 3600
    builder.setLength(0)
    return if (hours > 0)
        formatter.format(
            "%s%d:%02d:%02d",
            if (time < 0) "-" else "",
            hours,
            minutes,
            seconds
        ).toString()
    else
        formatter.format("%s%02d:%02d", if (time < 0) "-" else "", minutes, seconds).toString()
}
