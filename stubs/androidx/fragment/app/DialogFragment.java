// Stand-in for AndroidX DialogFragment: added without a container, its view is shown in a Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

public class DialogFragment extends Fragment {
    public Dialog mDialog; // the dialog
    public boolean mViewDestroyed; // view destroyed
    public boolean mDismissed; // dismissed
    public boolean mShownByMe; // shown by me

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    @Override
    void createView(LayoutInflater inflater) {
        if (mContainer != null) {
            super.createView(inflater);
            return;
        }
        mDialog = onCreateDialog(null);
        // Closed by other means (back, outside touch): remove the fragment too.
        mDialog.setOnDismissListener(dialog -> {
            if (!mViewDestroyed) {
                dismiss();
            }
        });
        mView = onCreateView(inflater, null, null);
        if (mView != null) {
            mDialog.setContentView(mView);
            onViewCreated(mView, null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null) {
            mViewDestroyed = false;
            mDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDialog != null) {
            mViewDestroyed = true;
            mDialog.dismiss();
        }
    }

    // Dismiss: removes the fragment from its manager, which closes the dialog.
    public void dismiss() {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        if (mFragmentManager != null) {
            mFragmentManager.remove(this);
        }
    }
}
