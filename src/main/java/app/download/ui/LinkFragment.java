/*
 * Screen for entering a post URL. onCreateView fills the field from the ARG_url argument, loads a
 * banner ad and wires each button to its click listener. enqueueDownload later turns a looked-up
 * VideoInfo into a Fetch request saved in the app's download folder. It also shows a
 * DownloadViewHolder child in the frame layout that observes that download.
 */
package app.download.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.tonyodev.fetch2.Request;

import app.databinding.LinkFragmentBinding;
import app.dialog.DownloadViewHolder;
import app.video.VideoInfo;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2core.FetchObserver;

import kml.fbdownloader.facebookdownloader.downloaderforfacebook.MyApp;

public class LinkFragment extends LinkFragmentBase {
    public LinkFragmentBinding binding;

    public String url = "";

    public LinkFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LinkFragmentBinding.inflate(inflater,container,false);

        binding.adView.loadAd(new AdRequest.Builder().build());

        binding.testButton2.setOnClickListener(new ExampleLinkClickListener(this));

        binding.testButton.setOnClickListener(new RateClickListener(this));

        // Requires arguments that contain ARG_url; a fragment created without arguments has null
        // mArguments here.
        url = this.mArguments.getString("ARG_url");

        binding.urlEditText.setText(url);
        binding.pasteText.setOnClickListener(new PasteClickListener(this));

        binding.linkButton.setVisibility(View.VISIBLE);
        binding.linkButton.setOnClickListener(new DownloadClickListener(this));

        binding.browseBackground.setOnClickListener(new MenuClickListener(this, getContext(), binding.browseBackground));

        binding.ttLayout.setVisibility(View.GONE);

        return binding.mRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public int enqueueDownload(VideoInfo videoInfo) {
        // A null info or an empty SD URL is only recorded as an exception in Crashlytics;
        // execution does not stop here.
        if (videoInfo==null){
            FirebaseCrashlytics.getInstance().recordException(new Exception("FrgLink.enqueueDownload fbFile002"));
        }
        if (TextUtils.isEmpty(videoInfo.sdUrl)) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("FrgLink.enqueueDownload fbFile.getSdUrl Null001"));
        }
        // The whole info is logged as JSON so a later crash report carries the values used.
        String json = new Gson().toJson(videoInfo);
        FirebaseCrashlytics.getInstance().core.log(json);

        final String downloadUrl = videoInfo.title;

        final Fetch fetch = MyApp.instance.getFetch();
        // The target path is the download folder's absolute path, a slash and the info's file
        // name.
        Request request = new Request(downloadUrl, MyApp.getDownloadFolder(this.getActivity()).getAbsolutePath() +
                "/" + videoInfo.fileName);

        fetch.enqueue(request, new IgnoreResultCallback(this), new ErrorLogger(this));
        // The id is read from the request itself rather than from the enqueue callback, so it is
        // known at once.
        int downloadId = request.id;

        FragmentManager fragmentManager = mFragmentManager;
        // The first call adds a new holder to the frame layout with opcode 1 (add); later calls
        // find the existing holder by that container id.
        if (childFragment == null) {
            childFragment = new DownloadViewHolder();
            Bundle args = new Bundle();
            args.putString("ARG_url", "");
            childFragment.setArguments(args);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.doAddOp(binding.frameLayout.getId(), childFragment, null, 1);
            transaction.commit();
        } else {
            childFragment = (DownloadViewHolder) fragmentManager.findFragmentById(binding.frameLayout.getId());
        }

        // The holder, whether new or found, is registered as the observer for this download's
        // updates.
        MyApp.instance.getFetch().attachFetchObserversForDownload(downloadId, new FetchObserver[]{childFragment});

        return downloadId;
    }

    /**
     * Set on the first enqueueDownload call and reused after that.
     */
    public DownloadViewHolder childFragment;
}
