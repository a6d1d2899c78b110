// Stand-in for Google Mobile Ads' initialization status (no members are read).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
