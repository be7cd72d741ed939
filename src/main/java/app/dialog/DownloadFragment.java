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

    public VideoInfo videoInfo;

    public FileSizeTask.FileSizeListener sdSizeListener;
    public FileSizeTask.FileSizeListener hdSizeListener;
    public HdUrlTask.HdUrlCallback hdUrlListener;

    public FileSizeTask sdSizeTask;
    public FileSizeTask hdSizeTask;
    public HdUrlTask hdUrlTask;

    public SaveCallback callback;

    public static VideoInfo getVideoInfo(DownloadFragment fragment) {
        return fragment.videoInfo;
    }

    public static DownloadVideoDialogBinding getBinding(DownloadFragment fragment) {
        return fragment.binding;
    }

    /**
     * Shows the HD spinner and disables the HD row until LinkResultListener answers. With no HD
     * url, the row stays disabled and shows neither spinner nor button.
     */
    public void loadHdSize() {
        if (!TextUtils.isEmpty(videoInfo.hdUrl)) {
            // The HD row gets a click listener only when an HD url exists.
            binding.hdLayout.setOnClickListener(new SaveLinkClickListener(this));
        }
        binding.hdDownloadButton.setVisibility(View.INVISIBLE);
        binding.hdLayout.setEnabled(false);
        binding.hdSpinKit.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(videoInfo.hdUrl)) {
            binding.hdLayout.setEnabled(false);
            binding.hdDownloadButton.setVisibility(View.INVISIBLE);
            binding.hdSpinKit.setVisibility(View.INVISIBLE);
        } else {
            hdSizeListener = new LinkResultListener(this);
            // A new task is made on every call, and LinkChangeListener calls this again with each
            // answer, found or empty.
            hdSizeTask = new FileSizeTask(hdSizeListener);
            hdSizeTask.execute(videoInfo.hdUrl);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Arguments must come from newInstance, otherwise getArguments() returns null and this
        // throws.
        videoInfo = (VideoInfo) (args.getSerializable("ARG_url"));

        binding = DownloadVideoDialogBinding.inflate(inflater, container, false);
        // The SD row is clickable immediately, even before its size lookup finishes.
        binding.sdLayout.setOnClickListener(new SaveNameClickListener(this));

        binding.cancelText.setOnClickListener(new CancelClickListener(this));
        binding.watchLayout.setOnClickListener(new OpenPlayerClickListener(this));

        binding.sdDownloadButton.setVisibility(View.INVISIBLE);
        binding.sdSpinKit.setVisibility(View.VISIBLE);

        sdSizeListener = new TitleLoadListener(this);
        FirebaseCrashlytics.getInstance().core.log(videoInfo.sdUrl);
        sdSizeTask = new FileSizeTask(sdSizeListener);
        sdSizeTask.execute(videoInfo.sdUrl);

        hdUrlListener = new LinkChangeListener(this);
        hdUrlTask = new HdUrlTask(hdUrlListener);
        // without a known HD link, look it up from the source page first
        if (TextUtils.isEmpty(videoInfo.hdUrl)) {
            hdUrlTask.execute(videoInfo.sourceUrl);
        } else {
            // With the HD link already known, its size lookup starts at once.
            loadHdSize();
        }
        return binding.mRoot;
    }

    public static DownloadFragment newInstance(VideoInfo videoInfo) {
        DownloadFragment fragment = new DownloadFragment();
        Bundle args = new Bundle();
        args.putSerializable("ARG_url", videoInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismiss() {
        // The fragment drops its listener references and cancels its lookups, so no answer
        // reaches the closed sheet, before the base dismiss() runs. CancelClickListener goes through here.
        sdSizeListener = null;
        hdSizeListener = null;
        hdUrlListener = null;
        if (sdSizeTask != null) sdSizeTask.cancel(false);
        if (hdSizeTask != null) hdSizeTask.cancel(false);
        if (hdUrlTask != null) hdUrlTask.cancel(false);
        super.dismiss();
    }
}
