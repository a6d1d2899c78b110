// Stand-in for SDK internals used by the merged class app.dispatch.AppUtils; no behaviour.
package e8;

public class l_2 {
}
