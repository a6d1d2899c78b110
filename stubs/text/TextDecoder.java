// Stand-in for decoder internals (not served here): ui.permission.j_2 names it in a branch the app never takes.
package text;

import java.util.ArrayDeque;

public class TextDecoder {
    public final Object lock = new Object();
    public final ArrayDeque<Object> queuedInputs = new ArrayDeque<>();
    public final TextOutputBuffer[] availableOutputs = new TextOutputBuffer[0];
    public int availableOutputCount;
}
