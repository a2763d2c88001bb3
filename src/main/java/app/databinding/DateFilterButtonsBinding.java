/*
 * Holds direct references to the views of the R.layout.botonera_filtro_dias_template layout, so
 * callers avoid repeated lookups. Either inflate overload builds that layout and hands its root to
 * bind. bind looks up all sixteen required children and builds the holder only when every one is
 * found; otherwise it throws with the name of the missing id. Each field is final and set once by
 * the constructor, and getRoot returns the LinearLayout that was passed in as the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.fenmelor.masuno.R;

public final class DateFilterButtonsBinding {
  public final AppCompatButton btFiltroDia15d;

  public final AppCompatButton btFiltroDia30d;

  public final AppCompatButton btFiltroDia45d;

  public final AppCompatButton btFiltroDia7d;

  public final AppCompatButton btFiltroDiaHoy;

  public final LinearLayout llBotoneraFiltroDias;

  public final LinearLayout llBotoneraFiltroDiasTemplate;

  public final LinearLayout llBotoneraFiltroDiasTemplate15D;

  public final LinearLayout llBotoneraFiltroDiasTemplate30D;

  public final LinearLayout llBotoneraFiltroDiasTemplate45D;

  public final LinearLayout llBotoneraFiltroDiasTemplate7D;

  public final TextView textView1;

  public final TextView tvFiltroDia15d;

  public final TextView tvFiltroDia30d;

  public final TextView tvFiltroDia45d;

  public final TextView tvFiltroDia7d;

  /**
   * The layout's root view. bind casts the root to LinearLayout, so a layout with any other root
   * type fails there.
   */
  public final LinearLayout rootView;

  /**
   * Only stores its arguments and checks none of them for null; bind performs those checks before
   * calling it.
   */
  public DateFilterButtonsBinding(LinearLayout rootView,
      AppCompatButton btFiltroDia15d,
      AppCompatButton btFiltroDia30d,
      AppCompatButton btFiltroDia45d,
      AppCompatButton btFiltroDia7d,
      AppCompatButton btFiltroDiaHoy,
      LinearLayout llBotoneraFiltroDias,
      LinearLayout llBotoneraFiltroDiasTemplate,
      LinearLayout llBotoneraFiltroDiasTemplate15D,
      LinearLayout llBotoneraFiltroDiasTemplate30D,
      LinearLayout llBotoneraFiltroDiasTemplate45D,
      LinearLayout llBotoneraFiltroDiasTemplate7D,
      TextView textView1, TextView tvFiltroDia15d,
      TextView tvFiltroDia30d,
      TextView tvFiltroDia45d,
      TextView tvFiltroDia7d) {
    this.rootView = rootView;
    this.btFiltroDia15d = btFiltroDia15d;
    this.btFiltroDia30d = btFiltroDia30d;
    this.btFiltroDia45d = btFiltroDia45d;
    this.btFiltroDia7d = btFiltroDia7d;
    this.btFiltroDiaHoy = btFiltroDiaHoy;
    this.llBotoneraFiltroDias = llBotoneraFiltroDias;
    this.llBotoneraFiltroDiasTemplate = llBotoneraFiltroDiasTemplate;
    this.llBotoneraFiltroDiasTemplate15D = llBotoneraFiltroDiasTemplate15D;
    this.llBotoneraFiltroDiasTemplate30D = llBotoneraFiltroDiasTemplate30D;
    this.llBotoneraFiltroDiasTemplate45D = llBotoneraFiltroDiasTemplate45D;
    this.llBotoneraFiltroDiasTemplate7D = llBotoneraFiltroDiasTemplate7D;
    this.textView1 = textView1;
    this.tvFiltroDia15d = tvFiltroDia15d;
    this.tvFiltroDia30d = tvFiltroDia30d;
    this.tvFiltroDia45d = tvFiltroDia45d;
    this.tvFiltroDia7d = tvFiltroDia7d;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * until it is added somewhere.
   */
  public static DateFilterButtonsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DateFilterButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards. That way bind receives the layout
    // root itself rather than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.botonera_filtro_dias_template, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DateFilterButtonsBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the id that was not
    // found. For example, if btFiltroDia15d is found but btFiltroDia30d is not, the break happens
    // with id equal to R.id.btFiltroDia30d and no later lookup runs. When several views are
    // missing, this order decides which one is reported.
    missingId: {
      id = R.id.btFiltroDia15d;
      AppCompatButton btFiltroDia15d = ViewBindings.findChildViewById(rootView, id);
      if (btFiltroDia15d == null) {
        break missingId;
      }

      id = R.id.btFiltroDia30d;
      AppCompatButton btFiltroDia30d = ViewBindings.findChildViewById(rootView, id);
      if (btFiltroDia30d == null) {
        break missingId;
      }

      id = R.id.btFiltroDia45d;
      AppCompatButton btFiltroDia45d = ViewBindings.findChildViewById(rootView, id);
      if (btFiltroDia45d == null) {
        break missingId;
      }

      id = R.id.btFiltroDia7d;
      AppCompatButton btFiltroDia7d = ViewBindings.findChildViewById(rootView, id);
      if (btFiltroDia7d == null) {
        break missingId;
      }

      id = R.id.btFiltroDiaHoy;
      AppCompatButton btFiltroDiaHoy = ViewBindings.findChildViewById(rootView, id);
      if (btFiltroDiaHoy == null) {
        break missingId;
      }

      id = R.id.llBotoneraFiltroDias;
      LinearLayout llBotoneraFiltroDias = ViewBindings.findChildViewById(rootView, id);
      if (llBotoneraFiltroDias == null) {
        break missingId;
      }

      id = R.id.llBotoneraFiltroDiasTemplate;
      LinearLayout llBotoneraFiltroDiasTemplate = ViewBindings.findChildViewById(rootView, id);
      if (llBotoneraFiltroDiasTemplate == null) {
        break missingId;
      }

      id = R.id.llBotoneraFiltroDiasTemplate15D;
      LinearLayout llBotoneraFiltroDiasTemplate15D = ViewBindings.findChildViewById(rootView, id);
      if (llBotoneraFiltroDiasTemplate15D == null) {
        break missingId;
      }

      id = R.id.llBotoneraFiltroDiasTemplate30D;
      LinearLayout llBotoneraFiltroDiasTemplate30D = ViewBindings.findChildViewById(rootView, id);
      if (llBotoneraFiltroDiasTemplate30D == null) {
        break missingId;
      }

      id = R.id.llBotoneraFiltroDiasTemplate45D;
      LinearLayout llBotoneraFiltroDiasTemplate45D = ViewBindings.findChildViewById(rootView, id);
      if (llBotoneraFiltroDiasTemplate45D == null) {
        break missingId;
      }

      id = R.id.llBotoneraFiltroDiasTemplate7D;
      LinearLayout llBotoneraFiltroDiasTemplate7D = ViewBindings.findChildViewById(rootView, id);
      if (llBotoneraFiltroDiasTemplate7D == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvFiltroDia15d;
      TextView tvFiltroDia15d = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltroDia15d == null) {
        break missingId;
      }

      id = R.id.tvFiltroDia30d;
      TextView tvFiltroDia30d = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltroDia30d == null) {
        break missingId;
      }

      id = R.id.tvFiltroDia45d;
      TextView tvFiltroDia45d = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltroDia45d == null) {
        break missingId;
      }

      id = R.id.tvFiltroDia7d;
      TextView tvFiltroDia7d = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltroDia7d == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DateFilterButtonsBinding((LinearLayout) rootView, btFiltroDia15d, btFiltroDia30d,
          btFiltroDia45d, btFiltroDia7d, btFiltroDiaHoy, llBotoneraFiltroDias,
          llBotoneraFiltroDiasTemplate, llBotoneraFiltroDiasTemplate15D,
          llBotoneraFiltroDiasTemplate30D, llBotoneraFiltroDiasTemplate45D,
          llBotoneraFiltroDiasTemplate7D, textView1, tvFiltroDia15d, tvFiltroDia30d, tvFiltroDia45d,
          tvFiltroDia7d);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The labelled block can only be left by its return or by a break, so control reaches this
    // line only after a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
