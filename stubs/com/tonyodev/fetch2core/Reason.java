// Stand-in for Fetch's reason for an observer call; REPORTING is the state given when watching starts.
package com.tonyodev.fetch2core;

public enum Reason {
    REPORTING, DOWNLOAD_ADDED, DOWNLOAD_QUEUED, DOWNLOAD_PROGRESS_CHANGED, DOWNLOAD_COMPLETED,
    DOWNLOAD_PAUSED, DOWNLOAD_RESUMED, DOWNLOAD_ERROR, DOWNLOAD_REMOVED
}
