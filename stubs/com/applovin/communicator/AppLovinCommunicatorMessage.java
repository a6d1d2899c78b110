// Stand-in for AppLovin SDK internals (not served here): app.tasks.DispatchRunnable names it in a branch the app never takes.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
