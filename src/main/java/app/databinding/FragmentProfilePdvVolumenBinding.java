/*
 * Gives typed access to the views of the fragment_profile_pdv_volumen layout: left and right
 * buttons, a card, a horizontal scroll container, a linear container and a label text. inflate is
 * the entry point. The three-argument form adds the default component and calls the four-argument
 * form, which inflates the layout and returns the binding. The binding declares no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentProfilePdvVolumenBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MaterialButton buttonLeft;
    @androidx.annotation.NonNull
    public final MaterialButton buttonRight;
    @androidx.annotation.NonNull
    public final CardView cardView;
    @androidx.annotation.NonNull
    public final HorizontalScrollView scrollContainer;
    @androidx.annotation.NonNull
    public final LinearLayout linearContainer;
    @androidx.annotation.NonNull
    public final TextView labelText;

    /**
     * Each argument goes to the field of the same name, after the base class has recorded the
     * component, root view and localFieldCount.
     */
    public FragmentProfilePdvVolumenBinding(
            Object component,
            View view,
            int localFieldCount,
            MaterialButton buttonLeft,
            MaterialButton buttonRight,
            CardView cardView,
            HorizontalScrollView scrollContainer,
            LinearLayout linearContainer,
            TextView labelText
    ) {
        // The base class call comes first, so the fields are set only after it has stored the root
        // view.
        super(component, view, localFieldCount);
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.cardView = cardView;
        this.scrollContainer = scrollContainer;
        this.linearContainer = linearContainer;
        this.labelText = labelText;
    }

    @androidx.annotation.NonNull
    public static FragmentProfilePdvVolumenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component so callers need not pass one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentProfilePdvVolumenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.fragment_profile_pdv_volumen under the optional parent and returns the
        // binding typed as this class.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_profile_pdv_volumen,
                parent,
                attachToParent,
                component
        );
    }
}
