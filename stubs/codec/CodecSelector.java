// Stand-in for player codec internals (not served here): app.dispatch.CallbackAdapter names it in a branch the app never takes.
package codec;

public class CodecSelector {
    public interface ScoreProvider {
        int getScore(Object info);
    }
}
