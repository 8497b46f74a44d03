/*
 * One listener is created per button, and the same dialog may be given to both buttons; any click
 * on either one dismisses that dialog.
 */
package dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the one-time ads dialog. Kind 0 is its close button and 1 its OK button; both only close
 * it.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogCloseListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
