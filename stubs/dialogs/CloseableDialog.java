// Stand-in for an ad-SDK dialog that n_2's SDK branch (kind 4) dismisses.
package dialogs;

public class CloseableDialog extends android.app.Dialog {
    public CloseableDialog(android.content.Context context) {
        super(context);
    }
}
