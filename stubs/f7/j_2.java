// Stand-in for SDK internals used by the merged class app.dispatch.AppUtils; no behaviour.
package f7;

public class j_2 {
    public interface a_2 {
    }
}
