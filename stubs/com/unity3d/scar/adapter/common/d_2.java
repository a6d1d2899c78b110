// Stand-in for Unity Ads SCAR internals (not served here): com.unity3d.scar.adapter.common.j_2 names it in a branch the app never takes.
package com.unity3d.scar.adapter.common;

public interface d_2<T> {
}
