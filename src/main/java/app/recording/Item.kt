/*
 * Carries one saved_recordings row: the insert adapter binds its fields, and as a Parcelable it
 * passes through Intents. The secondary constructor starts id at 0 for a new row and stores its
 * idRecord argument in favorite.
 */
package app.recording

import android.os.Parcel
import android.os.Parcelable

/**
 * A saved recording: one row of the saved_recordings table (id, recording_name, file_path,
 * category, length, time_added, fav). It travels between screens as the "DATA_RECORD" extra.
 */
class Item(
    @JvmField var id: Int,
    @JvmField var name: String?,
    @JvmField var filePath: String?,
    @JvmField var category: String?,
    @JvmField var duration: Long,
    @JvmField var dateAdded: Long,
    @JvmField var favorite: Int
) : Parcelable {
    /** A new recording; its id comes from the insert. */
    constructor(
        name: String?, filePath: String?, category: String?, duration: Long, creationDate: Long, idRecord: Int
    ) : this(0, name, filePath, category, duration, creationDate, idRecord)

    /**
     * Write order must match createFromParcel's read order (int, three strings, two longs, int);
     * reordering either side shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(filePath)
        dest.writeString(category)
        dest.writeLong(duration)
        dest.writeLong(dateAdded)
        dest.writeInt(favorite)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Item> {
            override fun createFromParcel(p: Parcel) =
                Item(p.readInt(), p.readString(), p.readString(), p.readString(), p.readLong(), p.readLong(), p.readInt())

            override fun newArray(size: Int) = arrayOfNulls<Item>(size)
        }
    }
}
