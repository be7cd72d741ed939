/*
 * Shows the downloads known to the shared Fetch instance in a list and sends row actions back to
 * Fetch. loadItems asks Fetch for all downloads, which DownloadListCallback adds to the adapter,
 * and registers FetchEventListener so later events update the rows. onPause removes that listener
 * and onResume calls loadItems again, so the listener is attached only while the fragment is
 * resumed.
 */
package app.download.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.MyFilesBinding;
import app.download.adapter.DownloadActions;
import app.download.adapter.DownloadListAdapter;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.database.DownloadInfo;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MyApp;

public class DownloadListFragment extends Fragment implements DownloadActions {
    public MyFilesBinding binding;
    public DownloadListAdapter adapter;

    public Fetch fetch;
    /**
     * Created once per fragment so the same object can be both added and removed.
     */
    public final FetchListener listener = new FetchEventListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MyFilesBinding.inflate(inflater,container,false);

        binding.fileList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // With reverse layout the adapter's first position is drawn at the bottom, so later
        // positions stack above it and the list starts from its end.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        binding.fileList.setLayoutManager(layoutManager);

        binding.fileList.setItemAnimator(new DefaultItemAnimator());

        adapter = new DownloadListAdapter(this);
        binding.fileList.setAdapter(adapter);

        // Fetch must be set before loadItems runs here and before onPause or onResume use it.
        fetch = MyApp.instance.getFetch();
        // Only an empty adapter is loaded here; onResume loads again afterwards.
        if (adapter.getItemCount() == 0) {
            loadItems();
        }
        Log.d("ItemCount:", "" + adapter.getItemCount());
        // This reflects the adapter at this moment; DownloadListCallback sets the same views again
        // when its result arrives.
        if (adapter.getItemCount() > 0) {
            binding.emptyText.setVisibility(View.GONE);
            binding.emptyImage.setVisibility(View.GONE);
            binding.fileList.setVisibility(View.VISIBLE);
        } else {
            binding.fileList.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.emptyImage.setVisibility(View.VISIBLE);
        }

        binding.moreButton.setOnClickListener(new ItemPopupClickListener(this, getContext(), binding.moreButton));

        return binding.mRoot;

    }

    @Override
    public void onDestroy() {
        Log.d("FrgMyFile","onDestroy");
        // The framework checks mCalled after each lifecycle callback, and setting it here
        // satisfies that check without calling the superclass method.
        mCalled = true;
    }

    @Override
    public void onPause() {
        Log.d("FrgMyFile","onPause");
        mCalled = true;

        // Pairs with the addListener call in loadItems.
        fetch.removeListener(listener);
    }

    @Override
    public void onResume() {
        mCalled = true;
        loadItems();
    }

    public final void loadItems() {
        fetch.getDownloads(new DownloadListCallback(this));
        fetch.addListener(listener, false, false);
    }

    @Override
    public void pauseDownload(int downloadId) {
        fetch.pause(downloadId);
    }

    @Override
    public void resumeDownload(int downloadId) {
        fetch.resume(downloadId);
    }

    @Override
    public void retryDownload(int downloadId) {
        fetch.retry(downloadId);
    }

    /**
     * Unlike the other actions, this one takes the download itself and passes its id.
     */
    @Override
    public void removeDownload(Download download) {
        // The download is cast to DownloadInfo to read its id.
        fetch.remove(((DownloadInfo) download).id);
    }
}
