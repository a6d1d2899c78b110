/*
 * Click handler that leaves the file viewer for MainActivity: it sets the static skipExit flag,
 * counts the trip with AdConsentChecker.incrementBackHomeCount, starts MainActivity and then calls
 * finishAffinity.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

import app.support.AdConsentChecker;

public final class ReturnToMainClick implements View.OnClickListener {
    public final ViewFileActivityYakinIOn activity;

    public ReturnToMainClick(ViewFileActivityYakinIOn viewFileActivityYakinIOn) {
        this.activity = viewFileActivityYakinIOn;
    }

    @Override
    public final void onClick(View v) {
        ViewFileActivityYakinIOn.skipExit = true;
        ViewFileActivityYakinIOn viewFileActivityYakinIOn = this.activity;
        AdConsentChecker.incrementBackHomeCount(viewFileActivityYakinIOn);
        Intent intentBack = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intentBack);
        // finishAffinity runs after startActivity, so MainActivity has already been requested when
        // this activity and those below it in the task finish.
        viewFileActivityYakinIOn.finishAffinity();
    }
}
