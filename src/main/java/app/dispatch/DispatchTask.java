/*
 * Pairs a type code with two untyped arguments and, when run, casts them for the branch that type
 * selects. Most branches forward to one static callback. Three do work inline: delivering a player
 * message unless it was cancelled, applying a refreshed seek map to a view model, and restoring a
 * stored App Check token before completing a task.
 */
package app.dispatch;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import appcheck.AppCheckClient;
import appcheck.AppCheckLog;
import appcheck.AppCheckToken;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.adapters.NimbusMediationAdapter;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.y0_2;

import com.google.firebase.components.Lazy;
import enums.EnumOrdinal;
import com.google.android.exoplayer2.extractor.SeekMap;
import logging.TaggedLogger;
import media.SourceInfoListener;
import media.VoiceEffectViewModel;
import com.google.android.exoplayer2.ExoPlaybackException;
import player.PlayerInternal;
import com.google.android.exoplayer2.PlayerMessage;

import java.util.Collections;

/** Runs one of several deferred callbacks, chosen by {@code type}, on two arguments. */
public final class DispatchTask implements Runnable {
    /**
     * Branch selector for run: 1 through 11 have their own cases, and any other value apart from
     * 0, including negatives, goes to default.
     */
    public final int type;

    /**
     * Both arguments are cast inside run, so a pair that doesn't match the chosen branch fails
     * with ClassCastException only when the task runs.
     */
    public final Object first;
    public final Object second;

