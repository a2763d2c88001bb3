/*
 * Wraps an existing view tree whose root is a RelativeLayout and keeps one final reference per
 * required child view. bind is the entry point. It fetches each child by id through
 * ViewFinder.findChildView in a fixed order, and the first null result stops the lookups and
 * raises an exception naming that id. The constructor only stores what it is given and checks
 * nothing, so direct callers must supply every view themselves. When built by bind, rootView and
 * rootLayout hold the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmelor.masuno.R;

import views.ViewFinder;

public final class AvanceStatusBinding {
  /**
   * Receives the view passed to bind, cast to RelativeLayout. It is the same instance as
   * rootLayout.
   */
  public final RelativeLayout rootView;

  public final RelativeLayout contenedorAvance;

  public final TextView descripcionPedidosVSVisitados;

  public final LinearLayout infoEstadoCobranzas;

  public final LinearLayout infoEstadoDevoluciones;

  public final LinearLayout infoEstadoNocompra;

  public final LinearLayout infoEstadoPedidos;

  public final LinearLayout infoEstadoPresupuestos;

  public final LinearLayout infoEstadoRelevamientos;

  public final LinearLayout infoStatusMinegocio;

  public final RelativeLayout rlInfoEstadoContentenedor1;

  public final TextView sep2;

  public final TextView sep3;

  public final LinearLayout separador;

  public final LinearLayout tituloPrincipal;

  public final TextView tvInfoAvanceCantConPedidos;

  public final TextView tvInfoAvanceTotalClientesVisitados;

  public final TextView tvInfoAvanceTotalClientesVisitados2;

  public final TextView tvInfoAvanceTotalClientesZona;

  public final TextView tvInfoCantCobranzas;

  public final TextView tvInfoCantDevoluciones;

  public final TextView tvInfoCantNoCompra;

  public final TextView tvInfoCantPedidos;

  public final TextView tvInfoCantPresupuestos;

  public final TextView tvInfoCantRelevamientos;

  public final TextView tvInfoQuantityMiNegocio;

  /**
   * Set by bind from the root view itself rather than from a lookup, so it is identical to
   * rootView.
   */
  public final RelativeLayout rootLayout;

  /**
   * The parameter order differs from the field order: rootLayout comes between infoStatusMinegocio
   * and rlInfoEstadoContentenedor1. Positional calls must follow this list, not the field
   * declarations.
   */
  public AvanceStatusBinding(
      RelativeLayout rootView, RelativeLayout contenedorAvance,
      TextView descripcionPedidosVSVisitados, LinearLayout infoEstadoCobranzas,
      LinearLayout infoEstadoDevoluciones, LinearLayout infoEstadoNocompra,
      LinearLayout infoEstadoPedidos, LinearLayout infoEstadoPresupuestos,
      LinearLayout infoEstadoRelevamientos, LinearLayout infoStatusMinegocio,
      RelativeLayout rootLayout, RelativeLayout rlInfoEstadoContentenedor1,
      TextView sep2, TextView sep3, LinearLayout separador,
      LinearLayout tituloPrincipal, TextView tvInfoAvanceCantConPedidos,
      TextView tvInfoAvanceTotalClientesVisitados,
      TextView tvInfoAvanceTotalClientesVisitados2,
      TextView tvInfoAvanceTotalClientesZona, TextView tvInfoCantCobranzas,
      TextView tvInfoCantDevoluciones, TextView tvInfoCantNoCompra,
      TextView tvInfoCantPedidos, TextView tvInfoCantPresupuestos,
      TextView tvInfoCantRelevamientos, TextView tvInfoQuantityMiNegocio) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contenedorAvance = contenedorAvance;
    this.descripcionPedidosVSVisitados = descripcionPedidosVSVisitados;
    this.infoEstadoCobranzas = infoEstadoCobranzas;
    this.infoEstadoDevoluciones = infoEstadoDevoluciones;
    this.infoEstadoNocompra = infoEstadoNocompra;
    this.infoEstadoPedidos = infoEstadoPedidos;
    this.infoEstadoPresupuestos = infoEstadoPresupuestos;
    this.infoEstadoRelevamientos = infoEstadoRelevamientos;
    this.infoStatusMinegocio = infoStatusMinegocio;
    this.rlInfoEstadoContentenedor1 = rlInfoEstadoContentenedor1;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.separador = separador;
    this.tituloPrincipal = tituloPrincipal;
    this.tvInfoAvanceCantConPedidos = tvInfoAvanceCantConPedidos;
    this.tvInfoAvanceTotalClientesVisitados = tvInfoAvanceTotalClientesVisitados;
    this.tvInfoAvanceTotalClientesVisitados2 = tvInfoAvanceTotalClientesVisitados2;
    this.tvInfoAvanceTotalClientesZona = tvInfoAvanceTotalClientesZona;
    this.tvInfoCantCobranzas = tvInfoCantCobranzas;
    this.tvInfoCantDevoluciones = tvInfoCantDevoluciones;
    this.tvInfoCantNoCompra = tvInfoCantNoCompra;
    this.tvInfoCantPedidos = tvInfoCantPedidos;
    this.tvInfoCantPresupuestos = tvInfoCantPresupuestos;
    this.tvInfoCantRelevamientos = tvInfoCantRelevamientos;
    this.tvInfoQuantityMiNegocio = tvInfoQuantityMiNegocio;
  }

  /**
   * Precondition: rootView must be a RelativeLayout that contains every required child. A child
   * found under the right id but with a different widget type makes its cast throw
   * ClassCastException, not the missing-view exception.
   */
  public static AvanceStatusBinding bind(View rootView) {
    // Always holds the id of the lookup in progress. After a break it therefore still names the
    // view that was not found.
    int id;
    // Labeled block used as a single failure exit. Any break jumps past the return to the error
    // code below, so every missing view shares one reporting path.
    missingId: {
      id = R.id.contenedorAvance;
      // The lookups run in this fixed order and stop at the first null. If several views are
      // absent, only the earliest one in this sequence is reported.
      RelativeLayout contenedorAvance = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if(contenedorAvance== null) {
        break missingId;
      }
      id = R.id.descripcionPedidosVSVisitados;
      TextView descripcionPedidosVSVisitados = (TextView) ViewFinder.findChildView(rootView, id);
      if(descripcionPedidosVSVisitados== null) {
        break missingId;
      }
      id = R.id.info_estado_cobranzas;
      LinearLayout infoEstadoCobranzas = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if(infoEstadoCobranzas== null) {
        break missingId;
      }
      id = R.id.info_estado_devoluciones;
      LinearLayout infoEstadoDevoluciones = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if(infoEstadoDevoluciones== null) {
        break missingId;
      }
      id = R.id.info_estado_nocompra;
      LinearLayout infoEstadoNocompra = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if(infoEstadoNocompra== null) {
        break missingId;
      }
      id = R.id.info_estado_pedidos;
      LinearLayout infoEstadoPedidos = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if(infoEstadoPedidos== null) {
        break missingId;
      }
      id = R.id.info_estado_presupuestos;
      LinearLayout infoEstadoPresupuestos = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if(infoEstadoPresupuestos== null) {
        break missingId;
      }
      id = R.id.info_estado_relevamientos;
      LinearLayout infoEstadoRelevamientos = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if(infoEstadoRelevamientos== null) {
        break missingId;
      }
      id = R.id.info_status_minegocio;
      LinearLayout infoStatusMinegocio = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if(infoStatusMinegocio== null) {
        break missingId;
      }
      // Casts the root itself, so no lookup or null check is needed. A root that is not a
      // RelativeLayout throws ClassCastException here, and only after the first nine lookups have
      // succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      id = R.id.rl_info_estado_contentenedor1;
      // From here on the lookups resume. The cast at the previous step does not change id, which
      // still refers to the last child looked up.
      RelativeLayout rlInfoEstadoContentenedor1 = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if(rlInfoEstadoContentenedor1== null) {
        break missingId;
      }
      id = R.id.sep2;
      TextView sep2 = (TextView) ViewFinder.findChildView(rootView, id);
      if(sep2== null) {
        break missingId;
      }
      id = R.id.sep3;
      TextView sep3 = (TextView) ViewFinder.findChildView(rootView, id);
      if(sep3== null) {
        break missingId;
      }
      id = R.id.separador;
      LinearLayout separador = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if(separador== null) {
        break missingId;
      }
      id = R.id.tituloPrincipal;
      LinearLayout tituloPrincipal = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if(tituloPrincipal== null) {
        break missingId;
      }
      id = R.id.tvInfoAvanceCantConPedidos;
      TextView tvInfoAvanceCantConPedidos = (TextView) ViewFinder.findChildView(rootView, id);
      if(tvInfoAvanceCantConPedidos== null) {
        break missingId;
      }
      id = R.id.tvInfoAvanceTotalClientesVisitados;
      TextView tvInfoAvanceTotalClientesVisitados = (TextView) ViewFinder.findChildView(rootView, id);
      if(tvInfoAvanceTotalClientesVisitados== null) {
        break missingId;
      }
      id = R.id.tvInfoAvanceTotalClientesVisitados2;
      TextView tvInfoAvanceTotalClientesVisitados2 = (TextView) ViewFinder.findChildView(rootView, id);
      if(tvInfoAvanceTotalClientesVisitados2== null) {
        break missingId;
      }
      id = R.id.tvInfoAvanceTotalClientesZona;
      TextView tvInfoAvanceTotalClientesZona = (TextView) ViewFinder.findChildView(rootView, id);
      if(tvInfoAvanceTotalClientesZona== null) {
        break missingId;
      }
      id = R.id.tvInfoCantCobranzas;
      TextView tvInfoCantCobranzas = (TextView) ViewFinder.findChildView(rootView, id);
      if(tvInfoCantCobranzas== null) {
        break missingId;
      }
      id = R.id.tvInfoCantDevoluciones;
      TextView tvInfoCantDevoluciones = (TextView) ViewFinder.findChildView(rootView, id);
      if(tvInfoCantDevoluciones== null) {
        break missingId;
      }
      id = R.id.tvInfoCantNoCompra;
      TextView tvInfoCantNoCompra = (TextView) ViewFinder.findChildView(rootView, id);
      if(tvInfoCantNoCompra== null) {
        break missingId;
      }
      id = R.id.tvInfoCantPedidos;
      TextView tvInfoCantPedidos = (TextView) ViewFinder.findChildView(rootView, id);
      if(tvInfoCantPedidos== null) {
        break missingId;
      }
      id = R.id.tvInfoCantPresupuestos;
      TextView tvInfoCantPresupuestos = (TextView) ViewFinder.findChildView(rootView, id);
      if(tvInfoCantPresupuestos== null) {
        break missingId;
      }
      id = R.id.tvInfoCantRelevamientos;
      TextView tvInfoCantRelevamientos = (TextView) ViewFinder.findChildView(rootView, id);
      if(tvInfoCantRelevamientos== null) {
        break missingId;
      }
      // This is the last of the 25 child lookups. Adding a required view means adding another
      // id/lookup/null-check triple before the return.
      id = R.id.tvInfoQuantityMiNegocio;
      TextView tvInfoQuantityMiNegocio = (TextView) ViewFinder.findChildView(rootView, id);
      if(tvInfoQuantityMiNegocio== null) {
        break missingId;
      }
      // Reached only when all 25 lookups returned non-null. The root is passed twice, as rootView
      // and as rootLayout, which gives the 27 constructor arguments.
      return new AvanceStatusBinding((RelativeLayout) rootView, contenedorAvance,
          descripcionPedidosVSVisitados, infoEstadoCobranzas, infoEstadoDevoluciones,
          infoEstadoNocompra, infoEstadoPedidos, infoEstadoPresupuestos, infoEstadoRelevamientos,
          infoStatusMinegocio, rootLayout, rlInfoEstadoContentenedor1, sep2, sep3, separador,
          tituloPrincipal, tvInfoAvanceCantConPedidos, tvInfoAvanceTotalClientesVisitados,
          tvInfoAvanceTotalClientesVisitados2, tvInfoAvanceTotalClientesZona, tvInfoCantCobranzas,
          tvInfoCantDevoluciones, tvInfoCantNoCompra, tvInfoCantPedidos, tvInfoCantPresupuestos,
          tvInfoCantRelevamientos, tvInfoQuantityMiNegocio);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message, and
    // throws Resources.NotFoundException if the id is unknown. For example, if only sep3 is
    // absent, id still equals R.id.sep3 when control arrives here, so the message names sep3.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so callers that want to recover from a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
