/*
 * Exercises the download list screens against a TestSupport web stub. Downloads are started with
 * Clipboard.downloadFile, and the rows that appear in the list are read back by position. The
 * Videos List tab of MainActivityNew is reached with the "file" action, and the old MainActivity's
 * second tab holds a ViewFilesFragment with the same row layout. Each row shows a title, a status,
 * a percentage, a remaining-time text and two buttons. The tests follow a row through Downloading,
 * Paused, Error and Done, and then its removal.
 */
package kml.fbdownloader.facebookdownloader.downloaderforfacebook;

import static kml.fbdownloader.facebookdownloader.downloaderforfacebook.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.download.ui.DownloadListFragment;
import app.download.ui2.ViewFilesFragment;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.frg.old.MainActivity;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.services.Clipboard;

@RunWith(RobolectricTestRunner.class)
public class DownloadListTest {
    static final String VIDEO = "http://video.xx.fbcdn.net/v.mp4";
    TestSupport ts;

    @Before
    public void setUp() throws Exception {
        ts = new TestSupport();
    }

    @After
    public void tearDown() {
        ts.stop();
    }

    /**
     * The "file" action opens MainActivityNew on its videos tab; the fragment is returned after
     * setup, so its views are already laid out.
     */
    DownloadListFragment videosTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivityNew.class)
                .setAction("file");
        return Robolectric.buildActivity(MainActivityNew.class, intent).setup().get().videosFragment;
    }

    static View row(ViewGroup list, int n) {
        return list.getChildAt(n);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Matches only when the list holds exactly one row, so a duplicated row keeps the wait from
     * succeeding.
     */
    static void waitStatus(ViewGroup list, String status) {
        waitFor(() -> list.getChildCount() == 1 && text(row(list, 0), R.id.status_TextView).equals(status));
    }

    @Test
    public void emptyTabShowsPictureAndText() {
        DownloadListFragment tab = videosTab();
        assertTrue(tab.binding.emptyText.isShown());
        assertTrue(tab.binding.emptyImage.isShown());
        assertFalse(tab.binding.fileList.isShown());
    }

    @Test
    public void downloadRowFollowsEngineToDone() throws Exception {
        // The 11-byte body becomes the file's whole content, checked at the end.
        ts.serve(VIDEO, "video-bytes");
        DownloadListFragment tab = videosTab();
        // The download starts while the tab is already showing, so the row appears through updates
        // to a live list.
        Clipboard.downloadFile(tab.getActivity(), VIDEO, "clip");
        ViewGroup list = tab.binding.fileList;
        waitStatus(list, "Done");
        View row = row(list, 0);
        assertTrue(row.isShown());
        assertFalse(tab.binding.emptyText.isShown());
        assertEquals("clip.mp4", text(row, R.id.titleTextView));
        assertEquals("100%", text(row, R.id.progress_TextView));
        // A finished row hides its action button.
        assertEquals(View.GONE, row.findViewById(R.id.actionButton).getVisibility());
        File file = new File(MyApp.getDownloadFolder(tab.getActivity()), "clip.mp4");
        assertEquals("video-bytes", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void listsEarlierDownloadsOldestFirstOnce() throws Exception {
        // Both downloads start before any screen exists, and both end in Error because nothing is
        // served for VIDEO in this test.
        Clipboard.downloadFile(RuntimeEnvironment.getApplication(), VIDEO, "a");
        // The 5 ms pause gives the two downloads different start times, so their order is fixed.
        Thread.sleep(5);
        Clipboard.downloadFile(RuntimeEnvironment.getApplication(), VIDEO, "b");
        Intent intent = new Intent().setAction("file");
        ActivityController<MainActivityNew> c = Robolectric.buildActivity(MainActivityNew.class, intent).setup();
        ViewGroup list = c.get().videosFragment.binding.fileList;
        // Pausing and resuming reloads the list; the wait below needs exactly two rows, so a
        // reload must not append duplicates.
        c.pause().resume();
        waitFor(() -> list.getChildCount() == 2
                && text(row(list, 0), R.id.status_TextView).equals("Error")
                && text(row(list, 1), R.id.status_TextView).equals("Error"));
        // Both lists lay rows out reversed: the oldest is at the bottom.
        assertEquals("b.mp4", text(row(list, 0), R.id.titleTextView));
        assertEquals("a.mp4", text(row(list, 1), R.id.titleTextView));
        assertTrue(list.isShown());
        assertFalse(c.get().videosFragment.binding.emptyImage.isShown());
    }

    @Test
    public void pauseThenResumeRunningDownload() {
        DownloadListFragment tab = videosTab();
        // The SLOW address holds at 1% until ts.release is counted down, which keeps the row in
        // Downloading long enough to pause it.
        Clipboard.downloadFile(tab.getActivity(), TestSupport.SLOW, "slow");
        ViewGroup list = tab.binding.fileList;
        waitFor(() -> list.getChildCount() == 1 && text(row(list, 0), R.id.progress_TextView).equals("1%"));
        assertEquals("Downloading", text(row(list, 0), R.id.status_TextView));
        // The remaining text reads like "12 s left, 3.5 KB/s": whole seconds, then a speed with an
        // optional K or M prefix.
        assertTrue(text(row(list, 0), R.id.remaining_TextView).matches("\\d+ s left, [\\d.]+ [KM]?B/s"));
        assertEquals("Pause", text(row(list, 0), R.id.actionButton));
        row(list, 0).findViewById(R.id.actionButton).performClick();
        waitStatus(list, "Paused");
        // A paused row clears its remaining-time text.
        assertEquals("", text(row(list, 0), R.id.remaining_TextView));
        // The latch is released while the download is paused, so the resumed request can finish.
        ts.release.countDown();
        assertEquals("Resume", text(row(list, 0), R.id.actionButton));
        row(list, 0).findViewById(R.id.actionButton).performClick();
        waitStatus(list, "Done");
        // Two hits on the slow address: the first request, then a new one on resume.
        assertEquals(2, ts.slowHits.get());
    }

    @Test
    public void cutOffDownloadFailsRetriesWholeThenRemoves() {
        DownloadListFragment tab = videosTab();
        // Releasing the latch before the start cuts the slow response short, so the download ends
        // in Error rather than Done.
        ts.release.countDown();
        Clipboard.downloadFile(tab.getActivity(), TestSupport.SLOW, "late");
        ViewGroup list = tab.binding.fileList;
        waitStatus(list, "Error");
        assertEquals("Retry", text(row(list, 0), R.id.actionButton));
        row(list, 0).findViewById(R.id.actionButton).performClick();
        waitStatus(list, "Done");
        // After Retry the finished file holds all 100,000 bytes of the slow body.
        assertEquals(100_000, new File(MyApp.getDownloadFolder(tab.getActivity()), "late.mp4").length());
        // The second row button removes the download, and with no rows left the empty text and
        // picture return.
        row(list, 0).findViewById(R.id.actionButton2).performClick();
        waitFor(() -> list.getChildCount() == 0);
        assertTrue(tab.binding.emptyText.isShown());
        assertTrue(tab.binding.emptyImage.isShown());
    }

    @Test
    public void moreButtonPopupToastsItem() {
        DownloadListFragment tab = videosTab();
        tab.binding.moreButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        // The first popup item is Sort, and choosing it only shows a toast.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        assertEquals("You Clicked : Sort", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewFilesTabListsAndActsWithItsOwnEmptyText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 of the old MainActivity shows the ViewFilesFragment, whose empty view reads "No
        // files yet".
        activity.binding.tabLayout.getChildAt(1).performClick();
        ViewFilesFragment files = activity.viewFilesFragment;
        ViewGroup list = files.getView().findViewById(R.id.recyclerView);
        assertEquals("No files yet", files.emptyView.getText().toString());
        assertTrue(files.emptyView.isShown());
        // With nothing served yet the download ends in Error; serving VIDEO afterwards lets the
        // Retry press finish it.
        Clipboard.downloadFile(activity, VIDEO, "old");
        waitStatus(list, "Error");
        assertFalse(files.emptyView.isShown());
        ts.serve(VIDEO, "x");
        row(list, 0).findViewById(R.id.actionButton).performClick();
        waitStatus(list, "Done");
        assertEquals("old.mp4", text(row(list, 0), R.id.titleTextView));
        // Removing the only row brings back the fragment's own empty view.
        row(list, 0).findViewById(R.id.actionButton2).performClick();
        waitFor(() -> list.getChildCount() == 0);
        assertTrue(files.emptyView.isShown());
    }
}
