/*
 * Turns a row count into onSuccess when it is above 0 and into onFailure otherwise. Unlike
 * NullableResultCallbackTask it does not check for null, so a null callback throws.
 */
package app.recording;

public final class ResultCallbackTask implements Runnable {
    public final int result;
    public final ResultCallback callback;

    public ResultCallbackTask(int result, ResultCallback resultCallback) {
        this.result = result;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        int result = this.result;
        ResultCallback resultCallback = this.callback;
        if (result > 0) {
            resultCallback.onSuccess();
        } else {
            resultCallback.onFailure();
        }
    }
}
