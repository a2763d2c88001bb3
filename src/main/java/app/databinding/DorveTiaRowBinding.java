/*
 * Abstract data binding for the row_client_scouting layout: a card with three images, three row
 * layouts and four text views. A concrete subclass passes the views to the constructor, which
 * stores them in public final fields. inflate goes through ViewDataBinding.inflateInternal and
 * casts the result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmelor.masuno.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DorveTiaRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView iconBadge;

    @NonNull
    public final ImageView iconStatus;

    @NonNull
    public final LinearLayout rowTop;

    @NonNull
    public final LinearLayout rowMiddle;

    @NonNull
    public final LinearLayout rowBottom;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView addressText;

    /**
     * Views arrive by position. The three ImageViews, three LinearLayouts and four TextViews each
     * share a type, so arguments swapped within a group still compile and show up only as wrong
     * content.
     */
    public DorveTiaRowBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                      @NonNull MaterialCardView card, @NonNull ImageView iconImage,
                                      @NonNull ImageView iconBadge, @NonNull ImageView iconStatus,
                                      @NonNull LinearLayout rowTop, @NonNull LinearLayout rowMiddle,
                                      @NonNull LinearLayout rowBottom, @NonNull TextView nameText,
                                      @NonNull TextView codeText, @NonNull TextView phoneText,
                                      @NonNull TextView addressText) {
        // This must be the first statement; ViewDataBinding keeps the component, root and number
        // of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.iconImage = iconImage;
        this.iconBadge = iconBadge;
        this.iconStatus = iconStatus;
        this.rowTop = rowTop;
        this.rowMiddle = rowMiddle;
        this.rowBottom = rowBottom;
        this.nameText = nameText;
        this.codeText = codeText;
        this.phoneText = phoneText;
        this.addressText = addressText;
    }

    /**
     * parent is marked non-null here. Passing the real container lets the inflater give the row
     * that container's layout parameters even when attachToParent is false.
     */
    @NonNull
    public static DorveTiaRowBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent,
                                                   boolean attachToParent) {
        // Uses the app-wide default binding component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DorveTiaRowBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent,
                                                   boolean attachToParent,
                                                   @Nullable Object bindingComponent) {
        // Throws ClassCastException if row_client_scouting is bound by a class that does not
        // extend this one. With attachToParent true, the row is already a child of parent on
        // return.
        return (DorveTiaRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.row_client_scouting, parent, attachToParent, bindingComponent);
    }
}
