// Stand-in for coroutine-library internals (not served under this name): app.concurrent.resume.ResumableSelect names it.
package coroutinesupport;

public class StorageSegment<T> {
}
