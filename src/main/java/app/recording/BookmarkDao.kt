/*
 * Persistence contract for bookmarks: insert, delete by id, rename tags, update, and list by
 * record.
 */
package app.recording

import java.util.ArrayList

interface BookmarkDao {
    fun insertBookmark(Bookmark: Bookmark);

    fun deleteBookmark(idBookmark: Int);
    fun updateTag(oldTag: String, newTag: String)

    fun updateBookmark(Bookmark: Bookmark);

    fun getBookmarks(idRecord: Int): ArrayList<Bookmark>
}
