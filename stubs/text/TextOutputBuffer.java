// Stand-in for decoder internals (not served here): ui.permission.j_2 names it in a branch the app never takes.
package text;

import codec.DecodedBuffer;

public class TextOutputBuffer extends DecodedBuffer {
    public Object content;
}
