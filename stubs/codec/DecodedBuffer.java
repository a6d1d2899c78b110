// Stand-in for decoder internals (not served here): ui.permission.j_2 names it in a branch the app never takes.
package codec;

public class DecodedBuffer {
    public int flags;

    public interface Releaser {
        void release(DecodedBuffer buffer);
    }
}
