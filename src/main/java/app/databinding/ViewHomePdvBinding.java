/*
 * Declares an abstract binding for a home point-of-sale card layout, holding final references to
 * its card, three linear sections, a divider, two images and six text views. A concrete subclass
 * supplies these views through the constructor. The static methods inflate the layout and return
 * the binding through the data binding runtime, which picks that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/**
 * Being abstract, it is never created directly; inflateInternal returns the concrete subclass tied
 * to the layout.
 */
public abstract class ViewHomePdvBinding extends ViewDataBinding {

    // views
    public final CardView cardPdv;

    public final LinearLayout layoutTop;

    public final LinearLayout layoutMiddle;

    public final LinearLayout layoutBottom;

    public final View divider;

    public final ImageView imageIcon;

    public final TextView textName;

    public final TextView textCount;

    public final TextView textTotal;

    public final TextView textDate;

    public final TextView textStatus;

    public final TextView textValue;

    public final ImageView imagePhoto;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * the subclass can track.
     */
    public ViewHomePdvBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CardView cardPdv, LinearLayout layoutTop, LinearLayout layoutMiddle,
                              LinearLayout layoutBottom, View divider, ImageView imageIcon,
                              TextView textName, TextView textCount, TextView textTotal,
                              TextView textDate, TextView textStatus, TextView textValue,
                              ImageView imagePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPdv = cardPdv;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.divider = divider;
        this.imageIcon = imageIcon;
        this.textName = textName;
        this.textCount = textCount;
        this.textTotal = textTotal;
        this.textDate = textDate;
        this.textStatus = textStatus;
        this.textValue = textValue;
        this.imagePhoto = imagePhoto;
    }

    /**
     * Uses the process-wide default binding component. Whether the new root is added to parentView
     * is decided by attachView.
     */
    public static ViewHomePdvBinding inflateView(LayoutInflater inflater, ViewGroup parentView, boolean attachView) {
        return inflateWithComponent(inflater, parentView, attachView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomePdvBinding inflateWithComponent(LayoutInflater inflater,
                                                          ViewGroup parentView, boolean attachView, Object bindingComponent) {
        // Inflates the view_home_pdv layout and casts the result to this type, so the layout must
        // be bound to a subclass of ViewHomePdvBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_home_pdv, parentView, attachView, bindingComponent);
    }

}
