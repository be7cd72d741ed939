/*
 * Shows a full-screen privacy and storage-permission screen and records which storage permissions
 * are still denied. permissionList is filled in onCreate, and the static requestStoragePermissions
 * asks only for those entries. The result for request code 1000 decides the next step: a grant of
 * the first permission opens MainActivityNew with the incoming intent passed on through
 * buildNotificationIntent; a permanent denial shows a dialog that can't be dismissed; a plain
 * denial is only logged.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.PrivacyDialogBinding;
import app.main.BaseActivity;
import app.main.PermissionAllowListener;
import app.main.PermissionButtonListener;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends BaseActivity {
    public PrivacyDialogBinding binding;
    public List<String> permissionList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity_permission layout is bound and cast to PrivacyDialogBinding, and its
        // allowButton and privacyText views are wired below.
        binding = (PrivacyDialogBinding) DataBindingUtil.setContentView(this, R.layout.activity_permission);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding.allowButton.setOnClickListener(new PermissionButtonListener(this));


        // The span starts at the first occurrence of the appended string and runs to the end, so
        // with texts "A" and "B" the whole "A B" gives a span from index 2 to 3; since that string
        // is always appended, indexOf never returns -1.
        SpannableString ss = new SpannableString(getString(R.string.permission_privacy) + " " +
                getString(R.string.check_permission_privacy));
        PrivacyLinkSpan clickableSpan = new PrivacyLinkSpan();
        ss.setSpan(clickableSpan,
                ss.toString().indexOf(getString(R.string.check_permission_privacy)),
                ss.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.privacyText.setText(ss);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        // This color fills the span while it is being pressed.
        binding.privacyText.setHighlightColor(getResources().getColor(R.color.colorAccent));
        String[] permission = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        permissionList = new ArrayList<>();
        // Lists each denied permission, e.g. WRITE denied and READ granted gives [WRITE]; if
        // both are granted the list stays empty.
        for (String perm : permission) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(perm);
            } else {
                continue;
            }
        }
    }

    /**
     * As a non-static inner class, each instance keeps a reference to the enclosing activity.
     */
    public class PrivacyLinkSpan extends ClickableSpan {
        public PrivacyLinkSpan() {
            super();
        }

        @Override
        public void onClick(View view) {
        }

        // Leaves the text unstyled instead of drawing it as a link
        @Override
        public void updateDrawState(TextPaint ds) {
        }
    }

    /**
     * permissionList is only set in onCreate, so this must run after it; when the list is empty,
     * no request is made and onRequestPermissionsResult is never called.
     */
    public static void requestStoragePermissions(PermissionActivity activity, int requestCode) {
        if (!activity.permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(activity,
                    activity.permissionList.toArray(
                            new String[activity.permissionList.size()]),
                    requestCode);
        }
    }

    /**
     * The current activity finishes after starting the main screen, so Back does not return to the
     * permission screen.
     */
    public void openMainActivity(Context context) {
        context.startActivity(buildNotificationIntent(getIntent(),
                context, MainActivityNew.class));
        finish();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[]
            permissions, int[] grantResults) {
        switch (requestCode) {
            case 1000:
                // Only the first result is checked, so with [WRITE, READ] requested, granting
                // WRITE opens the main screen even if READ is denied.
                if ((grantResults.length > 0) && (grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED)) {
                    openMainActivity(this);

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        permissions.length > 0 &&
                        !shouldShowRequestPermissionRationale(permissions[0])) {
                    // User selected the Never Ask Again Option
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(this);
                    builder.setMessage(R.string.permission_never_ask_tip);
                    // Setting the cancelable field directly means Back and taps outside won't
                    // close the dialog; only the allow button dismisses it.
                    builder.P.mCancelable = false;
                    builder.setPositiveButton(R.string.permission_allow,
                            new PermissionAllowListener(this));

                    builder.create().show();
                } else {
                    // User only denied the permission
                    Log.d("PermissionsResult", "Not Allow");
                }
                break;
        }

    }

}
