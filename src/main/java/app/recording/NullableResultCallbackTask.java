/*
 * Reports a row count to an optional callback. Nothing happens when callback is null, a count
 * above 0 calls onSuccess, and 0 or a negative count calls onFailure.
 */
package app.recording;

public final class NullableResultCallbackTask implements Runnable {
    public final ResultCallback callback;
    public final int result;

    public NullableResultCallbackTask(int result, ResultCallback resultCallback) {
        this.callback = resultCallback;
        this.result = result;
    }

    @Override
    public final void run() {
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            if (result > 0) {
                resultCallback.onSuccess();
            } else {
                resultCallback.onFailure();
            }
        }
    }
}
