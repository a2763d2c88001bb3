/*
 * Holds typed references to the card, image and three text views of the view_home_articles layout,
 * and inflates that layout through the data binding library. The inflate overloads chain together.
 * The three-argument form supplies the default binding component. The four-argument form calls
 * inflateInternal, which builds the concrete binding and returns it cast to this type; a binding
 * of another class would fail that cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ArticlesHomeBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView valueText;

    /**
     * Stores the views exactly as given, so the caller decides which view fills which slot. Here
     * titleText comes before subtitleText, the reverse of the field order, and swapping the two
     * TextViews in a call still compiles.
     */
    public ArticlesHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.ImageView image
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
    @NonNull
    public static ArticlesHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArticlesHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ArticlesHomeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenmelor.masuno.R.layout.view_home_articles, root, attachToRoot, component);
    }
}
