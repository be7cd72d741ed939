/*
 * Lists the app's Fetch downloads in a RecyclerView with an empty-state label. Stored downloads
 * load through DownloadsLoadCallback and live changes arrive through DownloadEventListener; both
 * reach the adapter and label via the static getters. The listener is registered in loadFiles and
 * removed in onPause. Adapter actions return through DownloadActions and go to fetch by download
 * id.
 */
package app.download.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.adapter.DownloadActions;
import app.download.adapter.DownloadListAdapter;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;

import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.database.DownloadInfo;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MyApp;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class ViewFilesFragment extends Fragment implements DownloadActions {

    public TextView emptyView;
    public DownloadListAdapter adapter;
    public Fetch fetch;
    /**
     * Built once with the fragment, so the same instance is added to and removed from fetch across
     * resumes.
     */
    public final FetchListener listener = new DownloadEventListener(this);

    /**
     * Both fields stay null until onCreateView runs, so callbacks must not fire before then.
     */
    public static DownloadListAdapter getAdapter(ViewFilesFragment fragment) {
        return fragment.adapter;
    }

    public static TextView getEmptyView(ViewFilesFragment fragment) {
        return fragment.emptyView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView =  inflater.inflate(R.layout.fragment_view_files, container, false);

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        emptyView = rootView.findViewById(R.id.txvNoFile);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reverse layout draws position 0 at the bottom, with higher positions above it.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new DownloadListAdapter(this);
        recyclerView.setAdapter(adapter);

        // Must be set before loadFiles below uses it.
        fetch = MyApp.instance.getFetch();

        if(adapter.getItemCount() == 0){
            loadFiles();
        }


        // The load callback hides the label itself when results arrive, so this check covers only
        // rows already present at this point.
        if (adapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        // mCalled stands in for the super call; the fragment framework checks it after each
        // lifecycle callback.
        mCalled = true;
        loadFiles();
    }

    @Override
    public void onPause() {
        mCalled = true;
        // Unregistered while paused; onResume registers it again through loadFiles.
        fetch.removeListener(listener);
    }

    @Override
    public void onDestroy() {
        mCalled = true;
    }

    public final void loadFiles(){
        // Called from onCreateView when the adapter is empty and from each onResume.
        fetch.getDownloads(new DownloadsLoadCallback(this));
        fetch.addListener(listener, false, false);
    }

    @Override
    public void pauseDownload(int id) {
        fetch.pause(id);
    }

    @Override
    public void resumeDownload(int id) {
        fetch.resume(id);
    }

    @Override
    public void retryDownload(int id) {
        fetch.retry(id);
    }

    /**
     * Only the download's id is passed on to the fetch instance.
     */
    @Override
    public void removeDownload(Download download) {
        fetch.remove(((DownloadInfo) download).id);
    }

}
