/*
 * Holds typed references to the nine views of the fragment_cobranzas_empresa_list layout: a root
 * ConstraintLayout, two CardViews, a LinearLayout, a RecyclerView, a NestedScrollView and three
 * TextViews. It declares no binding variables. inflate hands the layout to the data binding
 * library and casts the binding it builds to this type. The constructor takes the views in a fixed
 * order that differs from the field declaration order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CollectionsCompanyListBinding extends androidx.databinding.ViewDataBinding {

    public final CardView bottomCard;

    public final RecyclerView companyList;

    public final ConstraintLayout rootLayout;

    public final LinearLayout listLayout;

    public final NestedScrollView scrollView;

    public final TextView nameText;

    public final CardView topCard;

    public final TextView totalText;

    public final TextView titleText;

    /**
     * Subclasses must follow this parameter order: root layout, top card, bottom card, list
     * layout, list, scroll view, title, name, total. Swapping two views of the same type, such as
     * the cards or the three TextViews, still compiles but binds the wrong view to each field.
     */
    public CollectionsCompanyListBinding(Object bindingComponent, View root, int localFieldCount
                                           , ConstraintLayout rootLayout
                                           , CardView topCard
                                           , CardView bottomCard
                                           , LinearLayout listLayout
                                           , RecyclerView companyList
                                           , NestedScrollView scrollView
                                           , TextView titleText
                                           , TextView nameText
                                           , TextView totalText) {

        // localFieldCount tells the base class how many observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.listLayout = listLayout;
        this.companyList = companyList;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.nameText = nameText;
        this.totalText = totalText;

    }

    /**
     * Overload that uses DataBindingUtil's default component; with attachToRoot false the root
     * only supplies layout parameters and the caller adds the view itself.
     */
    public static CollectionsCompanyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static CollectionsCompanyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {

        // Throws ClassCastException if the binding the library creates for this layout does not
        // extend this class.
        return (CollectionsCompanyListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.fragment_cobranzas_empresa_list
                , root,
                attachToRoot
                , bindingComponent);

    }

}
