// Stand-in for AndroidX Fragment: a minimal fragment run by androidx.fragment.app.FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public Bundle mArguments;
    public FragmentManager mFragmentManager;
    public boolean mCalled;

    int mState = FragmentManager.NONE;
    int mContainerId;
    String mTag;
    ViewGroup mContainer;
    View mView;
    FragmentManager mChild;

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public Bundle getArguments() {
        return mArguments;
    }

    public Activity getActivity() {
        return mFragmentManager == null ? null : mFragmentManager.activity();
    }

    public Context getContext() {
        return getActivity();
    }

    public final String getString(int resId) {
        // Here an unattached fragment fails with a NullPointerException; the library throws
        // IllegalStateException because the fragment is not attached to a context.
        return getContext().getString(resId);
    }

    public View getView() {
        return mView;
    }

    public FragmentManager getChildFragmentManager() {
        if (mChild == null) {
            mChild = new FragmentManager(this);
        }
        return mChild;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // Builds the view and puts it into the container.
    void createView(LayoutInflater inflater) {
        mView = onCreateView(inflater, mContainer, null);
        if (mView != null) {
            onViewCreated(mView, null);
            if (mContainer != null) {
                mContainer.addView(mView);
            }
        }
    }

    void removeView() {
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
    }

    // Runs one checked lifecycle call; like the library, a missing super call throws.
    void perform(String name) {
        mCalled = false;
        switch (name) {
            case "onCreate": onCreate(null); break;
            case "onStart": onStart(); break;
            case "onResume": onResume(); break;
            case "onPause": onPause(); break;
            case "onStop": onStop(); break;
            case "onDestroyView": onDestroyView(); break;
            default: onDestroy(); break;
        }
        if (!mCalled) {
            // The library throws SuperNotCalledException, an AndroidRuntimeException, here; this
            // stub throws IllegalStateException, so a catch written for one will not catch the
            // other.
            throw new IllegalStateException("Fragment " + this + " did not call through to super." + name + "()");
        }
    }
}
