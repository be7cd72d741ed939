/*
 * Drives the link tab of MainActivityNew under Robolectric against a fresh TestSupport web server
 * for each test. A test types or pastes a link and clicks the link button, waits on the main
 * looper until the progress dialog closes, then works whichever dialog the lookup opened: SD/HD
 * choice, watch, or login. Finished downloads are checked as files in MyApp's download folder,
 * named by the status text of the frmDown card. Menu tests reach the rating, login and how-to
 * dialogs through the popup on browseBackground. tearDown stops the server and clears the JVM
 * proxy properties it set.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import static kml.fbdownloader.facebookdownloader.downloaderforfacebook.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.download.ui.LinkFragment;
import app.video.VideoInfoTask;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.services.Clipboard;

@RunWith(RobolectricTestRunner.class)
public class PasteLinkTest {
    /**
     * Requests go through the JVM http proxy, which points at the local server, so PAGE and CDN
     * addresses are answered from what a test serves. POST is never served; it is only compared
     * with the URL the home web view loads.
     */
    static final String PAGE = "http://www.facebook.com/watch/?v=1", CDN = "http://video.xx.fbcdn.net/",
            POST = "https://www.facebook.com/100000000000000/posts/1000000000000000/";
    TestSupport web;
    MainActivityNew act;
    LinkFragment tab;

    @Before
    public void setUp() throws Exception {
        // The server is built before the activity, so the proxy properties are already set when
        // the activity starts.
        web = new TestSupport();
        act = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        tab = act.linkFragment;
    }

    @After
    public void tearDown() {
        web.stop();
    }

    /**
     * Gives the latest toast right after the click. That is only the outcome for checks made on
     * the click itself, such as an empty field; lookups finish later, so callers wait.
     */
    String download(String text) {
        tab.binding.urlEditText.setText(text);
        tab.binding.linkButton.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The progress dialog must already be showing when the click returns. The dialog returned is
     * the newest one once it has closed, which is the dialog the lookup opened.
     */
    Dialog lookUp(String page) {
        web.serve(PAGE, page);
        download(PAGE);
        assertTrue(act.progressDialog.isShowing());
        waitFor(() -> !act.progressDialog.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Reads a label in the frmDown card, which shows the latest download; status_TextView holds
     * the saved file's name.
     */
    String row(int id) {
        return ((TextView) act.findViewById(R.id.frmDown).findViewById(id)).getText().toString();
    }

    File saved(String name) {
        return new File(MyApp.getDownloadFolder(act), name);
    }

    @Test
    public void pasteFillsFieldOrToasts() {
        // The clipboard starts empty, so paste only toasts and the field is left alone.
        tab.binding.pasteText.performClick();
        assertEquals(act.getString(R.string.NoContentinClipboard), ShadowToast.getTextOfLatestToast());
        act.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", PAGE));
        tab.binding.pasteText.performClick();
        assertEquals(PAGE, tab.binding.urlEditText.getText().toString());
    }

    @Test
    public void emptyFieldOrPageWithoutVideoShowsHint() {
        // An empty field is rejected on the click itself, so download's own return value is the
        // hint.
        assertEquals(act.getString(R.string.PleasePasteorEntertheUrl), download(""));
        // The page holds no video address, so the lookup ends with the check-link toast.
        lookUp("<html>no video</html>");
        assertEquals(act.getString(R.string.PleaseChecklinkorNetwork), ShadowToast.getTextOfLatestToast());
        // Clears the old toast so the wait below can only pass on a new one.
        ShadowToast.reset();
        // This address is never served, so the server answers 404 and the same toast comes later,
        // from the lookup.
        download("http://m.facebook.com/missing");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(act.getString(R.string.PleaseChecklinkorNetwork), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sdChoiceIsDownloadedAndShownInTab() {
        // 1536 bytes is 1536 / 1024 = 1.5 KB, the size the dialog shows. hd.mp4 is not served
        // here.
        web.serve(CDN + "sd.mp4", new byte[1536]);
        Dialog d = lookUp(TestSupport.videoPage(CDN + "sd.mp4", CDN + "hd.mp4"));
        waitFor(() -> text(d, R.id.sd_size).equals("1.5 KB"));
        d.findViewById(R.id.cl_sd).performClick();
        assertFalse(d.isShowing());
        waitFor(() -> row(R.id.remaining_TextView).equals("Done"));
        // The file named in the card has exactly the served length.
        assertEquals(1536, saved(row(R.id.status_TextView)).length());
        // A second download takes over the card, whose buttons drive the engine.
        String first = row(R.id.status_TextView);
        // On the first GET, SLOW sends 1000 of its 100000 bytes (1%) and then holds until release
        // is counted down.
        lookUp(TestSupport.videoPage(TestSupport.SLOW, CDN + "hd.mp4")).findViewById(R.id.cl_sd).performClick();
        waitFor(() -> row(R.id.progress_TextView).equals("1%"));
        File second = saved(row(R.id.status_TextView));
        assertNotEquals(first, second.getName());
        View card = act.findViewById(R.id.frmDown);
        // The card's action button pauses the running download; the second click below resumes it.
        card.findViewById(R.id.actionButton2).performClick();
        waitFor(() -> row(R.id.remaining_TextView).equals("Paused"));
        // The held response now ends short. The resumed download asks again and gets all 100000
        // bytes, because only the first GET is cut.
        web.release.countDown();
        card.findViewById(R.id.actionButton2).performClick();
        waitFor(() -> row(R.id.remaining_TextView).equals("Done"));
        assertEquals(100_000, second.length());
        // A long press on the card's root asks to delete the file, with its name in the title.
        tab.childFragment.binding.mRoot.performLongClick();
        AlertDialog delete = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(act.getString(R.string.delete_title, second.getName()), shadowOf(delete).getTitle());
        ViewGroup list = act.videosFragment.binding.fileList;
        // Both downloads are listed in the videos tab. Confirming removes the second file from the
        // list and from disk.
        assertEquals(2, list.getChildCount());
        delete.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getChildCount() == 1);
        assertFalse(second.exists());
    }

    @Test
    public void videosTabLinkIsLookedUp() {
        // A page's videos address is looked up like a watch link and opens the choice dialog.
        String videos = "http://www.facebook.com/page/videos/";
        web.serve(videos, TestSupport.videoPage(CDN + "sd.mp4", CDN + "hd.mp4"));
        download(videos);
        waitFor(() -> !act.progressDialog.isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.cl_sd));
    }

    @Test
    public void hdRowWithoutHdShowsNeitherSpinnerNorButton() {
        // The only address is the og:video meta tag, so the HD check finds nothing: its spinner
        // ends invisible and no HD button is offered.
        Dialog d = lookUp("<meta property=\"og:video\" content=\"" + CDN + "sd.mp4\" />");
        waitFor(() -> d.findViewById(R.id.hd_spin_kit).getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, d.findViewById(R.id.hd_download).getVisibility());
    }

    @Test
    public void unknownHdIsFoundOnSourcePageThenDownloaded() {
        web.serve(CDN + "hd.mp4", new byte[2048]);
        // The page has player data only in a bare hd_src object. HD is found there and its 2048
        // bytes show as 2048 / 1024 = 2.0 KB.
        Dialog d = lookUp("<meta property=\"og:video\" content=\"" + CDN + "sd.mp4\" />{\"hd_src\":\"" + CDN + "hd.mp4\"}");
        waitFor(() -> text(d, R.id.hd_size).equals("2.0 KB"));
        d.findViewById(R.id.cl_hd).performClick();
        waitFor(() -> row(R.id.remaining_TextView).equals("Done"));
        assertEquals(2048, saved(row(R.id.status_TextView)).length());
    }

    @Test
    public void watchPlaysSdAndCancelCloses() {
        Dialog d = lookUp(TestSupport.videoPage(CDN + "sd.mp4", CDN + "hd.mp4"));
        // Watch starts ActVideoPlayer with the SD address as the intent's data.
        d.findViewById(R.id.cl_watch).performClick();
        Intent player = shadowOf(act).getNextStartedActivity();
        assertEquals(ActVideoPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(CDN + "sd.mp4", player.getDataString());
        d.findViewById(R.id.tv_cancel).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void cdnAddressIsDownloadedByClipboardService() {
        web.serve(CDN + "v.mp4", new byte[1000]);
        // A CDN address is not looked up as a page; it starts the Clipboard service. Robolectric
        // only records that start, so the test runs the service itself, and the file is named by
        // hashKey plus .mp4.
        download(CDN + "v.mp4");
        Intent start = shadowOf(act.getApplication()).getNextStartedService();
        Robolectric.buildService(Clipboard.class, start).create().startCommand(0, 1);
        File file = saved(VideoInfoTask.hashKey(CDN + "v.mp4") + ".mp4");
        // No assert is needed: waitFor fails the test if the file does not reach 1000 bytes within
        // 10 s.
        waitFor(() -> file.length() == 1000);
    }

    @Test
    public void loginPageOpensLinkLoginDialog() {
        // A canonical link to the login page opens the login dialog, and the link button stays
        // visible.
        Dialog d = lookUp("<link rel=\"canonical\" href=\"https://www.facebook.com/login/?next=1\" />");
        assertEquals(View.VISIBLE, tab.binding.linkButton.getVisibility());
        TextView message = d.findViewById(R.id.tv_login_message);
        // The up arrow toggles the login message: hidden after one click, shown again after a
        // second.
        d.findViewById(R.id.iv_up).performClick();
        assertEquals(View.GONE, message.getVisibility());
        d.findViewById(R.id.iv_up).performClick();
        assertEquals(View.VISIBLE, message.getVisibility());
        assertLoginLoads(d, PAGE);
    }

    /**
     * Login closes the dialog, switches the view pager to page 0 and loads url in the home
     * fragment's web view.
     */
    void assertLoginLoads(Dialog d, String url) {
        assertTrue(d.isShowing());
        d.findViewById(R.id.btn_login).performClick();
        assertFalse(d.isShowing());
        assertEquals(0, act.binding.viewPager.getCurrentItem());
        assertEquals(url, shadowOf(act.homeFragment.agentWeb.getWebView()).getLastLoadedUrl());
    }

    /**
     * Opens the popup from browseBackground, then calls its click listener directly with the item
     * found by id.
     */
    void menu(int item) {
        tab.binding.browseBackground.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void menuRateOpensRatingDialog() {
        menu(R.id.menu_rate);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_btn).performClick();
        // Rate opens this package's market page and closes the dialog; testButton then opens a new
        // rating dialog.
        assertEquals("market://details?id=" + act.getPackageName(), shadowOf(act).getNextStartedActivity().getDataString());
        assertFalse(d.isShowing());
        tab.binding.testButton.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != d && again.isShowing() && again.findViewById(R.id.tv_btn) != null);
        again.findViewById(R.id.tv_cancel).performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void menuPrivateVideoOpensExampleLogin() {
        // The private-video item and testButton2 both open a login dialog whose button loads POST.
        menu(R.id.onPrivetVideo);
        assertLoginLoads(ShadowDialog.getLatestDialog(), POST);
        tab.binding.testButton2.performClick();
        assertLoginLoads(ShadowDialog.getLatestDialog(), POST);
    }

    @Test
    public void menuHowToUseShowsTwoPages() {
        // The how-to dialog has two pages, the second titled as the link tab; got-it closes it.
        menu(R.id.howtoUse);
        Dialog d = ShadowDialog.getLatestDialog();
        ViewPager pages = d.findViewById(R.id.vp_how2);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(act.getString(R.string.tab_link), pages.getAdapter().getPageTitle(1));
        d.findViewById(R.id.tv_got_it).performClick();
        assertFalse(d.isShowing());
    }
}
