/*
 * Abstract holder for a general volume subview, made of a list and a total text, along with a
 * PDVVolumenGeneralViewModel reference. The constructor stores the two views. setVolumenViewModel
 * is left abstract for a concrete binding. inflate forwards the default component to
 * inflateWithComponent, where the library inflates the subview layout and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel;

public abstract class PdvVolumenGeneralSubviewBinding extends ViewDataBinding {
    public final RecyclerView volumenList;
    public final TextView volumenTotal;
    /**
     * The constructor never assigns this field, so it stays null until something sets it.
     */
    public PDVVolumenGeneralViewModel volumenViewModel;

    public PdvVolumenGeneralSubviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView volumenList, TextView volumenTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.volumenList = volumenList;
        this.volumenTotal = volumenTotal;
    }

    public static PdvVolumenGeneralSubviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Inflation passes the DataBindingUtil.getDefaultComponent() component to the deprecated overload.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract, so each concrete binding decides how the view model reaches volumenList and
     * volumenTotal.
     */
    public abstract void setVolumenViewModel(PDVVolumenGeneralViewModel volumenViewModel);

    @Deprecated
    public static PdvVolumenGeneralSubviewBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot follows LayoutInflater rules: when true, the view is added to root, and
        // when false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_profile_pdv_volumen_general_subview_hl, root, attachToRoot, bindingComponent);
    }
}
