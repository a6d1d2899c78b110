/*
 * Loads the device's audio files into a LiveData list. getDataAudio passes three blocks to
 * executeAsync: the first shows the loading view and clears the shared listAudio, the second fills
 * it with the query method matching the device's API level, and the third hides the loading view,
 * adds a sample entry if nothing was found, and publishes the list. Below Q, MediaStore paths are
 * regrouped by parent folder name. On Q and later, rows keep the query's sort order, and on Q
 * alone two folders are also scanned directly. MediaStore entries whose duration reads "00:00" or
 * whose base name is sampleAudio are dropped.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.open_file.audio

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.raldanix.recorder.voicerecorder.executeAsync
import com.raldanix.recorder.voicerecorder.gone
import app.model.AudioFile as AudioModel
import com.raldanix.recorder.voicerecorder.utils.DateUtils
import com.raldanix.recorder.voicerecorder.visible
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes
import org.apache.commons.io.FilenameUtils

/**
 * Holds the audio list for observers and rebuilds it on each getDataAudio call.
 */
class AudioViewModel : ViewModel() {

    /**
     * Single backing list reused across calls: it is cleared and refilled in place rather than
     * replaced.
     */
    private var listAudio: MutableList<AudioModel> = arrayListOf()
    /**
     * Receives the same listAudio instance on every load, so observers that keep the reference see
     * it emptied when the next load starts.
     */
    var liveAudio: MutableLiveData<MutableList<AudioModel>> = MutableLiveData(arrayListOf())

    /**
     * The context must be a LifecycleOwner, such as an activity, or the cast throws
     * ClassCastException. The work runs in that owner's lifecycleScope, and loading is made
     * visible and then gone around it.
     */
    fun getDataAudio(context: Context, loading: LinearLayout) {
        (context as LifecycleOwner).lifecycleScope.executeAsync({
            loading.visible()
            listAudio.clear()
        }, {
            // Any exception from either query method, such as a missing column, is printed and
            // nothing is added, because addAll only runs after the method returns. The empty list
            // then gets the sample entry below.
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    listAudio.addAll(getAudioDeviceAPIBelowQ(context))
                } else {
                    listAudio.addAll(getAudioDeviceAPIOnQ(context))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            loading.gone()
            // Fall back to the bundled sample entry when nothing was found
            if (listAudio.size == 0) {
                listAudio.add(AudioModel(Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DOWNLOADS + "/sampleAudio.wav", "sampleAudio", "00:29", 100000, "100000", "wav"))
            }
            // Assigning value notifies observers. Since this is the same list object as before, a
            // second call publishes an identical reference holding new contents.
            liveAudio.value = listAudio
        })
    }

    /**
     * Collects every DATA path from the external audio MediaStore. It then emits them folder name
     * by folder name, in the order each name was first seen.
     */
    private fun getAudioDeviceAPIBelowQ(context: Context): MutableList<AudioModel> {
        val listAudio = mutableListOf<AudioModel>()
        val list: MutableList<String> = ArrayList()
        val cr: ContentResolver = context.contentResolver
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        // A null projection returns all columns, and no selection or sort order is given. If the
        // query returns null, the list stays empty.
        val cursor: Cursor? = cr.query(uri, null, null, null, null)

        if (cursor != null && cursor.moveToFirst()) {
            do {
                val fullPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                list.add(fullPath)
            } while (cursor.moveToNext())
        }
        cursor?.close()

        // Collect the distinct parent folder names
        val dir: MutableList<String> = ArrayList()
        // Builds a list of distinct folder names. For example, /a/Music/x.mp3, /a/Rec/z.wav and
        // /b/Music/y.mp3 give dir = [Music, Rec]. Two different folders that share a name are
        // merged into one group.
        for (i in list.indices) {
            val pt = list[i].substring(0, list[i].lastIndexOf("/"))
            val nPt = pt.substring(pt.lastIndexOf("/") + 1, pt.length)
            var len = 0
            for (j in dir.indices) {
                if (nPt == dir[j]) {
                    len++
                }
            }
            // len counts earlier matches of this name, so only its first occurrence is added.
            if (len <= 0) {
                dir.add(nPt)
            }
        }

        for (i in dir.indices) {
            for (j in list.indices) {
                // The path's own parent folder name is compared with the collected name, so each
                // path is added once, and results come out ordered by the folder order in dir.
                val parent = list[j].substring(0, list[j].lastIndexOf("/"))
                if (parent.substring(parent.lastIndexOf("/") + 1, parent.length) == dir[i]) {
                    val file = File(list[j])
                    val path = file.path
                    // Duration comes from DateUtils for the plain path string. Files reporting
                    // "00:00" are left out.
                    val duration = DateUtils.getDurationBase(context, Uri.parse(path).toString())
                    if (duration != "00:00") {
                        // The sample file is excluded here, so it only appears through
                        // getDataAudio's fallback.
                        if (FilenameUtils.removeExtension(file.name) != "sampleAudio") {
                            listAudio.add(
                                    AudioModel(path,
                                            FilenameUtils.removeExtension(file.name),
                                            duration,
                                            file.lastModified(),
                                            file.length().toString(),
                                            FilenameUtils.getExtension(file.name)))
                        }

                    }
                }
            }
        }
        return listAudio
    }

