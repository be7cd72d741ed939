/*
 * Holds the views of a privacy dialog. It receives two guidelines and five texts but keeps only
 * the allow and privacy texts as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class PrivacyDialogBinding extends ViewDataBinding {

    public PrivacyDialogBinding(Object bindingComponent, View root, int localFieldCount, Guideline guidelineEnd, Guideline guidelineTwoEnd, TextView allow, TextView messageOne, TextView messageTwo, TextView privacy, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.allowButton = allow;
        this.privacyText = privacy;
    }
    public final TextView allowButton;
    public final TextView privacyText;

}
