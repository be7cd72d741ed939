// Stand-in for AndroidX DialogFragment: added without a container, its view is shown in a Dialog.
package b.m.a;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

public class e_2 extends i_2 {
    public Dialog h; // the dialog
    public boolean i; // view destroyed
    public boolean j; // dismissed
    public boolean k; // shown by me

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    @Override
    void createView(LayoutInflater inflater) {
        if (mContainer != null) {
            super.createView(inflater);
            return;
        }
        h = onCreateDialog(null);
        // Closed by other means (back, outside touch): remove the fragment too.
        h.setOnDismissListener(dialog -> {
            if (!i) {
                a();
            }
        });
        mView = onCreateView(inflater, null, null);
        if (mView != null) {
            h.setContentView(mView);
            onViewCreated(mView, null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (h != null) {
            i = false;
            h.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (h != null) {
            h.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (h != null) {
            i = true;
            h.dismiss();
        }
    }

    // Dismiss: removes the fragment from its manager, which closes the dialog.
    public void a() {
        if (j) {
            return;
        }
        j = true;
        if (mFragmentManager != null) {
            mFragmentManager.remove(this);
        }
    }
}
