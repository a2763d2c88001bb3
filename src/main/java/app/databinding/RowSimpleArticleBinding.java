/*
 * Holds typed references to the fifteen views of the row_simple_article layout. These are a
 * LinearLayout root, a ConstraintLayout, three ImageViews, two more LinearLayouts and eight
 * TextViews. Instances come from inflate, which casts whatever the data binding library builds for
 * that layout. The class declares no variables, so all content is set by callers through these
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class RowSimpleArticleBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout buttonLayout;

    public final TextView codeText;

    public final TextView descriptionText;

    public final LinearLayout detailsLayout;

    /**
     * The three image views are told apart only by number, and which is which is fixed by the
     * constructor's argument order.
     */
    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final TextView packText;

    public final TextView priceText;

    public final TextView quantityText;

    public final LinearLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final TextView stockText;

    public final TextView titleText;

    public final TextView totalPriceText;

    /**
     * Eight TextView parameters sit in a row, so a subclass that passes them out of order still
     * compiles and binds, for example, the price view to quantityText. The required order is root,
     * content, imageView1 to imageView3, buttonLayout, detailsLayout, then code, stock, pack,
     * description, price, quantity, total price and title.
     */
    public RowSimpleArticleBinding(Object bindingComponent, View root, int localFieldCount,
                                      LinearLayout rootLayout
                                    , ConstraintLayout contentLayout
                                    , ImageView imageView1
                                    , ImageView imageView2
                                    , ImageView imageView3
                                    , LinearLayout buttonLayout
                                    , LinearLayout detailsLayout
                                    , TextView codeText
                                    , TextView stockText
                                    , TextView packText
                                    , TextView descriptionText
                                    , TextView priceText
                                    , TextView quantityText
                                    , TextView totalPriceText
                                    , TextView titleText) {

        // localFieldCount is forwarded so the base class can size its observable-field tracking.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.buttonLayout = buttonLayout;
        this.detailsLayout = detailsLayout;
        this.codeText = codeText;
        this.stockText = stockText;
        this.packText = packText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalPriceText = totalPriceText;
        this.titleText = titleText;

    }

    public static RowSimpleArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static RowSimpleArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {

        // When attachToRoot is true the inflated row is added to root. The cast fails unless the
        // library's binding for this layout extends this class.
        return (RowSimpleArticleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.row_simple_article
                , root,
                attachToRoot
                , bindingComponent);

    }

}
