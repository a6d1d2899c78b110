/*
 * Keeps a connectivity broadcast receiver registered for the activity's whole lifetime and shows a
 * GotItDialog when the connection drops. onCreate registers a ConnectivityReceiver built around
 * this activity and onDestroy unregisters it, so the two calls must stay paired. The same system
 * UI visibility value is applied in onCreate, and again each time the window regains focus.
 */
package listeners;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import app.rate.ConnectivityReceiver;
import app.rate.GotItDialog;
import com.raldanix.recorder.voicerecorder.NetworkResponse;

public abstract class ConnectivityBaseActivity extends androidx.appcompat.app.AppCompatActivity implements NetworkResponse {
    /**
     * Registered in onCreate before super.onCreate runs and unregistered in onDestroy; it is
     * handed this activity, which implements NetworkResponse.
     */
    public ConnectivityReceiver connectivityReceiver;
    /**
     * A single instance reused on every disconnect, which lets isAdded tell whether it is already
     * on screen.
     */
    private GotItDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        dialog = new GotItDialog();
        this.connectivityReceiver = new ConnectivityReceiver(this);
        this.registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        super.onCreate(savedInstanceState);
        View decor = this.getWindow().getDecorView();
        decor.setSystemUiVisibility(4098);
    }

    /**
     * Final, like onStop, onDestroy and onWindowFocusChanged, so subclasses cannot override these
     * and skip the receiver cleanup or the focus handling.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        this.unregisterReceiver(this.connectivityReceiver);
        super.onDestroy();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Window window = this.getWindow();
            if (window != null) {
                fullScreenImmersive(window.getDecorView());
            }
        }
    }

    public void fullScreenImmersive(View view) {
        view.setSystemUiVisibility(4098);
    }

    // Losing the network shows the Got it dialog, once, while the screen can still show it.
    @Override
    public void response(boolean isConnected) {
        // DialogFragment.show commits a fragment transaction, and that throws once instance state
        // has been saved; the isStateSaved check avoids it.
        if (!isConnected && !dialog.isAdded() && !getSupportFragmentManager().isStateSaved()) {
            dialog.show(getSupportFragmentManager(), null);
        }
    }
}
