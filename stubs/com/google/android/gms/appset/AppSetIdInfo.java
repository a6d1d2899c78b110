// Stand-in for the Play services app set ID (not on Maven Central): app.transport.TransportTaskAdapter names it in a branch the app never takes.
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
