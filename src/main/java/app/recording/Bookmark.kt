package app.recording

/**
 * Bookmark at a time point within a record; secondary constructors default the id to 0.
 */
data class Bookmark(
    @JvmField var id: Int,
    @JvmField var idRecord: Int,
    @JvmField val tag: String,
    @JvmField val time: Float
) {
    constructor() : this(id = 0, idRecord = 0, tag = "", time = 0.0f)
    constructor(tag: String, time: Float, idRecord: Int) : this(
        id = 0,
        idRecord = idRecord,
        tag = tag,
        time = time
    )
}
