/*
 * Dialog fragment that shows two help pages in a ViewPager, plus a button that closes it.
 * onCreateView inflates the binding, fills a TabPagerAdapter with a browse page and then a link
 * page, attaches it and wires the button. onViewCreated attaches the same adapter again. onStart
 * shows the dialog without calling the base onStart, then stretches the window to fill the parent
 * with a transparent background.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HowBrowseDialogBinding;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

/**
 * Full-screen dialog with tabs explaining how to download by browsing or by link.
 */
public class DownloadDialogFragment extends DialogFragment
 {
    /**
     * A new adapter is made on each onCreateView, holding fresh page instances.
     */
    public TabPagerAdapter pagerAdapter;
    public HowBrowseDialogBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.viewPager.setAdapter(pagerAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = HowBrowseDialogBinding.inflate(inflater, container, false);
        // The child fragment manager ties the pages to this dialog. Behavior 0 is
        // FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 0);
        // Insertion order sets tab order: position 0 is browse and position 1 is link.
        pagerAdapter.addPage(new BrowseHelpFragment(), getString(R.string.tab_browse));
        pagerAdapter.addPage(new LinkHelpFragment(), getString(R.string.tab_link));
        binding.viewPager.setAdapter(pagerAdapter);
        binding.gotItButton.setOnClickListener(new DismissClickListener(this));

        return binding.mRoot;
    }

    @Override
    public void onStart() {
        // Setting mCalled satisfies the fragment framework's check that onStart reached its base,
        // since super.onStart() is not called here.
        mCalled = true;
        if(mDialog!=null) {
            mViewDestroyed=false;
            mDialog.show();
        }
        // The layout and background are set after show(), and only when the dialog has a window.
        if (mDialog != null && mDialog.getWindow() != null) {
            mDialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Static, with no constructor of its own, so the framework can recreate it through the default
     * constructor.
     */
    public static class BrowseHelpFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.browse_how_download, container, false);
        }
    }

    public static class LinkHelpFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.link_how_download, container, false);
        }
    }


    /**
     * pages and titles are parallel lists kept index-aligned by addPage; getItem and getPageTitle
     * read the same position from each.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> pages = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public void addPage(Fragment fragment, String title) {
            pages.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance, so the same fragment is handed back for a position on
            // every call.
            return pages.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }


    }
}
