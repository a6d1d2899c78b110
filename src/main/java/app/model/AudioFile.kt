/*
 * Holds one file's date, path, title, duration, size and extension. The second constructor only
 * reorders its arguments, and path, name and duration alias wpath, wtitle and wduration.
 */
package app.model

/** An audio file offered on the pick screen. */
class AudioFile(val wdate: Long, val wpath: String, val wtitle: String, val wduration: String, val wsize: String, val wextension: String) {
    constructor(path: String, name: String, duration: String, date: Long, size: String, extension: String) : this(date, path, name, duration, size, extension)
    val path get() = wpath
    val name get() = wtitle
    val duration get() = wduration
}
