package app.dialog;

import android.content.DialogInterface;

/**
 * Confirm action for the delete dialog. The constructor argument is not kept.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public DeleteConfirmListener(DeleteLongClickListener longClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
