/*
 * Persistence contract for categories covering insert, listing, update and delete operations.
 */
package app.recording

import java.util.ArrayList

interface CategoryDao {
    fun insertCategory(category: Category)

    fun getCategories(): ArrayList<Category>

    fun updateCategory(category: Category)

    fun deleteCategory(category: Category)
}
