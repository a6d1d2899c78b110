// Stand-in for Unity Ads SCAR internals (not served here): com.unity3d.scar.adapter.common.b_2 and f_2 names it in a branch the app never takes.
package ads;

public class AdPlacement {
    public String placementId;
    public String queryId;
}
