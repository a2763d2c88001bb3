/*
 * Holds the views of the dialog_fragment_nearby_clients layout: an image button, two buttons, a
 * linear layout, a RecyclerView and two text views. It also inflates that layout through the
 * data-binding framework. inflateWithDefaults supplies the default binding component and delegates
 * to inflateWithComponent, which casts the framework's result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class DialogFragmentNearbyClientsBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public DialogFragmentNearbyClientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton, Button firstButton, Button secondButton, LinearLayout linearLayout,
      RecyclerView recyclerView, TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public static DialogFragmentNearbyClientsBinding inflateWithDefaults(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean root) {
    // The root flag is passed through unchanged and decides whether the inflated view is attached
    // to viewGroup.
    return inflateWithComponent(inflater, viewGroup, root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentNearbyClientsBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean root,
      @Nullable Object _bindingComponent) {
    // The cast succeeds only if the binding registered for this layout is this class or a
    // subclass; otherwise it throws ClassCastException.
    return (DialogFragmentNearbyClientsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_nearby_clients, viewGroup, root, _bindingComponent);
  }
}
