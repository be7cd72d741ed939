// Stand-in for AndroidX AppCompatActivity: an Activity that hosts androidx.fragment.app fragments and runs them with its lifecycle.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    public final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher();
    private final FragmentManager fragments = new FragmentManager(this);

    public class OnBackPressedDispatcher {
        // The default back: the framework's (finishes the activity).
        public void onBackPressed() {
            // This stub's dispatcher holds no callbacks and always runs the framework's back,
            // which finishes the activity; the library's dispatcher first offers the press to its
            // enabled registered callbacks.
            AppCompatActivity.super.onBackPressed();
        }
    }

    // Called as a fragment is added to this activity's manager.
    public void onAttachFragment(Fragment fragment) {
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatchState(FragmentManager.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatchState(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatchState(FragmentManager.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatchState(FragmentManager.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchState(FragmentManager.NONE);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragments.dispatchActivityResult(requestCode, resultCode, data);
    }
}
