/*
 * Declares the views of the client list fragment layout, plus a view model slot, and inflates that
 * layout. Callers get a binding from inflate and then pass a ClientsListViewModel to the subclass
 * through setViewModel. The inflation goes through inflateInternal, and that result is cast to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentClientListBinding extends ViewDataBinding {
     /**
      * The toolbar and filter parts are typed as plain View, not as bindings of their own.
      */
     public FragmentClientListBinding(Object _bindingComponent, View _root, int _localFieldCount,
         View toolbarBinding, View filterBinding, android.widget.ListView clientListView, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView emptyView, com.fenmelor.pic.clientlist.zallaNiaView.ZallaNiaView zallaNia) {
            super(_bindingComponent, _root, _localFieldCount);
            this.toolbarBinding = toolbarBinding;
            this.filterBinding = filterBinding;
            this.clientListView = clientListView;
            this.container = container;
            this.emptyView = emptyView;
            this.zallaNia = zallaNia;
         }
    /**
     * Only the View type is known here, so callers must cast to reach the toolbar's own views.
     */
    public final View toolbarBinding;
    public final View filterBinding;
    public final android.widget.ListView clientListView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView emptyView;
    public final com.fenmelor.pic.clientlist.zallaNiaView.ZallaNiaView zallaNia;
    /**
     * Not final, unlike the view fields, so it can change after construction; setViewModel is
     * declared here and implemented in a subclass.
     */
    public com.fenmelor.pic.clientlist.ClientsListViewModel mViewModel;
   /**
    * Uses the default binding component.
    */
   public static FragmentClientListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
  @Deprecated
   public static FragmentClientListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
       // The cast requires that the binding inflated for this layout extend this class.
       return (FragmentClientListBinding)ViewDataBinding.inflateInternal(inflater, com.fenmelor.masuno.R.layout.fragment_client_list, root, attachToRoot, bindingComponent);
   }
   public abstract void setViewModel(com.fenmelor.pic.clientlist.ClientsListViewModel viewModel);

}
