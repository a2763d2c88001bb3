/*
 * Abstract binding for a fragment layout with a CardView, an ImageView, a LinearLayout container,
 * a RecyclerView and title and total text views. The constructor stores each view. Callers obtain
 * an instance from inflate, whose three-argument form supplies the default component to the
 * four-argument form that inflates fragment_mix_gral_detail_articles.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class MixGralDetailArticlesBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView imageView;
    public final LinearLayout container;
    /**
     * Stores only the RecyclerView widget; an adapter and layout manager are not set in this
     * class.
     */
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView totalText;

    public MixGralDetailArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
            ImageView imageView, LinearLayout container,
            RecyclerView recyclerView, TextView titleText, TextView totalText) {
        // ViewDataBinding gets the root and field count first, and then the six views are stored
        // in the order they were passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.totalText = totalText;
    }

    public static MixGralDetailArticlesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component; attachToParent true adds the inflated root to
        // parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MixGralDetailArticlesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates fragment_mix_gral_detail_articles and returns the binding inflateInternal made
        // for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mix_gral_detail_articles, parent,
                attachToParent, component);
    }
}