    public DispatchTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ((CursorBinding) first).getClass();
                Collections.emptyList();
                throw null;
            }

            case 1: {
                com.applovin.exoplayer2.m.n_2.a_2.g((com.applovin.exoplayer2.m.n_2.a_2) first,
                        (com.applovin.exoplayer2.c.e_2) second);
                return;
            }

            case 2: {
                MaxFullscreenAdImpl.b((MaxFullscreenAdImpl) first, (String) second);
                return;
            }

            case 3: {
                com.applovin.impl.privacy.a.c_2.h((com.applovin.impl.privacy.a.c_2) first, (Activity) second);
                return;
            }

            case 4: {
                com.applovin.impl.sdk.n_2.c((com.applovin.impl.sdk.n_2) first, (String) second);
                return;
            }

            case 5: {
                com.applovin.impl.sdk.utils.m_2.D((AppLovinAdVideoPlaybackListener) first, (AppLovinAd) second);
                return;
            }

            case 6: {
                com.applovin.impl.sdk.utils.m_2.B((AppLovinAdDisplayListener) first, (String) second);
                return;
            }

            case 7: {
                NimbusMediationAdapter.NimbusAdapterAdViewListener.a((NimbusMediationAdapter.NimbusAdapterAdViewListener) first, (AppLovinAd) second);
                return;
            }

            case 8: {
                PlayerInternal playerInternal = (PlayerInternal) first;
                PlayerMessage message = (PlayerMessage) second;
                // getClass() dereferences playerInternal, so a null first argument throws
                // NullPointerException here before the message is touched.
                playerInternal.getClass();
                try {
                    // Acquires the message's lock and skips delivery when the message is cancelled.
                    synchronized (message) {
                        if (message.isCanceled()) {
                            return;
                        }
                    }
                    // The handler runs outside the message's lock, and the finally block marks the
                    // message processed whether handleMessage returns or throws.
                    try {
                        message.getTarget().handleMessage(message.getType(), message.getPayload());
                    } finally {
                        message.markAsProcessed(true);
                    }
                } catch (ExoPlaybackException ex) {
                    // run() cannot throw checked exceptions, so an ExoPlaybackException from the
                    // handler is logged and rethrown wrapped in a RuntimeException.
                    com.google.android.exoplayer2.util.Log.e(
                            "ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", ex);
                    throw new RuntimeException(ex);
                }
                return;
            }

            case 9: {
                VoiceEffectViewModel solviRioViewModel = (VoiceEffectViewModel) first;

                SeekMap seekMap = (SeekMap) second;

                long timeUnset = -9223372036854775807L;
                // With non-null streamHeaders the incoming seek map is swapped for an unseekable
                // one built with the time-unset value; otherwise the incoming map is kept.
                SeekMap effectiveSeekMap = (solviRioViewModel.streamHeaders == null) ? seekMap :
                        new SeekMap.Unseekable(timeUnset);
                solviRioViewModel.seekMap = effectiveSeekMap;
                // Duration, the isLive test and the seekable flag sent to the listener all read
                // the incoming seekMap, not the effective one stored above.
                solviRioViewModel.durationUs = seekMap.getDurationUs();
                // Live only when both length and duration are unknown: length -1 with a time-unset
                // duration gives isLive true and dataType 7; length 4096, or any set duration,
                // gives false and dataType 1.
                solviRioViewModel.isLive =
                        (solviRioViewModel.length == -1 && seekMap.getDurationUs() == timeUnset);
                solviRioViewModel.dataType = solviRioViewModel.isLive ? 7 : 1;
                ((SourceInfoListener) solviRioViewModel.listener).onSourceInfoRefreshed(
                        solviRioViewModel.durationUs, seekMap.isSeekable(), solviRioViewModel.isLive);
                // Preparation is finished from here only while prepared is false; later refreshes
                // just update the fields and notify the listener.
                if (!solviRioViewModel.prepared) {
                    solviRioViewModel.maybeFinishPrepare();
                }
                return;
            }

            case 10: {
                AppCheckClient firebaseAppCheck = (AppCheckClient) first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                firebaseAppCheck.getClass();
                TaggedLogger logger = AppCheckLog.logger;
                Lazy<SharedPreferences> storage = firebaseAppCheck.storageHelper.preferences;
                String tokenType = storage.get().getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String storedToken = storage.get().getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                AppCheckToken storedAppCheckToken = null;
                // A token is restored only when both the type and the token strings are stored; a
                // missing one leaves storedAppCheckToken null.
                if (tokenType != null && storedToken != null) {
                    try {
                        // The stored type string is mapped to an ordinal: 0 parses the token with
                        // deserialize, 1 wraps it with fromRawToken, and any other ordinal only
                        // logs an error.
                        int ordinal = EnumOrdinal.ordinal(androidx.viewpager.widget.a_2.k(tokenType));
                        if (ordinal == 0) {
                            storedAppCheckToken = AppCheckToken.deserialize(storedToken);
                        } else if (ordinal == 1) {
                            storedAppCheckToken = AppCheckToken.fromRawToken(storedToken);
                        } else {
                            Log.e(logger.tag, "Reached unreachable section in #retrieveAppCheckToken()", null);
                        }
                    } catch (IllegalArgumentException e) {
                        // An IllegalArgumentException thrown anywhere in the parse above is logged
                        // with the stored type string and the exception message.
                        String errorMessage = androidx.activity.result.d_2.h("Failed to parse TokenType of stored token  with type [",
                                tokenType, "] with exception: ").append(e.getMessage()).toString();
                        Log.e(logger.tag, errorMessage, null);
                        // Drops the unreadable token so it is not read again.
                        storage.get().edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                                .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                    }
                }
                // The client's cachedToken is replaced only when a token was restored, so an
                // earlier cached value survives a failed or empty load.
                if (storedAppCheckToken != null) {
                    firebaseAppCheck.cachedToken = storedAppCheckToken;
                }
                // The task completes with a null result whether or not a token was restored,
                // including after a parse failure.
                taskCompletionSource.setResult(null);
                return;
            }

            case 11: {
                ShowOperationState.b((ShowOperationState) first, (String) second);
                return;
            }

            default: {
                com.vungle.ads.h_2.d((com.vungle.ads.h_2) first, (y0_2) second);
            }
        }
    }
}
