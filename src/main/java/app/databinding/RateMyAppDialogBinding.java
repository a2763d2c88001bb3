/*
 * Holds the ten views of the fragment_dialog_rate_my_app layout in final fields: a divider, three
 * MaterialButtons, a title, a card, an image, a ProgressBar and two texts. It also carries one
 * EnviarViewModel variable, written through the abstract setListener and kept in the public
 * listener field. The static inflate methods load the layout through the data binding library and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class RateMyAppDialogBinding extends androidx.databinding.ViewDataBinding {

    public final android.view.View divider;
    public final com.google.android.material.button.MaterialButton acceptButton;
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final android.widget.TextView titleView;
    public final com.google.android.material.button.MaterialButton laterButton;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView imageView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;

    // variables
    public abstract void setListener(enviar.EnviarViewModel listener);

    /**
     * Public and never assigned in this class, so it is null until something writes it.
     */
    public enviar.EnviarViewModel listener;


    /**
     * The base constructor runs first. Then each view is stored by position: for example, the
     * fifth argument becomes laterButton and the eighth becomes progressBar. There are no null
     * checks.
     */
    public RateMyAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , com.google.android.material.button.MaterialButton acceptButton
        , com.google.android.material.button.MaterialButton cancelButton
        , android.widget.TextView titleView
        , com.google.android.material.button.MaterialButton laterButton
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imageView
        , android.widget.ProgressBar progressBar
        , android.widget.TextView textView1
        , android.widget.TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.laterButton = laterButton;
        this.cardView = cardView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * Uses DataBindingUtil's default component and delegates to the four-argument form.
     */
    public static RateMyAppDialogBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RateMyAppDialogBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding made for fragment_dialog_rate_my_app is not
        // this type.
        return (RateMyAppDialogBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, com.fenmelor.masuno.R.layout.fragment_dialog_rate_my_app, root, attachToRoot, bindingComponent);
    }
}
