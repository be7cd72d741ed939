package app.download.ui;

import com.tonyodev.fetch2.database.DownloadInfo;
import java.util.Comparator;

public class ByFileIdComparator implements Comparator {

    public ByFileIdComparator(DownloadListCallback downloadListCallback) {
    }

    @Override
    public int compare(Object one, Object another) {
        long created1 = ((DownloadInfo) one).created;
        long created2 = ((DownloadInfo) another).created;
        // Sorts ascending by created time. Comparing explicitly avoids the overflow that subtracting
        // two longs into an int could cause.
        return created1 == created2 ? 0 : created1 > created2 ? 1 : -1;
    }
}
