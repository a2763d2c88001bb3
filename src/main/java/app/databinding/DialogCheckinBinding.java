/*
 * Holds typed references to the views of the check-in dialog, found by id without data binding.
 * inflate builds the layout and passes its root to bind. bind looks up the views one by one inside
 * a labeled block, and the first required id it cannot find breaks out of the block. That id's
 * resource name is then put into a NullPointerException. cardView is the only view allowed to be
 * absent, which is why it alone is marked nullable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class DialogCheckinBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton btnCheckin;

  @NonNull
  public final TextView btnSalir;

  @Nullable
  public final CardView cardView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  public DialogCheckinBinding(@NonNull View rootView, @NonNull MaterialButton btnCheckin,
      @NonNull TextView btnSalir, @Nullable CardView cardView, @NonNull ImageView imgClose,
      @NonNull ImageView imgInfo, @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCheckin = btnCheckin;
    this.btnSalir = btnSalir;
    this.cardView = cardView;
    this.imgClose = imgClose;
    this.imgInfo = imgInfo;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout params from it. The attach
    // happens below instead, so if attachToParent is true with a null parent, addView fails.
    View root = inflater.inflate(R.layout.dialog_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckinBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block and skips the return, falling through to the
    // throw below.
    missingId: {
      id = R.id.btn_checkin;
      MaterialButton btnCheckin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCheckin == null) {
        break missingId;
      }

      id = R.id.btn_salir;
      TextView btnSalir = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSalir == null) {
        break missingId;
      }

      // The card is optional, so it is not checked for null.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView2);

      // The card lookup above never changes id, so id now tracks only the required views.
      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every required view was found; cardView may still be null here.
      return new DialogCheckinBinding(rootView, btnCheckin, btnSalir, cardView, imgClose, imgInfo,
          txtMessage, txtTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
