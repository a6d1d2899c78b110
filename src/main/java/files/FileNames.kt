/*
 * File only parses the string and never touches the disk. Only the last extension is dropped, so
 * "a.b.wav" gives "a.b".
 */
package files

import java.io.File

object FileNames {
    /** The file name without folder and extension: "/a/memo.wav" gives "memo". */
    fun baseName(path: String) = File(path).nameWithoutExtension
}
