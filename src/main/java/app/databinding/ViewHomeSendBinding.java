/*
 * Declares the card, icon, title, action button and detail text of the home send view layout, and
 * inflates that layout into a binding of this type. Both static methods go through
 * inflateInternal, and the result is cast to this class. The concrete binding fills the fields
 * through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHomeSendBinding extends ViewDataBinding {
     /**
      * Views are kept in final fields in the order received.
      */
     public ViewHomeSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
         androidx.cardview.widget.CardView cardView, android.widget.ImageView iconView
, android.widget.TextView titleView
, com.google.android.material.button.MaterialButton actionButton
, android.widget.TextView detailView
) {
            super(_bindingComponent, _root, _localFieldCount);
            this.cardView = cardView;
            this.iconView = iconView;
            this.titleView = titleView;
            this.actionButton = actionButton;
            this.detailView = detailView;
         }

    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.TextView detailView;
   /**
    * Uses the default binding component from DataBindingUtil.
    */
   public static ViewHomeSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
  @Deprecated
   public static ViewHomeSendBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
       // The cast requires the layout's binding class to extend this one.
       return (ViewHomeSendBinding)ViewDataBinding.inflateInternal(inflater, com.fenmelor.masuno.R.layout.view_home_send, root, attachToRoot, bindingComponent);
   }

}
