// Stand-in for Unity Ads SCAR internals (not served here): app.ads.bidding.QueryInfoCallback names it in a branch the app never takes.
package signals;

import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;
import java.util.Map;

public class QueryInfoStore {
    public final Map<String, QueryInfo> queryInfos = new HashMap<>();
}
