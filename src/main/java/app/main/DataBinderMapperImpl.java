/*
 * Resolves a data-binding class for an inflated layout: the static table turns each of ten
 * R.layout ids into a small index, and getDataBinder switches on that index, checks the root
 * view's tag and builds the matching binding. Layout ids outside the table yield null, so other
 * mappers, such as the base-adapters mapper returned by collectDependencies, can handle them. A
 * known layout whose tag is missing or different throws, since each binding is tied to one tagged
 * layout.
 */
package app.main;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BrowserFragmentBindingImpl;
import app.databinding.DownloadItemBindingImpl;
import app.databinding.DownloadVideoDialogBindingImpl;
import app.databinding.HowBrowseDialogBindingImpl;
import app.databinding.LinkFragmentBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MyFilesBindingImpl;
import app.databinding.PrivacyDialogBindingImpl;
import app.databinding.UrlDownloadBindingImpl;
import app.databinding.ViewPagerTabsBindingImpl;
import kml.fbdownloader.facebookdownloader.downloaderforfacebook.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values 1 to 10; SparseIntArray.get returns 0 for an absent
     * key, which the callers read as a layout this mapper does not handle. Capacity 10 matches the
     * ten entries.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(10);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // One dependency mapper, from the base adapters library, is registered so its bindings
        // resolve alongside these.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.fragment_link maps to 8, so a view tagged layout/fragment_link_0 gets
        // a LinkFragmentBindingImpl; an unmapped id gives 0 and falls through to return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A mapped layout without a root tag cannot be matched to a binding, so this is an
            // error rather than null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Several bindings are named unlike their layouts, for example activity_main_new
            // builds ViewPagerTabsBindingImpl and activity_permission builds
            // PrivacyDialogBindingImpl; each case accepts only its _0 tag.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_main_new_0".equals(tag)) {
                        return new ViewPagerTabsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new PrivacyDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                case 4:
                    if ("layout/dialog_download_video_0".equals(tag)) {
                        return new DownloadVideoDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_download_video is invalid. Received: " + tag);
                case 5:
                    if ("layout/dialog_how_browse_0".equals(tag)) {
                        return new HowBrowseDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_how_browse is invalid. Received: " + tag);
                case 6:
                    if ("layout/download_item_km_0".equals(tag)) {
                        return new DownloadItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for download_item_km is invalid. Received: " + tag);
                case 7:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new BrowserFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case 8:
                    if ("layout/fragment_link_0".equals(tag)) {
                        return new LinkFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_link is invalid. Received: " + tag);
                case 9:
                    if ("layout/fragment_myfiles_0".equals(tag)) {
                        return new MyFilesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_myfiles is invalid. Received: " + tag);
                case 10:
                    if ("layout/fragment_urldownload_0".equals(tag)) {
                        return new UrlDownloadBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_urldownload is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root variant: returns null for null or empty views, unmapped layouts or a tagged
        // first view, and throws only when a mapped layout's first view lacks a tag; it never
        // builds a binding.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    static {
        // The table is filled once at class load, before any getDataBinder call can read it; a
        // layout missing here is treated as unknown.
        layoutIdMap.put(R.layout.activity_main, 1);
        layoutIdMap.put(R.layout.activity_main_new, 2);
        layoutIdMap.put(R.layout.activity_permission, 3);
        layoutIdMap.put(R.layout.dialog_download_video, 4);
        layoutIdMap.put(R.layout.dialog_how_browse, 5);
        layoutIdMap.put(R.layout.download_item_km, 6);
        layoutIdMap.put(R.layout.fragment_home, 7);
        layoutIdMap.put(R.layout.fragment_link, 8);
        layoutIdMap.put(R.layout.fragment_myfiles, 9);
        layoutIdMap.put(R.layout.fragment_urldownload, 10);
    }
}
