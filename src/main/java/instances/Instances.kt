/*
 * Holds the Loader from Loader.getInstance(), fetched once when the file is initialized.
 */
package instances

import loader.Loader

val ImageLoader: Loader = Loader.getInstance()
