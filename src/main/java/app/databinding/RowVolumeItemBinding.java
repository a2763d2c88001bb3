/*
 * Declares the progress bar and two texts of a volume row layout and inflates that row into a
 * binding of this type. Inflation goes through inflateInternal with the default component, and the
 * result is cast to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RowVolumeItemBinding extends ViewDataBinding {
     /**
      * The views are stored in this order: progress bar, primary text, secondary text.
      */
     public RowVolumeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
         android.widget.ProgressBar progressBar, android.widget.TextView primaryText
, android.widget.TextView secondaryText
) {
            super(_bindingComponent, _root, _localFieldCount);
            this.progressBar = progressBar;
            this.primaryText = primaryText;
            this.secondaryText = secondaryText;
         }

    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
   /**
    * Uses the default binding component.
    */
   public static RowVolumeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
  @Deprecated
   public static RowVolumeItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
       // The cast requires the row layout's binding class to extend this one.
       return (RowVolumeItemBinding)ViewDataBinding.inflateInternal(inflater, com.fenmelor.masuno.R.layout.row_profile_pdv_volumen_general_volumen_item, root, attachToRoot, bindingComponent);
   }

}
