// Stand-in for Facebook SDK internals (not served here): com.applovin.exoplayer2.m.r_2 names it in a branch the app never takes.
package eventcache;

import java.util.ArrayList;
import java.util.List;

public class EventCache {
    public static final Integer[] groupA = {};
    public static final Integer[] groupB = {};
    public static int count;
    private static final List<Object> items = new ArrayList<>();

    public static List<Object> items() {
        return items;
    }
}
