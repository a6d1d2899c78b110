// Stand-in for coroutine-library internals (not served under this name): app.concurrent.resume.ResumableSelect implements it; nothing creates one.
package coroutinecore;

import coroutinesupport.StorageSegment;

public interface SegmentWaiter {
    void onCancelled(StorageSegment<?> segment, int index);

    void cancel(Throwable cause);
}