    /**
     * Reads only the path and bucket columns, sorted newest first by DATE_TAKEN. The rows are
     * filtered by duration and name as in the pre-Q method.
     */
    private fun getAudioDeviceAPIOnQ(context: Context): MutableList<AudioModel> {
        val listAudio = mutableListOf<AudioModel>()
        val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.BUCKET_DISPLAY_NAME
        )
        val sortOrder = "${MediaStore.Audio.Media.DATE_TAKEN} DESC"
        val query = context.contentResolver.query(
                collection,
                projection,
                null,
                null,
                sortOrder
        )
        // use closes the cursor even if reading a row throws. getColumnIndexOrThrow throws if the
        // column is absent, and getDataAudio's catch absorbs that.
        query?.use { cursor ->
            val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                // Rows without a path are skipped.
                val path = cursor.getString(pathColumn) ?: continue
                val file = File(path)
                val filePath = file.path
                val duration = DateUtils.getDurationBase(context, Uri.parse(filePath).toString())
                if (duration != "00:00") {
                    if (FilenameUtils.removeExtension(file.name) != "sampleAudio") {
                        listAudio.add(
                                AudioModel(filePath,
                                        FilenameUtils.removeExtension(file.name),
                                        duration,
                                        file.lastModified(),
                                        file.length().toString(),
                                        FilenameUtils.getExtension(file.name)))
                    }
                }
            }
        }
        // Only on API level Q exactly, files in the app's directory from FileUtils and in a fixed
        // Download subfolder are appended after the MediaStore rows. They are not checked against
        // those rows or filtered by duration or name.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            try {
                val dir = File(com.raldanix.recorder.voicerecorder.utils.FileUtils.getDirectoryPath(context))
                val listFile = dir.listFiles()
                // listFiles returns null when the path is not a readable directory. Both null and
                // empty skip the loop.
                if (!listFile.isNullOrEmpty()) {
                    listFile.forEach {
                        val absoluteFilePath = it.absolutePath
                        var audio: AudioModel? = null
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                // readAttributes throws IOException for an unreadable entry. The
                                // catch leaves audio null, so that entry alone is skipped and the
                                // loop goes on.
                                val attributes =
                                        Files.readAttributes<BasicFileAttributes>(
                                                Paths.get(absoluteFilePath),
                                                BasicFileAttributes::class.java
                                        )
                                attributes.creationTime()
                                audio = AudioModel(
                                        it.absolutePath,
                                        FilenameUtils.getBaseName(it.name),
                                        DateUtils.getDurationBase(
                                                context, Uri.parse(it.path).toString()
                                        ),
                                        it.lastModified(),
                                        it.length().toString(),
                                        FilenameUtils.getExtension(it.name)
                                )
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        } else {
                            audio =
                                    AudioModel(
                                            it.absolutePath,
                                            FilenameUtils.getBaseName(it.name),
                                            DateUtils.getDurationBase(
                                                    context, Uri.parse(it.path).toString()
                                            ),
                                            it.lastModified(),
                                            it.length().toString(),
                                            FilenameUtils.getExtension(it.name)
                                    )
                        }
                        // Null means building this entry failed, and only built entries are added.
                        if (audio != null) {
                            listAudio.add(audio)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A separate try block, so a failure while scanning the app directory does not stop
            // this folder from being read. Each entry listFiles returns is handled the same way as
            // above.
            try {
                val download = File("/storage/emulated/0/Download/VoiceEffectAudio")
                val listFile = download.listFiles()
                if (!listFile.isNullOrEmpty()) {
                    listFile.forEach {
                        val absoluteFilePath = it.absolutePath
                        var audio: AudioModel? = null
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                val attributes =
                                        Files.readAttributes<BasicFileAttributes>(
                                                Paths.get(absoluteFilePath),
                                                BasicFileAttributes::class.java
                                        )
                                attributes.creationTime()
                                audio =
                                        AudioModel(
                                                it.absolutePath,
                                                FilenameUtils.getBaseName(it.name),
                                                DateUtils.getDurationBase(
                                                        context, Uri.parse(it.path).toString()
                                                ),
                                                it.lastModified(),
                                                it.length().toString(),
                                                FilenameUtils.getExtension(it.name)
                                        )
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        } else {
                            audio =
                                    AudioModel(
                                            it.absolutePath,
                                            FilenameUtils.getBaseName(it.name),
                                            DateUtils.getDurationBase(
                                                    context, Uri.parse(it.path).toString()
                                            ),
                                            it.lastModified(),
                                            it.length().toString(),
                                            FilenameUtils.getExtension(it.name)
                                    )
                        }
                        if (audio != null) {
                            listAudio.add(audio)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returns a new list. getDataAudio copies it into listAudio with addAll.
        return listAudio
    }


}
