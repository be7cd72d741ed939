// Stand-in for Fetch's download status; the order matches DownloadViewHolder.statusText.
package c.h.a;

public enum z {
    NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED
}
