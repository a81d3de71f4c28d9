/*
 * Click listener that cancels the dialog it was given. The mode is stored, but both switch
 * branches call cancel(), so every mode value behaves the same.
 */
package app.ads;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog alertDialog, int i) {
        mode = i;
        dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                dialog.cancel();
                break;
            default:
                dialog.cancel();
                break;
        }
    }
}
