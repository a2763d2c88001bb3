/*
 * Holds view references for a footer layout whose root is a LinearLayout holding five icon
 * ImageViews and one nested LinearLayout. bind is the only factory: it resolves each child by ID,
 * stops at the first missing one and builds the binding. The root view is stored twice, as root
 * and as rootLayout, so both fields refer to the same object when the binding comes from bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenmelor.masuno.R;

import androidx.viewbinding.ViewBindings;

public final class FooterIconsBinding {

  public final LinearLayout root;
  public final ImageView ivFooterActualizar;
  public final ImageView ivFooterEnviarDatos;
  public final ImageView ivFooterInfoEstado;
  public final ImageView ivFooterMapa;
  public final ImageView ivFooterProgresoRuta;
  public final LinearLayout layFooterClientes2;
  /**
   * The same object as root when built through bind.
   */
  public final LinearLayout rootLayout;

  /**
   * The parameter order differs from the field order: rootLayout is the seventh argument and
   * layFooterClientes2 the last, so positional callers must follow this signature.
   */
  public FooterIconsBinding(LinearLayout root, ImageView ivFooterActualizar,
      ImageView ivFooterEnviarDatos, ImageView ivFooterInfoEstado,
      ImageView ivFooterMapa, ImageView ivFooterProgresoRuta, LinearLayout rootLayout,
      LinearLayout layFooterClientes2) {
    this.root = root;
    this.ivFooterActualizar = ivFooterActualizar;
    this.ivFooterEnviarDatos = ivFooterEnviarDatos;
    this.ivFooterInfoEstado = ivFooterInfoEstado;
    this.ivFooterMapa = ivFooterMapa;
    this.ivFooterProgresoRuta = ivFooterProgresoRuta;
    this.layFooterClientes2 = layFooterClientes2;
    this.rootLayout = rootLayout;
  }

  public static FooterIconsBinding bind(View root) {
    // Holds the ID of the current lookup so the error after the block names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ivFooterActualizar;
      ImageView ivFooterActualizar = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivFooterActualizar == null) {
        break missingId;
      }

      id = R.id.ivFooterEnviarDatos;
      ImageView ivFooterEnviarDatos = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivFooterEnviarDatos == null) {
        break missingId;
      }

      id = R.id.ivFooterInfoEstado;
      ImageView ivFooterInfoEstado = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivFooterInfoEstado == null) {
        break missingId;
      }

      id = R.id.ivFooterMapa;
      ImageView ivFooterMapa = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivFooterMapa == null) {
        break missingId;
      }

      id = R.id.ivFooterProgresoRuta;
      ImageView ivFooterProgresoRuta = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivFooterProgresoRuta == null) {
        break missingId;
      }

      // No lookup is needed here: rootLayout is the root itself. A root that is not a LinearLayout
      // throws ClassCastException at this cast, before layFooterClientes2 is checked.
      LinearLayout rootLayout = (LinearLayout) root;

      id = R.id.layFooterClientes2;
      LinearLayout layFooterClientes2 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (layFooterClientes2 == null) {
        break missingId;
      }

      return new FooterIconsBinding((LinearLayout) root, ivFooterActualizar,
          ivFooterEnviarDatos, ivFooterInfoEstado, ivFooterMapa, ivFooterProgresoRuta,
          rootLayout, layFooterClientes2);
    }
    // Reached only by a break. For example, a layout without ivFooterMapa passes the first three
    // lookups and then reports the ivFooterMapa resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
