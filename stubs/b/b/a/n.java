// Stand-in for AndroidX AppCompatActivity: an Activity that hosts b.m.a fragments and runs them with its lifecycle.
package b.b.a;

import android.app.Activity;
import android.content.Intent;

public class n extends Activity {
    public final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher();
    private final b.m.a.p fragments = new b.m.a.p(this);

    public class OnBackPressedDispatcher {
        // The default back: the framework's (finishes the activity).
        public void a() {
            n.super.onBackPressed();
        }
    }

    // Called as a fragment is added to this activity's manager.
    public void onAttachFragment(b.m.a.i_2 fragment) {
    }

    public b.m.a.p getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatchState(b.m.a.p.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatchState(b.m.a.p.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatchState(b.m.a.p.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatchState(b.m.a.p.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchState(b.m.a.p.NONE);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragments.dispatchActivityResult(requestCode, resultCode, data);
    }
}
