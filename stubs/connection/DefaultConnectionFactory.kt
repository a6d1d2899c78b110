// Stand-in for IronSource internals (not served here): com/ironsource/sdk/utils/image/DrawableLoader.kt names it in a branch the app never takes.
package connection

import com.ironsource.sdk.utils.image.ConnectionFactory

object DefaultConnectionFactory : ConnectionFactory {
    override fun openStream(url: String): java.io.InputStream = java.net.URL(url).openStream()
}
