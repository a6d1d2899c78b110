// Stand-in for Firebase transport internals (not served here): app.transport.TransportTaskAdapter names it in a branch the app never takes.
package model;

import java.io.BufferedReader;

public class LogReply {
    public long nextRequestMillis;

    public static LogReply parse(BufferedReader reader) {
        return null;
    }
}
