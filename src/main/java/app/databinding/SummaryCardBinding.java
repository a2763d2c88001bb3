/*
 * Abstract binding that holds the views of a summary card: a MaterialCardView, a MaterialDivider,
 * four ConstraintLayouts, an icon and four text views. It has no inflate helper and no variables.
 * Because the class is abstract, an instance comes only from a subclass that calls this
 * constructor with the views already found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public abstract class SummaryCardBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final MaterialDivider divider;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;
    public final ConstraintLayout layout4;
    public final ImageView iconView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    public SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardView, MaterialDivider divider,
            ConstraintLayout layout1, ConstraintLayout layout2,
            ConstraintLayout layout3, ConstraintLayout layout4,
            ImageView iconView, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4) {
        // The root and local field count go to ViewDataBinding. Then the eleven views are stored
        // by parameter position. The four layouts and the four text views each come in runs of the
        // same type, so a subclass must keep their order or the fields end up pointing at the
        // wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.divider = divider;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.iconView = iconView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
