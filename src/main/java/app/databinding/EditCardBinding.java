/*
 * Abstract holder for a card layout with two text inputs, two icons and two labels. A subclass
 * passes in the views it has found. The constructor hands the component, the root and the int
 * count to ViewDataBinding and keeps each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class EditCardBinding extends ViewDataBinding {

    public final CardView cardRoot;

    public final EditText inputFirst;

    public final EditText inputSecond;

    public final ImageView iconStart;

    public final ImageView iconEnd;

    public final TextView labelTop;

    public final TextView labelBottom;

    public EditCardBinding(Object component, View root, int field, CardView cardRoot, EditText inputFirst, EditText inputSecond, ImageView iconStart, ImageView iconEnd, TextView labelTop, TextView labelBottom) {
        // The int argument is the count of observed fields that ViewDataBinding will track.
        super(component, root, field);
        this.cardRoot = cardRoot;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.labelTop = labelTop;
        this.labelBottom = labelBottom;
    }
}
