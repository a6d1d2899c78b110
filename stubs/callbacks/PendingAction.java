// Stand-in for an SDK's internals (not served here): the merged class j_2 names it in a branch the app never takes.
package callbacks;

public interface PendingAction {
    void perform();
}
