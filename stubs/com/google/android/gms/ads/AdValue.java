// Stand-in for Google Mobile Ads (not served here): app.task.callbacks.PaidEventListener names it in a branch the app never takes.
package com.google.android.gms.ads;

public class AdValue {
}
