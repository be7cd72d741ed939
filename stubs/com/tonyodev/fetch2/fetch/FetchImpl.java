// Stand-in for Fetch's download engine: downloads each request over HTTP into its file on a worker
// thread and reports on the main thread to listeners and observers; state lives in memory.
package com.tonyodev.fetch2.fetch;

import static com.tonyodev.fetch2.Status.*;
import static com.tonyodev.fetch2core.Reason.*;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2.DefaultFetchNotificationManager;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.FetchObserver;
import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2core.Reason;

import kotlin.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.CallbackDispatchE;
import unnamed.CallbackDispatchQ;

public class FetchImpl implements Fetch {
    public final Context context;
    public final DefaultFetchNotificationManager notifications;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Every download gets its own worker thread at once, and the request's priority and network
     * type go unread, whereas Fetch runs downloads by priority under a concurrency limit and waits
     * for the network type asked for.
     */
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "download");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<Integer, DownloadInfo> downloads = new LinkedHashMap<>();
    private final Set<FetchListener> listeners = new CopyOnWriteArraySet<>();
    // Used on the main thread only.
    private final Map<Integer, List<FetchObserver>> observers = new HashMap<>();

    public FetchImpl(Context context, DefaultFetchNotificationManager notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    // Enqueues: ok gets the request, err an Error. A request whose id is known adds nothing.
    public void enqueue(Request request, Func ok, Func err) {
        q answer = new q();
        answer.func = ok;
        answer.errorFunc = err;
        File dir = new File(request.file).getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            Error error = Error.FILE_NOT_CREATED.setThrowable(new IOException("Cannot create " + dir));
            main.post(new CallbackDispatchQ(0, answer, new Pair<>(request, error)));
            return;
        }
        synchronized (this) {
            if (!downloads.containsKey(request.id)) {
                DownloadInfo d = new DownloadInfo();
                d.id = request.id;
                d.url = request.url;
                d.file = request.file;
                d.created = System.currentTimeMillis();
                d.status = ADDED;
                downloads.put(d.id, d);
                report(d, DOWNLOAD_ADDED, -1, 0);
                start(d, DOWNLOAD_QUEUED);
            }
        }
        main.post(new CallbackDispatchQ(1, answer, new Pair<>(request, null)));
    }

    // Answers a copy of every download, in the order they were added.
    public void getDownloads(Func func) {
        List<Download> all = new ArrayList<>();
        synchronized (this) {
            for (DownloadInfo d : downloads.values()) all.add(d.copy());
        }
        E answer = new E();
        answer.func = func;
        main.post(new CallbackDispatchE(0, answer, all));
    }

    // Adds a listener; no caller asks for notify or autoStart, so both are not acted on.
    public void addListener(FetchListener listener, boolean notify, boolean autoStart) {
        listeners.add(listener);
    }

    public void removeListener(FetchListener listener) {
        listeners.remove(listener);
    }

    // Pauses: the transfer stops and a later resume starts it over.
    public synchronized void pause(int id) {
        DownloadInfo d = downloads.get(id);
        if (d != null && (d.status == QUEUED || d.status == DOWNLOADING)) {
            d.status = PAUSED;
            d.run++;
            report(d, DOWNLOAD_PAUSED, -1, 0);
        }
    }

    public synchronized void resume(int id) {
        DownloadInfo d = downloads.get(id);
        if (d != null && d.status == PAUSED) start(d, DOWNLOAD_RESUMED);
    }

    public synchronized void retry(int id) {
        DownloadInfo d = downloads.get(id);
        if (d != null && d.status == FAILED) start(d, DOWNLOAD_QUEUED);
    }

    // Removes: stops and forgets the download, keeping its file.
    public synchronized void remove(int id) {
        DownloadInfo d = downloads.remove(id);
        if (d != null) {
            d.status = REMOVED;
            d.run++;
            report(d, DOWNLOAD_REMOVED, -1, 0);
        }
    }

    // Watches one download: observers get each later change, and its current state now if it exists.
    public void attachFetchObserversForDownload(int id, FetchObserver[] watchers) {
        main.post(() -> {
            List<FetchObserver> list = observers.computeIfAbsent(id, k -> new ArrayList<>());
            DownloadInfo now;
            synchronized (this) {
                DownloadInfo d = downloads.get(id);
                now = d == null ? null : d.copy();
            }
            for (FetchObserver o : watchers) {
                if (!list.contains(o)) list.add(o);
                if (now != null) o.onChanged(now, REPORTING);
            }
        });
    }

    private synchronized void start(DownloadInfo d, Reason why) {
        int job = ++d.run;
        d.status = QUEUED;
        d.error = null;
        d.downloaded = 0;
        d.total = -1;
        report(d, why, -1, 0);
        workers.execute(() -> transfer(d, job));
    }

    private void transfer(DownloadInfo d, int job) {
        long done = 0, total = -1, begin = System.currentTimeMillis(), last = 0;
        int shown = -1;
        Error kind = Error.UNKNOWN;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(d.url).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                kind = Error.REQUEST_NOT_SUCCESSFUL;
                throw new IOException("HTTP " + code + " for " + d.url);
            }
            total = conn.getContentLengthLong();
            // Where Fetch calls onStarted as a transfer begins, this stub sends a first progress
            // event with nothing downloaded.
            if (!step(d, job, DOWNLOADING, 0, total, DOWNLOAD_PROGRESS_CHANGED, -1, 0)) return;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(d.file)) {
                byte[] buffer = new byte[16384];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    long now = System.currentTimeMillis();
                    long speed = (done + n) * 1000 / Math.max(1, now - begin);
                    long eta = total > 0 && speed > 0 ? (total - done - n) * 1000 / speed : -1;
                    int percent = total > 0 ? (int) ((done + n) * 100 / total) : -1;
                    // Reports each new percent, or every half second while the size is unknown.
                    boolean tell = percent != shown || now - last >= 500;
                    if (tell) {
                        last = now;
                        shown = percent;
                    }
                    if (!step(d, job, DOWNLOADING, done + n, total,
                            tell ? DOWNLOAD_PROGRESS_CHANGED : null, eta, speed)) return;
                    out.write(buffer, 0, n);
                    done += n;
                }
            }
            // A response that ends before its announced length fails like a reset connection.
            if (total > 0 && done < total) {
                throw new IOException("Connection closed after " + done + " of " + total + " bytes");
            }
            step(d, job, COMPLETED, done, done, DOWNLOAD_COMPLETED, 0, 0);
        } catch (Exception e) {
            synchronized (this) {
                if (d.run == job) {
                    d.error = kind.setThrowable(e);
                    step(d, job, FAILED, done, total, DOWNLOAD_ERROR, -1, 0);
                }
            }
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    // Applies a change from transfer `job` and reports it unless why is null; false once that
    // transfer was paused, restarted or removed.
    private synchronized boolean step(DownloadInfo d, int job, Status status, long done, long total,
            Reason why, long eta, long speed) {
        if (d.run != job) return false;
        d.status = status;
        d.downloaded = done;
        d.total = total;
        if (why != null) report(d, why, eta, speed);
        return true;
    }

    // Posts one event, with a copy of the download taken now, to the listeners and its observers.
    private synchronized void report(DownloadInfo d, Reason why, long eta, long speed) {
        DownloadInfo s = d.copy();
        main.post(() -> {
            for (FetchListener l : listeners) {
                switch (why) {
                    case DOWNLOAD_ADDED: l.onAdded(s); break;
                    // waitingOnNetwork is always false here because the network is never checked;
                    // Fetch passes true when a download waits for a connection.
                    case DOWNLOAD_QUEUED: l.onQueued(s, false); break;
                    case DOWNLOAD_PROGRESS_CHANGED: l.onProgress(s, eta, speed); break;
                    case DOWNLOAD_COMPLETED: l.onCompleted(s); break;
                    case DOWNLOAD_RESUMED: l.onResumed(s); break;
                    case DOWNLOAD_REMOVED: l.onRemoved(s); break;
                    case DOWNLOAD_PAUSED: l.onPaused(s); break;
                    default: l.onError(s, s.error, s.error.getThrowable());
                }
            }
            List<FetchObserver> list = observers.get(s.id);
            if (list != null) for (FetchObserver o : list) o.onChanged(s, why);
        });
    }
}
