/*
 * Adds an extension on AppDatabase.Companion that simply returns what getInstance() returns.
 */
package app.core

fun AppDatabase.Companion.sharedInstance(): AppDatabase {
    return getInstance()
}
