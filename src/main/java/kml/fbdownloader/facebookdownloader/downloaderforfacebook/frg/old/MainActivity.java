/*
 * Builds the older main screen from a data-bound layout with two tabs: a paste-link fragment
 * seeded with a link from the starting intent, and a files fragment. On Android 6.0 and later it
 * asks for the draw-over-other-apps permission whenever it is missing at creation. It then shows
 * the rating dialog and registers a rating callback. openUrl forwards an address to
 * MainActivityNew as a Not Public Video action so that screen opens it in its Home tab.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook.frg.old;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding.MainActivityBinding;
import app.download.ui2.CancelClickListener;
import app.download.ui2.MainActivityCallback;
import app.download.ui2.OverlayPermissionClickListener;
import app.download.ui2.PasteLinkFragment;
import app.download.ui2.ViewFilesFragment;
import app.main.BaseActivity;
import com.kobakei.ratethisapp.RateThisApp;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MainActivityNew;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

/**
 * The older main screen: a paste-link tab and a files tab.
 */
public class MainActivity extends BaseActivity {
    public static final String TAG = "MainActivity";
    public MainActivityBinding binding;
    public PasteLinkFragment pasteLinkFragment;
    public ViewFilesFragment viewFilesFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (MainActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);

        // The notification link is the default, and a Not Public Video action replaces it with
        // Link_Video; either extra may be absent, and ARG_url then holds null.
        String link = getIntent().getStringExtra("NOTIFICATION_link");
        if ("Not Public Video".equalsIgnoreCase(getIntent().getAction())) {
            link = getIntent().getStringExtra("Link_Video");
        }
        pasteLinkFragment = new PasteLinkFragment();
        Bundle args = new Bundle();
        args.putString("ARG_url", link);
        pasteLinkFragment.setArguments(args);
        viewFilesFragment = new ViewFilesFragment();

        // Hands out the two fragments built above, so position 0 is always the paste-link tab and
        // any other position is the files tab.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? pasteLinkFragment : viewFilesFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.PasteLink : R.string.VideosList);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Settings.canDrawOverlays exists only from API 23, so the version check has to come
        // first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.P.mTitle = getString(R.string.GrantDrawOver);
            builder.setMessage(R.string.ThisAppNeeds);
            builder.setPositiveButton(R.string.permission_allow, new OverlayPermissionClickListener(this));
            builder.setNegativeButton(R.string.cancel, new CancelClickListener(this));
            builder.show();
        }
        showRatingDialog(this);
        RateThisApp.sCallback = new MainActivityCallback(this);
    }

    public void openUrl(String url) {
        Intent intent = new Intent(this, MainActivityNew.class);
        // MainActivityNew reads this action and extra to load the address in its Home tab and
        // switch to it.
        intent.setAction("Not Public Video");
        intent.putExtra("Link_Video", url);
        startActivity(intent);
    }
}
