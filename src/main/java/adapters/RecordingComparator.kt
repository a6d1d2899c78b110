/*
 * Sorts newest first, because b's wdate is compared against a's.
 */
package adapters

import app.model.AudioFile

/** Newest file first. */
class RecordingComparator : Comparator<AudioFile> {
    override fun compare(a: AudioFile, b: AudioFile) = b.wdate.compareTo(a.wdate)
}
