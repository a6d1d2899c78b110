// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.m.r_2 names it in a branch the app never takes.
package collections;

public class CollectionUtils {
    public static boolean contains(Object[] array, Object value) {
        return java.util.Arrays.asList(array).contains(value);
    }
}
