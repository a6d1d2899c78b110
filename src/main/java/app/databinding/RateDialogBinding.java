/*
 * Inflates the rate dialog and finds its thirteen views once: the star row with five star images,
 * the status and message texts, a feedback field and two text buttons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.raldanix.recorder.voicerecorder.R;

/** View binding of layout rate_dialog (the five-star rate dialog). */
public final class RateDialogBinding implements ViewBinding {
    @NonNull private final View root;
    @NonNull public final LinearLayout lnRate;
    @NonNull public final ImageView ivStatus, imRate01, imRate02, imRate03, imRate04, imRate05;
    /**
     * imageButton and imageButton2 are typed TextView, so the views under those ids must be
     * TextViews or subclasses, or the assignment throws ClassCastException.
     */
    @NonNull public final TextView tvStatusRate, tvMessageRate, textView45, imageButton, imageButton2;
    @NonNull public final EditText edTextRate;

    private RateDialogBinding(View v) {
        root = v;
        lnRate = v.findViewById(R.id.lnRate);
        ivStatus = v.findViewById(R.id.ivStatus);
        imRate01 = v.findViewById(R.id.imRate01);
        imRate02 = v.findViewById(R.id.imRate02);
        imRate03 = v.findViewById(R.id.imRate03);
        imRate04 = v.findViewById(R.id.imRate04);
        imRate05 = v.findViewById(R.id.imRate05);
        tvStatusRate = v.findViewById(R.id.tvStatusRate);
        tvMessageRate = v.findViewById(R.id.tvMessageRate);
        textView45 = v.findViewById(R.id.textView45);
        edTextRate = v.findViewById(R.id.edTextRate);
        imageButton = v.findViewById(R.id.imageButton);
        imageButton2 = v.findViewById(R.id.imageButton2);
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not applied until the dialog adds
        // the view.
        return new RateDialogBinding(inflater.inflate(R.layout.rate_dialog, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
