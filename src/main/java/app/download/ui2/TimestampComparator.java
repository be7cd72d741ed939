/*
 * Comparator used by DownloadsLoadCallback; the callback passed to its constructor is ignored.
 */
package app.download.ui2;

import com.tonyodev.fetch2.database.DownloadInfo;
import java.util.Comparator;

/**
 * Orders downloads ascending by created time, with equal values comparing as 0.
 */
public class TimestampComparator implements Comparator {

    public TimestampComparator(DownloadsLoadCallback callback) {

    }

    @Override
    public int compare(Object o1, Object o2) {
        // Explicit comparisons avoid the overflow a long difference cast to int could cause. For
        // example, created 5 against 9 gives -1. Both arguments must be DownloadInfo.
        if (((DownloadInfo) o1).created == ((DownloadInfo) o2).created)
            return 0;
        else if (((DownloadInfo) o1).created > ((DownloadInfo) o2).created)
            return 1;
        else
            return -1;
    }
}
