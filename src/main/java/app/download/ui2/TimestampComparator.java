package app.download.ui2;

import java.util.Comparator;

/**
 * Orders downloads ascending by field m, with equal values comparing as 0.
 */
public class TimestampComparator implements Comparator {

    public TimestampComparator(DownloadsLoadCallback callback) {

    }

    @Override
    public int compare(Object o1, Object o2) {
        if (((com.tonyodev.fetch2.database.DownloadInfo) o1).m == ((com.tonyodev.fetch2.database.DownloadInfo) o2).m)
            return 0;
        else if (((com.tonyodev.fetch2.database.DownloadInfo) o1).m > ((com.tonyodev.fetch2.database.DownloadInfo) o2).m)
            return 1;
        else
            return -1;
    }
}
