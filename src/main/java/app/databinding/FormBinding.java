/*
 * Holds final references to two Buttons, two AppCompatEditTexts, three ConstraintLayouts and two
 * TextViews, each handed over once by a subclass constructor together with the binding component,
 * root view and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a concrete subclass must supply every view; none of the nine fields can be
 * reassigned after construction.
 */
public abstract class FormBinding extends ViewDataBinding {

    public final Button buttonPrimary;

    public final Button buttonSecondary;

    public final AppCompatEditText editTextPrimary;

    public final AppCompatEditText editTextSecondary;

    public final ConstraintLayout layoutPrimary;

    public final ConstraintLayout layoutSecondary;

    public final ConstraintLayout layoutTertiary;

    public final TextView textViewPrimary;

    public final TextView textViewSecondary;

    public FormBinding(Object bindingComponent, View root, int localFieldCount, Button buttonPrimary, Button buttonSecondary, AppCompatEditText editTextPrimary, AppCompatEditText editTextSecondary, ConstraintLayout layoutPrimary, ConstraintLayout layoutSecondary, ConstraintLayout layoutTertiary, TextView textViewPrimary, TextView textViewSecondary) {
        // Must run first: the root view and localFieldCount go to ViewDataBinding, which sizes its
        // observable-field tracking from that count, before the nine view references are stored
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.editTextPrimary = editTextPrimary;
        this.editTextSecondary = editTextSecondary;
        this.layoutPrimary = layoutPrimary;
        this.layoutSecondary = layoutSecondary;
        this.layoutTertiary = layoutTertiary;
        this.textViewPrimary = textViewPrimary;
        this.textViewSecondary = textViewSecondary;
    }

}
