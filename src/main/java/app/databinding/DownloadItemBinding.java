/*
 * Holds the views of one download list item for a ViewDataBinding subclass. The constructor
 * receives eleven views and stores nine in public final fields, several under names that differ
 * from their parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadItemBinding extends ViewDataBinding {

    /**
     * progressText is the downloaddedSizeTextView view and statusText is the statusSize view.
     * remainingText is the progress view. downloadSpeedTextView and layDown are accepted but not kept.
     */
    public DownloadItemBinding(Object bindingComponent, View root, int localFieldCount, TextView actionButton, ImageView actionButton2, TextView downloadSpeedTextView, ImageView imageView, CardView cardView, RelativeLayout layDown, ProgressBar progressBar, TextView downloaddedSizeTextView, TextView progress, TextView statusSize, TextView titleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        // The second action button is an ImageView, while actionButton is a TextView.
        this.secondaryActionButton = actionButton2;
        this.imageView = imageView;
        this.cardView = cardView;
        this.progressBar = progressBar;
        // The Impl fills downloaddedSizeTextView from the progress_TextView slot (7), so
        // progressText shows that view.
        this.progressText = downloaddedSizeTextView;
        // The progress argument comes from the remaining_TextView slot (8) in the Impl.
        this.remainingText = progress;
        // statusSize is filled from the status_TextView slot (9).
        this.statusText = statusSize;
        this.titleText = titleTextView;
    }
    public final TextView actionButton;
    public final ImageView secondaryActionButton;
    public final ImageView imageView;
    public final CardView cardView;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView remainingText;
    public final TextView statusText;
    public final TextView titleText;
}
