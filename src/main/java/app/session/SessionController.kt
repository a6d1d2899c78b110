/*
 * Contract for a reporter that flushes, reports whether it is enabled and accepts a string session
 * id.
 */
package app.session

interface SessionController {
    fun flush()
    fun isEnabled(): Boolean
    fun setSession(sessionDetails: SessionDetails)

    data class SessionDetails(val sessionId: String) {
    }

    enum class ReporterType {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI
    }
}
