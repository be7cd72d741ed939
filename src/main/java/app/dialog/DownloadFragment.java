package app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.databinding.DownloadVideoDialogBinding;
import app.video.FileSizeTask;
import app.video.HdUrlTask;
import app.video.VideoInfo;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet offering the SD and HD versions of a video for download, and playback of it.
 * Use {@link DownloadFragment#newInstance} to create an instance.
 */
public class DownloadFragment extends BottomSheetDialogFragment {
    /**
     * Holds no methods. Callers cast the callback to ExtractionResultCallback before use.
     */
    public interface SaveCallback {

    }

    public DownloadVideoDialogBinding binding;

    public VideoInfo downloadInfo;

    public FileSizeTask.FileSizeListener titleListener;
    public FileSizeTask.FileSizeListener linkResultListener;
    public HdUrlTask.HdUrlCallback linkChangeListener;

    public FileSizeTask titleTask;
    public FileSizeTask linkTask;
    public HdUrlTask hdTask;

    public SaveCallback callback;

    public static VideoInfo getDownloadInfo(DownloadFragment fragment) {
        return fragment.downloadInfo;
    }

    public static DownloadVideoDialogBinding getBinding(DownloadFragment fragment) {
        return fragment.binding;
    }

    /**
     * Shows the HD spinner and disables the HD row until HdSizeListener answers. With no HD
     * url, the row stays disabled and shows neither spinner nor button.
     */
    public void loadLink() {
        if (!TextUtils.isEmpty(downloadInfo.hdUrl)) {
            // The HD row gets a click listener only when an HD url exists.
            binding.hdLayout.setOnClickListener(new SaveHdClickListener(this));
        }
        binding.hdDownloadButton.setVisibility(View.INVISIBLE);
        binding.hdLayout.setEnabled(false);
        binding.hdSpinKit.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(downloadInfo.hdUrl)) {
            binding.hdLayout.setEnabled(false);
            binding.hdDownloadButton.setVisibility(View.INVISIBLE);
            binding.hdSpinKit.setVisibility(View.INVISIBLE);
        } else {
            linkResultListener = new HdSizeListener(this);
            // A new task is made on every call, and HdUrlListener calls this again with each
            // answer, found or empty.
            linkTask = new FileSizeTask(linkResultListener);
            linkTask.execute(downloadInfo.hdUrl);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Arguments must come from newInstance, otherwise getArguments() returns null and this
        // throws.
        downloadInfo = (VideoInfo) (args.getSerializable("ARG_url"));

        binding = DownloadVideoDialogBinding.inflate(inflater, container, false);
        // The SD row is clickable immediately, even before its size lookup finishes.
        binding.sdLayout.setOnClickListener(new SaveSdClickListener(this));

        binding.cancelText.setOnClickListener(new CancelClickListener(this));
        binding.watchLayout.setOnClickListener(new OpenPlayerClickListener(this));

        binding.sdDownloadButton.setVisibility(View.INVISIBLE);
        binding.sdSpinKit.setVisibility(View.VISIBLE);

        titleListener = new SdSizeListener(this);
        FirebaseCrashlytics.getInstance().core.log(downloadInfo.sdUrl);
        titleTask = new FileSizeTask(titleListener);
        titleTask.execute(downloadInfo.sdUrl);

        linkChangeListener = new HdUrlListener(this);
        HdUrlTask task = hdTask = new HdUrlTask(linkChangeListener);
        // without a known HD link, look it up from the source page first
        if (TextUtils.isEmpty(downloadInfo.hdUrl)) {
            task.execute(downloadInfo.sourceUrl);
        } else {
            // With the HD link already known, its size lookup starts at once.
            loadLink();
        }
        return binding.mRoot;
    }

    public static DownloadFragment newInstance(VideoInfo downloadInfo) {
        DownloadFragment fragment = new DownloadFragment();
        Bundle args = new Bundle();
        args.putSerializable("ARG_url", downloadInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismiss() {
        // The fragment drops its listener references and cancels its lookups, so no answer
        // reaches the closed sheet, before the base dismiss() runs. CancelClickListener goes through here.
        titleListener = null;
        linkResultListener = null;
        linkChangeListener = null;
        if (titleTask != null) titleTask.cancel(false);
        if (linkTask != null) linkTask.cancel(false);
        if (hdTask != null) hdTask.cancel(false);
        super.dismiss();
    }
}
