/*
 * Forwards a view long-click to a shared Listener along with the source id fixed at construction.
 * It returns the listener's boolean, which Android treats as whether the long-click was consumed.
 */
package com.raldanix.recorder.voicerecorder.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View callerView) {
        return mListener._internalCallbackOnLongClick(mSourceId, callerView);
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0);
    }
}
