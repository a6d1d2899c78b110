// Stand-in for Unity Ads SCAR internals (not served here): com.unity3d.scar.adapter.common.j_2 names it in a branch the app never takes.
package metadata;

public class AdMetadata {
}
