// Stand-in for coroutine-library internals (not served under this name): app.concurrent.resume.ResumableSelect extends it; nothing creates one.
package coroutinecore;

public abstract class CancellationHandler {
    public abstract void invoke(Throwable cause);
}
