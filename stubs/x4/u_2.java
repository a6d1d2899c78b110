// Stand-in for Facebook SDK internals (not served here): app.dispatch.TaskRunnable names it in a branch the app never takes.
package x4;

public class u_2 {
    public static class Response {
        public Object c;
    }

    public static class c_2 {
        public static u_2 h(Object accessToken, String graphPath, org.json.JSONObject graphObject, Object callback) {
            return new u_2();
        }
    }

    public Response c() {
        return new Response();
    }
}
