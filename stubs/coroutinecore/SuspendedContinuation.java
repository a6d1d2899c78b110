// Stand-in for coroutine-library internals (not served under this name): app.concurrent.resume.ResumableSelect checks its state against it.
package coroutinecore;

public class SuspendedContinuation {
}
