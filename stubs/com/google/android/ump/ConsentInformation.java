// Stand-in for the User Messaging Platform's consent information (not served by Maven Central).
package com.google.android.ump;

/**
 * Only reset is declared; the UMP interface also requests and reports consent status.
 */
public interface ConsentInformation {
    void reset();
}
