// Stand-in for IronSource internals (not served here): com/ironsource/sdk/utils/image/DrawableLoader.kt names it in a branch the app never takes.
package com.ironsource.sdk.utils.image;

public interface ConnectionFactory {
    java.io.InputStream openStream(String url) throws java.io.IOException;
}
