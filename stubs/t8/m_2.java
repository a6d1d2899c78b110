// Stand-in for SDK internals used by the merged class app.dispatch.AppUtils; no behaviour.
package t8;

public class m_2 {
    public interface a_2<T> {
        void invoke(T value);
    }
}
