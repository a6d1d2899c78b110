// Stand-in for Firebase Storage internals (not served here): app.dispatch.ListenerAdapter names it in a branch the app never takes.
package com.google.firebase.storage;

import com.google.firebase.components.ComponentContainer;

public class StorageRegistrar {
    public static Object a(StorageRegistrar registrar, ComponentContainer container) {
        return null;
    }
}
