// Stand-in for SDK internals used by the merged class app.dispatch.AppUtils; no behaviour.
package m7;

public class b_2 implements k7.h_2 {
}
