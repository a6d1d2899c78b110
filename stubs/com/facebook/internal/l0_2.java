// Stand-in for Facebook SDK internals (not served here): app.upload.StagingResources names it in a branch the app never takes.
package com.facebook.internal;

public interface l0_2 {
}
