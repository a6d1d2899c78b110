// Stand-in for SDK internals used by the merged class app.dispatch.AppUtils; no behaviour.
package lb;

public class w_2 {
}
