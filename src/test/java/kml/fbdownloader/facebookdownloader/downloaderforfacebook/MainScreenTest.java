/*
 * Tests MainActivityNew, which holds three tabs over a view pager: Home with an in-app web view,
 * Paste Link, and Videos List. The start action picks the page. No action opens Paste Link, "file"
 * opens Videos List, and "Not Public Video" opens Home and loads the link from "Link_Video". It
 * also checks the double-back exit and the rate prompt, which appears on the third start and
 * returns until it is rated or refused.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The main looper is idled after setup, so dialogs and page loads posted during start have
     * happened before the caller looks.
     */
    static MainActivityNew start(String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivityNew.class).setAction(action);
        if ("Not Public Video".equals(action)) intent.putExtra("Link_Video", "http://www.facebook.com/watch/?v=2");
        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void plainStartShowsThreeTabsOnPasteLink() {
        MainActivityNew activity = start(null);
        String[] titles = {"Home", "Paste Link", "Videos List"};
        int[] icons = {R.drawable.tab_browse, R.drawable.tab_link, R.drawable.tab_my_files};
        assertEquals(3, activity.binding.tabLayout.getChildCount());
        for (int i = 0; i < 3; i++) {
            TextView tab = (TextView) activity.binding.tabLayout.getChildAt(i);
            assertEquals(titles[i], tab.getText().toString());
            // Index 1 of the compound drawables is the top one, so each tab shows its icon above
            // its title.
            assertEquals(icons[i], shadowOf(tab.getCompoundDrawables()[1]).getCreatedFromResId());
            assertEquals(i == 1, tab.isSelected());
        }
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void fileActionSelectsVideosList() {
        assertEquals(2, start("file").binding.viewPager.getCurrentItem());
    }

    @Test
    public void notPublicVideoLoadsLinkInHome() {
        MainActivityNew activity = start("Not Public Video");
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        WebView web = activity.homeFragment.agentWeb.getWebCreator().getWebView();
        assertEquals("http://www.facebook.com/watch/?v=2", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() {
        MainActivityNew activity = start(null);
        // The first back press only shows the toast; a second press right after finishes the
        // activity.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.PressAgainToExit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns the rate dialog only when this start showed a new one that is still open, and null
     * otherwise. Pending work from earlier starts runs first, so it cannot be mistaken for this
     * start's dialog.
     */
    static AlertDialog prompt() {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        start(null);
        AlertDialog after = ShadowAlertDialog.getLatestAlertDialog();
        return after != before && after.isShowing() ? after : null;
    }

    @Test
    public void thirdStartPromptsLaterKeepsItNoThanksStopsIt() {
        // Each prompt call is one start, so the dialog appears on the third call.
        assertNull(prompt());
        assertNull(prompt());
        // Later (neutral) keeps the prompt for the next start; No Thanks (negative) ends it.
        prompt().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        prompt().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(prompt());
    }

    @Test
    public void rateStopsPrompt() {
        prompt();
        prompt();
        // Rate opens the store page for this package and ends the prompt.
        prompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());
        assertNull(prompt());
    }
}
