// Stand-in for AppLovin SDK internals (not served here): app.tasks.DispatchRunnable names it in a branch the app never takes.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

public class MessagingServiceImpl {
    public static void b(AppLovinCommunicatorMessage message) {
    }
}
