// Stand-in for SDK internals used by the merged class app.dispatch.AppUtils; no behaviour.
package k7;

public interface l_2 {
    h_2[] createExtractors();
}
