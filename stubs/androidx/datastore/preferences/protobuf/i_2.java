// Stand-in for a library-internal enum-name helper that ConsentCallback logs the banner type with.
package androidx.datastore.preferences.protobuf;

public final class i_2 {
    public static String k(int value) {
        return String.valueOf(value);
    }
}
