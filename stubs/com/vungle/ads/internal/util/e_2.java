// Stand-in for Vungle internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class e_2 {
    public interface a_2 {
        ObjectInputStream provideObjectInputStream(InputStream stream) throws IOException;
    }

    public static ObjectInputStream a(InputStream stream) throws IOException {
        return new ObjectInputStream(stream);
    }
}
