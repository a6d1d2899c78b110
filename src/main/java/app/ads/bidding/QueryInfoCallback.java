/*
 * Receives the asynchronous result of one QueryInfo generation and reports it into a shared
 * SignalCallbackContext. On success the query string goes into the signal map under requestId, and
 * the QueryInfo itself goes into the store when one is present. On failure only the error message
 * is kept. Either way the callback decrements the group's counter a under the group's lock, and
 * whichever call brings it to zero or below runs the group's runnable b.
 */
package app.ads.bidding;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.scar.adapter.common.DispatchGroup;

import java.util.Map;

import signals.QueryInfoStore;
import signals.SignalCallbackContext;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    public final SignalCallbackContext holder;
    public final String requestId;

    public QueryInfoCallback(String requestId, SignalCallbackContext queryInfoHolder) {
        this.requestId = requestId;
        this.holder = queryInfoHolder;
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        String token = queryInfo.getQuery();
        SignalCallbackContext queryInfoHolder = this.holder;
        String requestId = this.requestId;
        ((Map) queryInfoHolder.signalResults.signalMap).put(requestId, token);
        QueryInfoStore store = queryInfoHolder.queryInfoStore;
        if (store != null) {
            store.queryInfos.put(requestId, queryInfo);
        }
        DispatchGroup group = queryInfoHolder.dispatchGroup;
        // Leave the dispatch group; the completion callback runs once every request has returned.
        synchronized (group) {
            if (--group.a <= 0) {
                Runnable onComplete = group.b;
                if (onComplete != null) {
                    // The runnable runs inside the synchronized block, so it must not wait on
                    // another thread that needs this group's lock.
                    onComplete.run();
                }
            }
        }
    }

    @Override
    public final void onFailure(String errorMessage) {
        SignalCallbackContext queryInfoHolder = this.holder;
        // A later failure overwrites errorMessage, so with several failing requests only the last
        // message survives. Tokens already written by successful calls stay in the map.
        queryInfoHolder.signalResults.errorMessage = errorMessage;
        DispatchGroup group = queryInfoHolder.dispatchGroup;
        // Leave the dispatch group; the completion callback runs once every request has returned.
        synchronized (group) {
            if (--group.a <= 0) {
                Runnable onComplete = group.b;
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }
    }
}
