/*
 * Turns the device's audio files into AudioFile records, each holding the file's date, path, base
 * name, duration string, size and extension. findFolderAudio reads every MediaStore audio path,
 * collects the distinct parent-folder names, then lists the paths again grouped by those names.
 * findAllAudio reads paths newest first and, on API 29 only, appends every entry of two fixed
 * Download subfolders. Both return a new list and leave the view model's fields alone; the
 * top-level lambdas in this package fill, publish and clear audioFiles. MediaStore rows whose
 * duration string is 00:00 or whose base name is sampleAudio are dropped.
 */
package app.audio.files

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.model.AudioFile
import bh.AudioUtils
import org.apache.commons.io.FilenameUtils

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes

class AudioViewModel : ViewModel() {

    /**
     * Shared list that the load lambda appends to and the show lambda clears; nothing in this
     * class writes to it, so it stays empty until those lambdas run.
     */
    val audioFiles: ArrayList<AudioFile> = ArrayList<AudioFile>()
    /**
     * Starts with an empty list; the sample lambda sets it to audioFiles itself with setValue,
     * which LiveData allows only on the main thread.
     */
    val audioLiveData = MutableLiveData<List<AudioFile>>(ArrayList())

    /**
     * The result is grouped by folder name in the order each name first appears, and each group
     * keeps MediaStore order. Folders with the same name under different parents share one group:
     * for /a/Music/x.mp3, /b/Rec/y.wav and /c/Music/z.mp3 the order becomes x, z, y.
     */
    fun findFolderAudio(context: Context): ArrayList<AudioFile> {
        val tempAudioList: ArrayList<AudioFile> = ArrayList<AudioFile>()
        val al: MutableList<String> = ArrayList()

        // Query media store for all audio files on the device
        val contentResolver: ContentResolver = context.contentResolver
        val uri: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // A null projection and selection return every column of every audio row; if the query
        // yields null or no rows, al stays empty and the method returns an empty list.
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // MediaStore DATA can be null on newer platforms; such rows are skipped.
                val path: String? = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                if (path != null) al.add(path)
            } while (cursor.moveToNext())
        }
        cursor?.close()

        //Algorithm to get all folder names in which audios are present
        val out: MutableList<String> = ArrayList()
        var k: Int
        var i: Int = 0
        var j: Int
        while (i < al.size) {
            // Drops the file name, then keeps the last path segment:
            // /storage/emulated/0/Music/song.mp3 gives temp /storage/emulated/0/Music and res
            // Music.
            val temp = al[i].substring(0, al[i].lastIndexOf("/"))
            val res = temp.substring(temp.lastIndexOf("/") + 1, temp.length)
            k = 0
            j = 0
            // Counts how often res is already in out; k stays 0 only for a new name, so out holds
            // each folder name once, in first-seen order.
            while (j < out.size) {
                if (res == out[j])
                    k = k + 1
                j++
            }
            if (k <= 0) {
                out.add(res)
            }
            i++
        }
        //Algorithm to get path of all audios that are in the folder
        val allAudiosFolder: MutableList<String> = ArrayList()
        i = 0
        // The outer loop runs over folder names and the inner loop over all paths, so the work
        // grows with folders times paths, and each path lands in exactly one group.
        while (i < out.size) {
            j = 0
            while (j < al.size) {
                // Matches the path's own folder name exactly, so each path is added once.
                if (al[j].substringBeforeLast("/").substringAfterLast("/") == out[i]) {
                    allAudiosFolder.add(al[j])
                }
                j++
            }
            i++
        }

        for (item in allAudiosFolder)
        {
            //Here file name that has audio is retrieved using path
            val file = File(item)
            val path: String = file.path

            val foldCon = Uri.parse(path).toString()

            val duration = AudioUtils.getDuration(context, foldCon)
            val evenSampleAudio = FilenameUtils.removeExtension(file.name)

            // The duration is compared as text, so only the exact string 00:00 is dropped; the
            // base-name check keeps the sampleAudio.wav that the sample lambda writes into
            // Downloads out of the list.
            if (duration != "00:00" && evenSampleAudio != "sampleAudio")
                tempAudioList.add(
                    AudioFile(
                        wdate = file.lastModified(),
                        wpath =  path,
                        wtitle = FilenameUtils.removeExtension(file.name),
                        wduration = duration,
                        wsize = file.length().toString(),
                        wextension = FilenameUtils.getExtension(file.name)))
        }
        return tempAudioList
    }

    /**
     * Rows come from one MediaStore query, and only the DATA column is read, newest first. Only on
     * exactly API 29 are the two folder listings appended after those rows: they are unsorted, not
     * compared with the rows and not filtered by duration or name.
     */
    fun findAllAudio(context: Context): ArrayList<AudioFile> {

        val tempAudioList: ArrayList<AudioFile> = ArrayList<AudioFile>()

        val collection: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.BUCKET_DISPLAY_NAME
        )

        // DATE_TAKEN is the sort key from API 29; older audio tables sort by DATE_ADDED.
        val sortOrder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.DATE_TAKEN else MediaStore.Audio.Media.DATE_ADDED) + " DESC"
        // A null cursor skips straight to the folder listings; use closes the cursor even if
        // building a record throws.
        val query = context.contentResolver.query(
            collection,
            projection,
            null,
            null,
            sortOrder
        )
        query?.use { cursor ->
            // Cache column indices.
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            while (cursor.moveToNext()) {
                // Get values of columns for a given file; rows without a path are skipped.
                val path = cursor.getString(idColumn) ?: continue
                val file = File(path)
                // get path of file
                val path2: String = file.path
                val uri3 = Uri.parse(path2).toString()

                // get duration of file
                val duration = AudioUtils.getDuration(context, uri3)

                // Get name of file without extension
                val evenSampleAudio = FilenameUtils.removeExtension(file.name)

                // Skip empty recordings and the bundled sample file
                if (duration != "00:00" && evenSampleAudio != "sampleAudio") {
                    tempAudioList.add(
                        AudioFile(
                            wdate = file.lastModified(),
                            wpath =  path2,
                            wtitle = FilenameUtils.removeExtension(file.name),
                            wduration = duration,
                            wsize = file.length().toString(),
                            wextension = FilenameUtils.getExtension(file.name)
                        )
                    )
                }
            }
        }

        //getting all the audio's from the recorded custom directory, which is in this case VoiceEffects

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // Any exception while reading this folder is printed and swallowed; the second folder
            // has its own try, so a failure in one does not stop the other.
            try {
                val sd = File("/storage/emulated/0/Download/VoiceEffects")
                val directoryListing = sd.listFiles()
                directoryListing.let {
                    for (file in directoryListing) {
                        val audioFile: AudioFile? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                // If the attributes cannot be read, the IOException turns this
                                // entry into null, which the check below drops while the loop goes
                                // on with the next file.
                                val attr: BasicFileAttributes = Files.readAttributes(
                                    Paths.get(file.absolutePath),
                                    BasicFileAttributes::class.java
                                )
                                attr.creationTime()
                                // getBaseName strips both the directory and the extension, so
                                // take1.wav becomes the title take1.
                                AudioFile(
                                    wdate = file.lastModified(),
                                    wpath =  file.absolutePath,
                                    wtitle = FilenameUtils.getBaseName(file.name),
                                    wduration = AudioUtils.getDuration(context, Uri.parse(file.path).toString()),
                                    wsize = file.length().toString(),
                                    wextension = FilenameUtils.getExtension(file.name)
                                )
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            AudioFile(
                                wdate = file.lastModified(),
                                wpath =  file.absolutePath,
                                wtitle = FilenameUtils.getBaseName(file.name),
                                wduration = AudioUtils.getDuration(context, Uri.parse(file.path).toString()),
                                wsize = file.length().toString(),
                                wextension = FilenameUtils.getExtension(file.name)
                            )
                        }

                        if (audioFile != null)
                            tempAudioList.add(audioFile)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //getting all the audio's from the recorded custom directory, which is in this case SolviRioAudio

            try {
                // Same steps as the block above, for a second fixed Download folder whose entries
                // follow the first folder's in the result.
                val sd = File("/storage/emulated/0/Download/VoiceEffectAudio")
                val directoryListing = sd.listFiles()
                directoryListing.let {
                    for (file in directoryListing) {
                        val audioFile: AudioFile? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                val attr: BasicFileAttributes = Files.readAttributes(
                                    Paths.get(file.absolutePath),
                                    BasicFileAttributes::class.java
                                )
                                attr.creationTime()
                                AudioFile(
                                    wdate = file.lastModified(),
                                    wpath =  file.absolutePath,
                                    wtitle = FilenameUtils.getBaseName(file.name),
                                    wduration = AudioUtils.getDuration(context, Uri.parse(file.path).toString()),
                                    wsize = file.length().toString(),
                                    wextension = FilenameUtils.getExtension(file.name)
                                )
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            AudioFile(
                                wdate = file.lastModified(),
                                wpath =  file.absolutePath,
                                wtitle = FilenameUtils.getBaseName(file.name),
                                wduration = AudioUtils.getDuration(context, Uri.parse(file.path).toString()),
                                wsize = file.length().toString(),
                                wextension = FilenameUtils.getExtension(file.name)
                            )
                        }

                        if (audioFile != null)
                            tempAudioList.add(audioFile)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Order: MediaStore rows newest first, then on API 29 the first folder's entries, then the
        // second's, each in the order listFiles gives.
        return tempAudioList
    }

}
