// Stand-in for coroutine-library internals (not served under this name): app.concurrent.resume.ResumeStates makes its state markers from it.
package coroutinesupport;

public class StateSymbol {
    public final String symbol;

    public StateSymbol(String symbol) {
        this.symbol = symbol;
    }
}
