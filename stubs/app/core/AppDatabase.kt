// Stand-in for a library's database singleton (not served here): app.core.InstanceKt extends its companion.
package app.core

class AppDatabase {
    companion object {
        private val instance = AppDatabase()

        fun getInstance(): AppDatabase = instance
    }
}
