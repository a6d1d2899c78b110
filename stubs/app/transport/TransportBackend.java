// Stand-in for Firebase transport internals (not served here): app.transport.TransportTaskAdapter names it in a branch the app never takes.
package app.transport;

import java.io.Writer;
import java.net.URL;

public class TransportBackend {
    public int readTimeout;
    public Encoder dataEncoder;

    public interface Encoder {
        void encode(Object body, Writer writer);
    }

    public static class Request {
        public URL url;
        public String apiKey;
        public Object body;
    }

    public static class Response {
        public Response(int code, URL redirectUrl, long nextRequestMillis) {
        }
    }
}
