// Stand-in for the credentials library's HiddenActivity as the merged class sees it (the served one keeps these members private): app.listeners.FailureHandler names it in a branch the app never takes.
package credentialsupport;

import android.os.ResultReceiver;

public class HiddenActivity {
    public ResultReceiver a;

    public void a(ResultReceiver receiver, String errName, String errMsg) {
    }
}
