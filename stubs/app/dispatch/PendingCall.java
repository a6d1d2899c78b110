// Stand-in for SDK internals: a target of ConsentCallback type 0.
package app.dispatch;

public class PendingCall {
}
