package app.download.ui;

import java.util.Comparator;

public class ByFileIdComparator implements Comparator {

    public ByFileIdComparator(DownloadListCallback downloadListCallback) {
    }

    @Override
    public int compare(Object one, Object another) {
        long id1 = ((com.tonyodev.fetch2.database.DownloadInfo) one).m;
        long id2 = ((com.tonyodev.fetch2.database.DownloadInfo) another).m;
        // Sorts ascending by field m. Comparing explicitly avoids the overflow that subtracting
        // two longs into an int could cause.
        return id1 == id2 ? 0 : id1 > id2 ? 1 : -1;
    }
}
