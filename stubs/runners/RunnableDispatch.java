// Stand-in for an SDK's internals (not served here): the merged class j_2 names it in a branch the app never takes.
package runners;

public class RunnableDispatch implements Runnable {
    public RunnableDispatch(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
