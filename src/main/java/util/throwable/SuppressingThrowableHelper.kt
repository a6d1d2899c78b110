/*
 * Supplies Kotlin's internal platform hook for attaching suppressed exceptions. It calls
 * Throwable.addSuppressed directly when the Android API level allows it. The file-level
 * suppressions permit subclassing the internal PlatformImplementations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package util.throwable

import kotlin.internal.PlatformImplementations

internal open class SuppressingThrowableHelper : PlatformImplementations() {

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkVersion = SdkVersionHolder.sdkInt
        // A null level means the platform is not Android or its level could not be read, and the
        // direct call is used then too.
        if (sdkVersion == null || sdkVersion >= 19) {
            // We have the addSuppressed(Throwable) method
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private object SdkVersionHolder {

        /**
         * The level is read once by reflection. Any error, a non-Int result or a value of zero or
         * less gives null.
         */
        val sdkInt: Int? =
            try {
                val buildVersionClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = buildVersionClass.getField("SDK_INT")
                val result = sdkIntField.get(null)
                if (result is Int) {
                    result
                } else {
                    null
                }
            } catch (t: Throwable) {
                null
            }.takeIf { it != null && it > 0 }
    }
}
