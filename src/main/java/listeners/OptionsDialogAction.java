/*
 * Builds and shows the options dialog for a viewed file, with like/unlike, rename, trim, share,
 * delete and cancel buttons. Each button gets a listener that holds both the activity and the
 * dialog, so it can act and then close the dialog. The ad container is hidden while the dialog is
 * up.
 */
package listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions.DialogActionListener;
import app.rate.PlayerAction;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

public final class OptionsDialogAction extends PlayerAction {
    public final ViewFileActivityYakinIOn activity;

    public OptionsDialogAction(ViewFileActivityYakinIOn activity) {
        this.activity = activity;
    }

    @Override
    public void performAction() {
        activity.adContainer.setVisibility(View.GONE);
        final Dialog dialog = new Dialog(activity);
        final View view = LayoutInflater.from(activity).inflate(R.layout.fragment_dialog_option_view_file_yakin, null, false);
        // The dialog is 80% of the screen width, truncated to an int: a 1080 px wide screen gives
        // 864.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);

        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(view);
        Window backgroundWindow = dialog.getWindow();
        // A ColorDrawable of color 0 replaces the window's default dialog background.
        ColorDrawable background = new ColorDrawable(0);
        backgroundWindow.setBackgroundDrawable(background);
        Window layoutWindow = dialog.getWindow();
        layoutWindow.setLayout(width, -2);
        // The dialog is not cancelable, so back presses and outside touches do not close it; only
        // the button listeners can.
        dialog.setCancelable(false);
        // dialog.findViewById and view.findViewById search the same hierarchy once
        // setContentView(view) has run.
        final TextView cancelButton = (TextView) dialog.findViewById(R.id.btnOptionCancel);
        cancelButton.setOnClickListener(new DismissDialogClick(activity, dialog));
        final ImageView likeIcon = (ImageView) view.findViewById(R.id.ivLikeOrUnlike);
        final TextView likeText = (TextView) view.findViewById(R.id.tvLikeOrUnlike);
        // favoriteState 0 offers "like"; any other value offers "unlike".
        if (activity.favoriteState == 0) {
            likeIcon.setImageResource(R.drawable.ic_like_dialog);
            likeText.setText(R.string.text_like_dialog);
        } else {
            likeIcon.setImageResource(R.drawable.ic_unlike_dialog);
            likeText.setText(R.string.text_unlike_dialog);
        }

        ((LinearLayout) dialog.findViewById(R.id.btnLike)).setOnClickListener(new FavoriteClickListener(activity, dialog));
        ((LinearLayout) dialog.findViewById(R.id.btnRename)).setOnClickListener(new ShowRenameDialogClick(activity, dialog));
        ((LinearLayout) dialog.findViewById(R.id.btnTrim)).setOnClickListener(new CutAudioClickListener(activity, dialog));
        ((LinearLayout) dialog.findViewById(R.id.btnShare)).setOnClickListener(new DialogActionListener(1, activity, dialog));
        ((LinearLayout) dialog.findViewById(R.id.btnDelete)).setOnClickListener(new ShowDeleteDialogClick(activity, dialog));
        // isShowing is checked after show, so the ad container comes back only if the dialog did
        // not appear.
        dialog.show();
        if (dialog.isShowing()) {
            activity.adContainer.setVisibility(View.GONE);
        } else {
            activity.adContainer.setVisibility(View.VISIBLE);
        }
    }
}
