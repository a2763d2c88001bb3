/*
 * Abstract base that holds seven views of an input dialog in public final fields. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores each
 * view exactly as passed. A subclass must therefore supply the views in parameter order, and
 * callers read them directly.
 */
package app.databinding;

import android.view.View;

public abstract class DialogInputBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView label;
    public final com.google.android.material.button.MaterialButton button;
    public final androidx.cardview.widget.CardView card;
    public final android.widget.EditText input;
    public final android.widget.ImageView icon;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView amount;
    public DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView label, com.google.android.material.button.MaterialButton button, androidx.cardview.widget.CardView card, android.widget.EditText input, android.widget.ImageView icon, android.widget.TextView subtitle, android.widget.TextView amount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.button = button;
        this.card = card;
        this.input = input;
        this.icon = icon;
        this.subtitle = subtitle;
        this.amount = amount;
    }
}
