/*
 * Pairs a nullable installation ID with a nullable auth token as a value type.
 */
package app.installation

data class FirebaseInstallationId(
    val installationId: String?,
    val authToken: String?
) {
    override fun toString(): String = "FirebaseInstallationId(fid=$installationId, authToken=$authToken)"
}
