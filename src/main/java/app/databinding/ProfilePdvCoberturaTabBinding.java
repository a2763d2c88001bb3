/*
 * Abstract binding for a tab layout holding three images, a ConstraintLayout, a RecyclerView
 * inside a NestedScrollView layout, a search EditText and three text views. It also has a model
 * field of type ZenteRexCoberturaViewModel that subclasses set through setModel. The constructor
 * only stores views. inflate builds the binding from fragment_profile_pdv_cobertura_tab_un, and
 * the three-argument form supplies the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

import zenterex.ZenteRexCoberturaViewModel;

public abstract class ProfilePdvCoberturaTabBinding extends ViewDataBinding {

    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    /**
     * Kept as its own field beside recyclerView, so code can reach both the scroll container and
     * the list.
     */
    public final NestedScrollView scrollView;
    public final EditText searchEdit;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    public ZenteRexCoberturaViewModel model;

    public ProfilePdvCoberturaTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ConstraintLayout rootLayout, RecyclerView recyclerView,
            NestedScrollView scrollView, EditText searchEdit,
            TextView textView1, TextView textView2, TextView textView3) {
        // The root and field count go to ViewDataBinding, and then each of the ten views is stored
        // under the field at its parameter position. The three ImageViews and the three TextViews
        // come in runs of the same type, so swapping two of them still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.searchEdit = searchEdit;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Declared here and left to subclasses to implement.
     */
    public abstract void setModel(ZenteRexCoberturaViewModel model);

    public static ProfilePdvCoberturaTabBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component; attachToParent controls whether the
        // root is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfilePdvCoberturaTabBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates fragment_profile_pdv_cobertura_tab_un through inflateInternal and returns the
        // resulting binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_pdv_cobertura_tab_un, parent,
                attachToParent, component);
    }
}
