// Stand-in for Unity Ads SCAR internals (not served here): app.ads.bidding names it in a branch the app never takes.
package app.installation;

import java.util.HashMap;
import java.util.Map;

public class SignalResults {
    public final Map<String, String> signalMap = new HashMap<>();
    public String errorMessage;
}
