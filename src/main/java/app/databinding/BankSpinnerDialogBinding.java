/*
 * Gives typed access to a dialog layout with a search view, a title and a recycler list, and
 * inflates that layout. The views arrive through the constructor and stay fixed in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class BankSpinnerDialogBinding extends ViewDataBinding {

    public BankSpinnerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list, SearchView searchView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.searchView = searchView;
        this.title = title;
    }
    public final RecyclerView list;
    public final SearchView searchView;
    public final TextView title;
    public static BankSpinnerDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BankSpinnerDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding registered for this layout extends this type;
        // otherwise a ClassCastException is thrown.
        return (BankSpinnerDialogBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_cobranzas_custom_spinner_banco, root, attachToRoot, component);
    }
}
