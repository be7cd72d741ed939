// Stand-in for Fetch's download record: id, address, file, status, error, created time and progress.
package com.tonyodev.fetch2.database;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;

public class DownloadInfo implements Download, Cloneable {
    public int id;
    public String url;
    public String file;
    public Status status = Status.NONE;
    public com.tonyodev.fetch2.Error error;
    public long created;
    public long downloaded;
    public long total = -1;
    // The engine's current transfer of this download; a stale transfer stops when it changes.
    public int run;

    // Percent done, -1 while the size is unknown.
    public int getProgress() {
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }

    public DownloadInfo copy() {
        try {
            return (DownloadInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
