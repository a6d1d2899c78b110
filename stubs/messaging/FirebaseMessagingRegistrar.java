// Stand-in for Firebase Messaging's component factory (the served FirebaseMessagingRegistrar keeps it private): app.dispatch.ListenerAdapter names it in a branch the app never takes.
package messaging;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class FirebaseMessagingRegistrar {
    public static Object a(Qualified<?> transportFactory, ComponentContainer container) {
        return null;
    }
}
