/*
 * Declares the views of the historical billing date list layout and inflates that layout into a
 * binding of this type. Both inflate paths lead to inflateInternal, which returns the concrete
 * binding, and that binding fills these fields through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBillingDateListBinding extends ViewDataBinding {
     /**
      * Views arrive in this parameter order from the concrete subclass; each is kept in a final
      * field.
      */
     public FragmentBillingDateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
         androidx.cardview.widget.CardView cardView, android.widget.RelativeLayout layout
, androidx.recyclerview.widget.RecyclerView list
, android.widget.TextView titleView
, android.widget.TextView subtitleView
) {
            super(_bindingComponent, _root, _localFieldCount);
            this.cardView = cardView;
            this.layout = layout;
            this.list = list;
            this.titleView = titleView;
            this.subtitleView = subtitleView;
         }

    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.RelativeLayout layout;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
   /**
    * Uses the default binding component taken from DataBindingUtil.
    */
   public static FragmentBillingDateListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
  @Deprecated
   public static FragmentBillingDateListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
       // The result is cast to this type, so the layout's binding class must extend this one.
       return (FragmentBillingDateListBinding)ViewDataBinding.inflateInternal(inflater, com.fenmelor.masuno.R.layout.fragment_historical_billing_date_list, root, attachToRoot, bindingComponent);
   }

}
