/*
 * Abstract data binding for rewards_campain_subitem_value: a progress bar and five text views
 * handed over by a concrete subclass and stored in public final fields. inflate goes through
 * ViewDataBinding.inflateInternal and casts the result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmelor.masuno.R;

/**
 * Data binding para rewards_campain_subitem_value.xml
 */
public abstract class RewardsCampaignValueBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The parameter order differs from the field order: progressBar comes first, then titleText,
     * valueText, subtitleText, amountText and percentText. All five texts share a type, so a swap
     * still compiles and shows each value in the wrong view.
     */
    public RewardsCampaignValueBinding(@Nullable Object bindingComponent, @NonNull View root,
                                         int localFieldCount, @NonNull ProgressBar progressBar,
                                         @NonNull TextView titleText, @NonNull TextView valueText,
                                         @NonNull TextView subtitleText, @NonNull TextView amountText,
                                         @NonNull TextView percentText) {
        // This must be the first statement; ViewDataBinding keeps the component, root and
        // observed-field count.
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.percentText = percentText;
    }

    @NonNull
    public static RewardsCampaignValueBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent,
                                                          boolean attachToParent) {
        // Passes the app-wide default component, which is null unless set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardsCampaignValueBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent,
                                                          boolean attachToParent, @Nullable Object bindingComponent) {
    // Throws ClassCastException if the layout is bound by a class that does not extend this one.
    return (RewardsCampaignValueBinding)androidx.databinding.ViewDataBinding.inflateInternal(
    inflater,
                R.layout.rewards_campain_subitem_value,
                parent,
                attachToParent,
                bindingComponent);
    }
}
