/*
 * Abstract data binding holder for a card layout that exposes a close button, an action button, a
 * message text, a card, a content layout and a nested EditCardBinding. The constructor hands the
 * binding component, root view and local field count to ViewDataBinding and stores the views in
 * final fields. A concrete subclass must supply the binding logic that ViewDataBinding leaves
 * abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CardActionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A binding object rather than a view, so the views inside it are reached through its own
     * fields.
     */
    @NonNull
    public final EditCardBinding includedLayout;

    @NonNull
    public final TextView messageText;

    public CardActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton, MaterialButton actionButton, CardView cardView,
        ConstraintLayout contentLayout, EditCardBinding includedLayout, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.includedLayout = includedLayout;
        this.messageText = messageText;
    }
}
