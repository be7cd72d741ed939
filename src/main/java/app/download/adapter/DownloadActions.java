package app.download.adapter;

import com.tonyodev.fetch2.Download;

/**
 * What a download row's buttons ask of the fragment that lists it.
 */
public interface DownloadActions {
    void pauseDownload(int id);

    void resumeDownload(int id);

    void retryDownload(int id);

    void removeDownload(Download download);
}
