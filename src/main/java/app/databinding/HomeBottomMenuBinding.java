/*
 * Keeps final references to the four views of a bottom menu layout (a constraint container with a
 * card, an image and a label) and inflates that layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBottomMenuBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * Stores each view as given, so any view the mapping code did not supply stays null in its
     * field for good.
     */
    public HomeBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout, CardView cardView, ImageView imageView, TextView
        textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }

    public static HomeBottomMenuBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBottomMenuBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot works as in LayoutInflater: when it is true and root is not null, the
        // inflated view is added to root. The cast throws ClassCastException if the resource
        // yields another binding type.
        return (HomeBottomMenuBinding) ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.view_home_bottom_menu, root, attachToRoot, component);
    }
}
