// Stand-in for Fetch's download interface; com.tonyodev.fetch2.database.DownloadInfo implements it.
package com.tonyodev.fetch2;

public interface Download {
}
