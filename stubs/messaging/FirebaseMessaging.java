// Stand-in for Firebase Messaging as the merged classes see it (the served FirebaseMessaging keeps these fields private): app.util2.ListenerAdapter and app.listeners.SuccessHandler name it in branches the app never takes.
package messaging;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;

public class FirebaseMessaging {
    public FirebaseApp a;
    public GmsRpc d;
    public AutoInit f;
    public Executor g;

    public static class AutoInit {
        public Boolean c;

        public void a() {
        }
    }

    public static class GmsRpc {
        public Rpc c;
    }
}
