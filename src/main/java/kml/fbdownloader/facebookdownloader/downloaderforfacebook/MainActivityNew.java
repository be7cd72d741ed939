/*
 * Main screen with three ViewPager tabs, in order a WebFragment browser, a LinkFragment paste-link
 * page and a DownloadListFragment video list. onCreate builds the fragments, gives the two
 * extraction tabs their listeners and, on a fresh start, picks the opening tab from the intent
 * action. The listeners report back through showProgress, hideProgress and the isInForeground flag
 * kept by onResume and onPause, and onAttachFragment wires each dialog as it attaches.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LinkFragmentBinding;
import app.databinding.ViewPagerTabsBinding;
import app.dialog.DownloadFragment;
import app.dialog.LinkLoginDialog;
import app.main.BaseActivity;
import app.main.ExtractionResultCallback;
import app.main.LinkExtractionListener;
import app.main.MainExtractionListener;
import app.main.PrivateLinkCallback;
import app.download.ui.DownloadListFragment;
import app.download.ui.LinkFragment;
import app.webbrowser.WebFragment;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class MainActivityNew extends BaseActivity {



    public ViewPagerTabsBinding binding;
    public DownloadListFragment videosFragment;
    public WebFragment homeFragment;
    public LinkFragment linkFragment;
    public TabPagerAdapter pagerAdapter;
    /**
     * Start URL for the browser tab; a Not Public Video launch replaces it with the Link_Video
     * extra.
     */
    public String facebookWatchUrl = "https://m.facebook.com/watch";
    public long lastBackPressTime;
    public String pendingLink = "";
    /**
     * True from onResume to onPause; the extraction listeners and ExtractionResultCallback read it
     * before touching UI.
     */
    public boolean isInForeground;
    public boolean urlLoadEnabled = true;
    public ProgressDialog progressDialog;
    /**
     * Indexed by tab position, so it must follow the order pages are added in onCreate.
     */
    public int[] tabIcons = {R.drawable.tab_browse, R.drawable.tab_link, R.drawable.tab_my_files};

    public MainActivityNew() {
        int[] tabIconsLight = {R.drawable.tab_browse_light, R.drawable.tab_link_light, R.drawable.tab_files_light};
    }

    /**
     * Serves pages from two parallel lists where titles.get(i) is the title of fragments.get(i); a
     * position past the end throws IndexOutOfBoundsException.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            String[] posTitle = {"Home", "Paste Link", "Videos List"};
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        /**
         * Adds to both lists together to keep them aligned; onCreate adds all three pages before
         * setAdapter, since ViewPager throws if getCount changes without notifyDataSetChanged.
         */
        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }

    /**
     * Builds the dialog with the PleaseWait message once; later calls show the same instance
     * again.
     */
    public static void showProgress(MainActivityNew activity) {
        if (activity.progressDialog == null) {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setMessage(activity.getString(R.string.PleaseWait));
        }
        activity.progressDialog.show();
    }

    public static void hideProgress(MainActivityNew activity) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }

    /**
     * Hands each dialog the activity's callback as it is attached.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        // Tab fragments fall through untouched; callbacks are set on every attach, so a dialog
        // restored after recreation points at the new activity.
        if (fragment instanceof DownloadFragment) {
            ((DownloadFragment) fragment).callback = new ExtractionResultCallback(this, (DownloadFragment) fragment);
        } else if (fragment instanceof LinkLoginDialog) {
            ((LinkLoginDialog) fragment).listener = new PrivateLinkCallback(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isInForeground = true;
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, so the flag is already false while the rest of the pause
        // runs.
        isInForeground = false;
        super.onPause();
    }

    public void loadUrl(String url) {
        binding.viewPager.setCurrentItem(0, true);
        homeFragment.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Each press restarts a 2-second window: a first press at 10000 ms toasts, a second at
        // 11500 passes since 12000 > 11500, but one at 12500 toasts again.
        if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
            // Hands the press to the OnBackPressedDispatcher, which runs any enabled callbacks or
            // else the default back action.
            mOnBackPressedDispatcher.onBackPressed();
        } else {
            Toast.makeText(this, getString(R.string.PressAgainToExit), Toast.LENGTH_SHORT).show();
        }
        this.lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        String link;
        String action;

        Log.d("MainActivityNew","onCreate Start "+(savedInstanceState==null?"null":"valuuuu"));
        super.onCreate(savedInstanceState);

        binding = (ViewPagerTabsBinding) DataBindingUtil.setContentView(this, R.layout.activity_main_new);
        FirebaseAnalytics.getInstance(this);
        // A limit of 3 keeps all three tab fragments alive while switching, so the browser page
        // keeps its state.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));

        if("Not Public Video".equalsIgnoreCase(getIntent().getAction())){
            link =  getIntent().getStringExtra("Link_Video");
        }else {
            link =  "";
        }

        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        homeFragment = WebFragment.newInstance(facebookWatchUrl);
        homeFragment.setListener(new MainExtractionListener(this));
        this.linkFragment = new LinkFragment();
        this.linkFragment.setListener(new LinkExtractionListener(this));
        Bundle linkFragmentArgs = new Bundle();
        linkFragmentArgs.putString("ARG_url", link);
        this.linkFragment.setArguments(linkFragmentArgs);
        this.videosFragment = new DownloadListFragment();
        Bundle videosArgs = new Bundle();
        videosArgs.putInt("ARG_POSITION", 0);
        this.videosFragment.setArguments(videosArgs);
        // Add order fixes positions 0 browser, 1 paste link, 2 videos, which tabIcons and every
        // setCurrentItem below rely on.
        this.pagerAdapter.addFragment(homeFragment, getString(R.string.Home));
        this.pagerAdapter.addFragment(linkFragment, getString(R.string.PasteLink));
        this.pagerAdapter.addFragment(videosFragment, getString(R.string.VideosList));
        binding.viewPager.setAdapter(this.pagerAdapter);

        // Tabs exist only after setupWithViewPager copies the adapter titles, so icons are set
        // afterwards; getTabAt would return null for a missing tab.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.getTabAt(0)
                .setIcon(this.tabIcons[0]);
        binding.tabLayout.getTabAt(1)
                .setIcon(this.tabIcons[1]);
        binding.tabLayout.getTabAt(2)
                .setIcon(this.tabIcons[2]);
        showRatingDialog(this);


        action = getIntent().getAction();
        if(savedInstanceState == null){
            if ("Not Public Video".equalsIgnoreCase(getIntent().getAction())) {
                // homeFragment was already built with the default URL, so this value only feeds
                // loadUrl below.
                this.facebookWatchUrl = getIntent().getStringExtra("Link_Video");
            }
            // Example: Not Public Video with Link_Video X loads X in tab 0; file opens tab 2;
            // NOTIFICATION_Aciton_Download opens tab 1 with the link; any other or no action opens
            // tab 1.
            if ("Not Public Video".equalsIgnoreCase(action)) {
                //open video Not Public Video
                homeFragment.loadUrl(facebookWatchUrl);
                binding.viewPager.setCurrentItem(0, true);
            } else if ("file".equalsIgnoreCase(action)) {
                //open my file
                binding.viewPager.setCurrentItem(2, true);
            }else if ("NOTIFICATION_Aciton_Download".equalsIgnoreCase(action)) {
                pendingLink = getIntent().getStringExtra("NOTIFICATION_link");
                Toast.makeText(this,pendingLink,Toast.LENGTH_LONG).show();
                linkFragment.url = pendingLink;
                Bundle linkArgs = new Bundle();
                linkArgs.putString("ARG_url", linkFragment.url);
                linkFragment.setArguments(linkArgs);
                LinkFragmentBinding linkBinding = linkFragment.binding;
                // binding stays null until the fragment inflates its view; in that case only the
                // url field and the new ARG_url argument carry the link.
                if (linkBinding != null) {
                    linkBinding.urlEditText.setText(linkFragment.url);
                }
                binding.viewPager.setCurrentItem(1, true);
            }
            else {
                //open paste link tab
                binding.viewPager.setCurrentItem(1, true);
            }
        }
        Log.d("MainActivityNew","onCreate End");
    }
}
