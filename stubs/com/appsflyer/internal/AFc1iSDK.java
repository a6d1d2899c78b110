// Stand-in for AppsFlyer SDK internals (not in the served AAR): ConsentCallback type 7 calls its static hook.
package com.appsflyer.internal;

public class AFc1iSDK {
    public static void a(AFc1iSDK target) {
    }
}
