/*
 * Tests the older MainActivity, its Paste Link and Videos List tabs, and how outside intents reach
 * it, with a TestSupport web stub serving the pages. The Paste Link tab takes a link from the
 * clipboard or from an intent. Its download button checks the link behind a progress dialog, then
 * shows a choice of qualities, a login dialog, or a toast on failure. Direct fbcdn addresses go to
 * the Clipboard service instead. The screen also asks for overlay permission when it is missing,
 * and shows the rate prompt from the third start.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import static kml.fbdownloader.facebookdownloader.downloaderforfacebook.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import app.main.LauncherActivity;
import app.video.VideoInfoTask;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.frg.old.MainActivity;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.services.Clipboard;

@RunWith(RobolectricTestRunner.class)
public class OldMainScreenTest {
    static final String PAGE = "http://www.facebook.com/watch/?v=1";
    static final String VIDEO = "http://video.xx.fbcdn.net/v.mp4";
    final Application app = RuntimeEnvironment.getApplication();
    TestSupport ts;

    @Before
    public void setUp() throws Exception {
        ts = new TestSupport();
        // Overlay permission is on by default, so the permission dialog stays closed and, in tests
        // that look for it, the latest alert dialog is the rate prompt.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        ts.stop();
    }

    MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static String field(MainActivity a) {
        return a.pasteLinkFragment.binding.urlEditText.getText().toString();
    }

    static void click(MainActivity a, int id) {
        a.pasteLinkFragment.getView().findViewById(id).performClick();
    }

    @Test
    public void notificationRoutesOpenTabsWithTheLink() {
        // LauncherActivity given the notification download action forwards to the old MainActivity
        // with the link, which fills the Paste Link field.
        Intent tap = new Intent(app, LauncherActivity.class).setAction("NOTIFICATION_Aciton_Download")
                .putExtra("NOTIFICATION_link", PAGE);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, tap).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity a = open(next);
        assertEquals(PAGE, field(a));
        assertTrue(a.binding.toolbar.isShown());
        assertEquals("Paste Link", ((TextView) a.binding.tabLayout.getChildAt(0)).getText());
        assertEquals("Videos List", ((TextView) a.binding.tabLayout.getChildAt(1)).getText());
        assertTrue(a.pasteLinkFragment.getView().isShown());
        // The Videos List fragment's view is a direct child of the view pager.
        assertEquals(a.viewFilesFragment.getView().getParent(), a.binding.viewPager);

        // "Not Public Video" with a "Link_Video" extra fills the field the same way.
        a = open(new Intent(app, MainActivity.class).setAction("Not Public Video").putExtra("Link_Video", PAGE + "2"));
        assertEquals(PAGE + "2", field(a));
    }

    @Test
    public void pasteButtonTakesClipboardText() {
        MainActivity a = open(new Intent());
        click(a, R.id.pastelink);
        // With an empty clipboard, the paste button shows a toast and leaves the field as it was.
        assertEquals(a.getString(R.string.NoContentinClipboard), ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("l", PAGE));
        click(a, R.id.pastelink);
        assertEquals(PAGE, field(a));
    }

    /**
     * Returns the dialog opened once the check ends; if the check opens none, the latest dialog is
     * still the checking one, now hidden.
     */
    Dialog download(MainActivity a, String text) {
        Dialog before = ShadowDialog.getLatestDialog();
        a.pasteLinkFragment.binding.urlEditText.setText(text);
        click(a, R.id.download);
        Dialog checking = ShadowDialog.getLatestDialog();
        assertNotSame(before, checking);
        assertTrue(checking.isShowing());
        // The checking dialog is already showing when the click returns, before the page is
        // fetched.
        assertEquals(a.getString(R.string.CheckingURL), shadowOf((ProgressDialog) checking).getMessage());
        waitFor(() -> !checking.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void downloadButtonChecksTheLink() {
        MainActivity a = open(new Intent());
        // An empty field shows a toast and starts no check.
        click(a, R.id.download);
        assertEquals(a.getString(R.string.PleasePasteorEntertheUrl), ShadowToast.getTextOfLatestToast());

        // A page listing two video addresses leads to the quality dialog with an SD download
        // button.
        ts.serve(PAGE, TestSupport.videoPage(VIDEO, VIDEO + "?hd"));
        Dialog d = download(a, PAGE);
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.sd_download));
        d.dismiss();

        // A canonical link to the login page leads to the login dialog.
        ts.serve(PAGE, "<link rel=\"canonical\" href=\"https://www.facebook.com/login/\" />");
        d = download(a, PAGE);
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.btn_login));
        d.dismiss();

        // With no pages served the check fails, so download returns the hidden checking dialog and
        // a toast asks to check the link or network.
        ts.pages.clear();
        d = download(a, PAGE);
        assertFalse(d.isShowing());
        assertEquals(a.getString(R.string.PleaseChecklinkorNetwork), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fbcdnTextIsDownloadedByClipboardService() {
        ts.serve(VIDEO, "v");
        MainActivity a = open(new Intent());
        a.pasteLinkFragment.binding.urlEditText.setText(VIDEO);
        // An fbcdn address skips the check and starts the Clipboard service, which the test then
        // runs from the recorded intent.
        click(a, R.id.download);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(Clipboard.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(Clipboard.class, start).create().startCommand(0, 1);
        a.binding.tabLayout.getChildAt(1).performClick();
        ViewGroup list = a.viewFilesFragment.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1
                && ((TextView) list.getChildAt(0).findViewById(R.id.status_TextView)).getText().equals("Done"));
        // The file is named from VideoInfoTask.hashKey of the address.
        assertEquals(VideoInfoTask.hashKey(VIDEO) + ".mp4",
                ((TextView) list.getChildAt(0).findViewById(R.id.titleTextView)).getText().toString());
    }

    @Test
    public void testButtonOpensLoginDialog() {
        MainActivity a = open(new Intent());
        // btn_Test opens the same login dialog directly.
        click(a, R.id.btn_Test);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.btn_login));
    }

    /**
     * Idles the main looper after the click, so work the button posts, such as dismissing the
     * dialog or starting an activity, has run.
     */
    static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void overlayDialogOpensSettingsOrCancels() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity a = open(new Intent());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        press(d, DialogInterface.BUTTON_POSITIVE);
        assertFalse(d.isShowing());
        // Allow starts the overlay permission screen for this package with request code 102.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(102, r.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, r.intent.getAction());
        assertEquals("package:" + a.getPackageName(), r.intent.getDataString());

        a = open(new Intent());
        d = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only closes the dialog.
        press(d, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void thirdStartShowsRatePromptUntilRated() {
        open(new Intent());
        open(new Intent());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        open(new Intent());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        // Later keeps the prompt, so the fourth start shows a new dialog.
        press(d, DialogInterface.BUTTON_NEUTRAL);
        open(new Intent());
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(d, again);
        // After Rate, the fifth start shows no new dialog, so the latest one is still the dialog
        // that was rated.
        press(again, DialogInterface.BUTTON_POSITIVE);
        open(new Intent());
        assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void openUrlLoadsItInBrowserTab() {
        MainActivity a = open(new Intent());
        // openUrl hands the page to MainActivityNew, which opens on Home and loads it in the web
        // view.
        a.openUrl(PAGE);
        Intent next = shadowOf(a).getNextStartedActivity();
        MainActivityNew m = Robolectric.buildActivity(MainActivityNew.class, next).setup().get();
        assertEquals(0, m.binding.viewPager.getCurrentItem());
        assertEquals(PAGE, shadowOf(m.homeFragment.agentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
    }
}
