// Stand-in for Material BottomSheetDialogFragment: a dialog fragment whose dialog sits at the bottom.
package c.d.b.c.f;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;

public class m extends b.m.a.e_2 {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }
}
