// Stand-in for AndroidX FragmentManager: adds fragments to their containers and moves them with the host's state.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public static final int NONE = 0, CREATED = 1, STARTED = 2, RESUMED = 3;

    private final AppCompatActivity host;
    private final Fragment parent;
    final List<Fragment> fragments = new ArrayList<>();
    private int state;

    // Manager of an activity.
    public FragmentManager(AppCompatActivity host) {
        this.host = host;
        this.parent = null;
        this.state = CREATED;
    }

    // Child manager of a fragment.
    FragmentManager(Fragment parent) {
        this.host = null;
        this.parent = parent;
        this.state = parent.mState;
    }

    Activity activity() {
        return parent != null ? parent.getActivity() : host;
    }

    // Begins a transaction.
    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    // The fragment added into the container with this id.
    public Fragment findFragmentById(int containerId) {
        // This returns the earliest added match; the library searches added fragments from the
        // most recent back, so with two fragments in one container it returns the newer one.
        for (Fragment f : fragments) {
            if (f.mContainerId == containerId) {
                return f;
            }
        }
        return null;
    }

    // container may be given directly (a ViewPager); otherwise it is looked up by id, 0 meaning none.
    void add(Fragment f, ViewGroup container, int containerId, String tag) {
        if (container == null && containerId != 0) {
            View root = parent != null ? parent.getView() : null;
            View found = root != null ? root.findViewById(containerId) : activity().findViewById(containerId);
            if (found == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId));
            }
            container = (ViewGroup) found;
        }
        // This stub runs no onAttach or onDetach; the library calls onAttach before onCreate and
        // onDetach after onDestroy.
        f.mFragmentManager = this;
        f.mContainer = container;
        f.mContainerId = containerId;
        f.mTag = tag;
        fragments.add(f);
        if (host != null) {
            host.onAttachFragment(f);
        }
        moveTo(f, state);
    }

    void remove(Fragment f) {
        moveTo(f, NONE);
        fragments.remove(f);
    }

    // The host (activity or parent fragment) reached this state.
    public void dispatchState(int newState) {
        state = newState;
        for (Fragment f : new ArrayList<>(fragments)) {
            moveTo(f, newState);
        }
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        for (Fragment f : new ArrayList<>(fragments)) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void moveTo(Fragment f, int target) {
        while (f.mState < target) {
            if (f.mState == NONE) {
                f.perform("onCreate");
                f.mState = CREATED;
                f.createView(activity().getLayoutInflater());
            } else if (f.mState == CREATED) {
                f.perform("onStart");
                f.mState = STARTED;
            } else {
                f.perform("onResume");
                f.mState = RESUMED;
            }
            if (f.mChild != null) {
                f.mChild.dispatchState(f.mState);
            }
        }
        while (f.mState > target) {
            if (f.mChild != null) {
                f.mChild.dispatchState(f.mState - 1);
            }
            if (f.mState == RESUMED) {
                f.perform("onPause");
            } else if (f.mState == STARTED) {
                f.perform("onStop");
            } else {
                f.perform("onDestroyView");
                f.removeView();
                f.perform("onDestroy");
            }
            f.mState--;
        }
    }
}
