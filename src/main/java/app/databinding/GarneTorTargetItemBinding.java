/*
 * Abstract holder for the views of the daily_resume_target_campain_item layout: an icon, a
 * container, a card, a progress bar, a nested list and five text views. The static inflate methods
 * inflate that layout through ViewDataBinding.inflateInternal and cast the result. The concrete
 * class behind that result supplies the views to the constructor by position. No variables are
 * declared here, so the class only exposes the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.google.android.material.card.MaterialCardView;

public abstract class GarneTorTargetItemBinding extends ViewDataBinding {

    public final MaterialCardView card;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout container;
    public final ProgressBar progress;
    public final RecyclerView list;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView detail;

    /**
     * The order differs from the fields: icon, container, card, progress, list, then title before
     * subtitle. A subclass passing views in field order would mix up same-typed TextView arguments
     * without a compile error.
     */
    public GarneTorTargetItemBinding(Object component, View root, int localFieldCount, ImageView icon,ConstraintLayout container,MaterialCardView card,
                                           ProgressBar progress,RecyclerView list, TextView title, TextView subtitle,
                                           TextView value, TextView label, TextView detail) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.card = card;
        this.progress = progress;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.label = label;
        this.detail = detail;
    }

    @NonNull
    public static GarneTorTargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new view is added
        // to root or root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GarneTorTargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding registered for daily_resume_target_campain_item is a
        // subclass of this type.
        return (GarneTorTargetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.daily_resume_target_campain_item, root, attachToRoot, component);
    }
}
