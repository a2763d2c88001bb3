package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/** Binding for layout/fragment_profile_pdv_detail: the views with ids, in the order CustomerInfoBinding passes them. */
public abstract class FragmentProfilePdvDetailBinding extends ViewDataBinding {
    /**
     * Every view field is final and set exactly once by the constructor. This class never
     * reassigns them or checks them for null.
     */
    public final com.google.android.material.button.MaterialButton addWarehouseButton;
    public final android.view.View dividerCtaCte;
    public final android.view.View dividerDatosImpositivos;
    public final android.view.View dividerFacturacion;
    public final android.view.View dividerFichaTecnica;
    public final android.view.View dividerLogistica;
    public final android.view.View dividerObservaciones;
    public final android.view.View dividerVentas;
    public final android.view.View dividerWarehouses;
    /**
     * This is the androidx.legacy Space, not the framework one, so the argument must be of that
     * exact type.
     */
    public final androidx.legacy.widget.Space headerFreeSpaceEnd;
    public final android.widget.TextView headerLogisticCode;
    public final android.widget.TextView headerWarehouseName;
    public final androidx.constraintlayout.widget.ConstraintLayout headerWarehousesList;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTitleWarehouses;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutWarehouses;
    public final android.widget.LinearLayout linearLayout7;
    public final android.widget.LinearLayout linearLayoutBlueBar;
    public final android.widget.LinearLayout llAlcohol;
    public final android.widget.LinearLayout llAlicuota;
    public final android.widget.LinearLayout llCUIT;
    public final android.widget.LinearLayout llCobraPercepcion;
    public final android.widget.LinearLayout llCodigoCliente;
    public final android.widget.LinearLayout llCodigoDistribuidor;
    public final android.widget.LinearLayout llCondicionFiscal;
    public final android.widget.LinearLayout llCoordenadas;
    public final android.widget.LinearLayout llCuentaCorriente;
    public final android.widget.LinearLayout llDatosFacturacion;
    public final android.widget.LinearLayout llDatosFacturacionValues;
    public final android.widget.LinearLayout llDatosImpositivos;
    public final android.widget.LinearLayout llDireccion;
    public final android.widget.LinearLayout llEmail;
    public final android.widget.LinearLayout llEsIvaTasaCero;
    public final android.widget.LinearLayout llFichaTecnica;
    public final android.widget.LinearLayout llFrecuencia;
    public final android.widget.LinearLayout llHorario;
    public final android.widget.LinearLayout llListaPrecio;
    public final android.widget.LinearLayout llLocalidad;
    public final android.widget.LinearLayout llLogistica;
    public final android.widget.LinearLayout llMargenGanancia;
    public final android.widget.LinearLayout llMetodoPago;
    public final android.widget.LinearLayout llNombreFantasia;
    public final android.widget.LinearLayout llObservacionCtaCtePanel;
    public final android.widget.LinearLayout llObservaciones;
    public final android.widget.LinearLayout llPercepcionVto;
    public final android.widget.LinearLayout llProvincia;
    public final android.widget.LinearLayout llRazonSocial;
    public final android.widget.LinearLayout llSubcanal;
    public final android.widget.LinearLayout llTelefono;
    public final android.widget.LinearLayout llTopeMaxVenta;
    public final android.widget.LinearLayout llTopeMinVenta;
    public final android.widget.LinearLayout llUsuarioBees;
    public final android.widget.LinearLayout llVentas;
    public final android.widget.LinearLayout llZona;
    /**
     * rvWarehouses sits before nestedScrollView, although the list otherwise runs in ASCII order.
     * Position, not name, decides which view each argument fills, so keep field and parameter
     * order unchanged.
     */
    public final androidx.recyclerview.widget.RecyclerView rvWarehouses;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final android.widget.TextView textAlicuota;
    public final android.widget.TextView textCobraPercepcion;
    public final android.widget.TextView textListaPrecio;
    public final android.widget.TextView textPercepcionVto;
    public final android.widget.TextView textTopeMinVenta;
    public final android.widget.TextView textViewAlicuotaValue;
    public final android.widget.TextView textViewCUIT;
    /**
     * The declared type is AppCompatTextView, as for textViewUsuarioBeesValue. The argument for
     * these two slots must be one; a plain TextView does not fit.
     */
    public final androidx.appcompat.widget.AppCompatTextView textViewCUITValue;
    public final android.widget.TextView textViewCobraPercepcionValue;
    public final android.widget.TextView textViewCodigoCliente;
    public final android.widget.TextView textViewCodigoClienteValue;
    public final android.widget.TextView textViewCodigoDistribuidor;
    public final android.widget.TextView textViewCodigoDistribuidorValue;
    public final android.widget.TextView textViewCondicionFiscal;
    public final android.widget.TextView textViewCondicionFiscalValue;
    public final android.widget.TextView textViewCoordenadas;
    public final android.widget.TextView textViewCoordenadasValue;
    public final android.widget.TextView textViewCtaCteMessage;
    public final android.widget.TextView textViewCuentaCorrienteTitle;
    /**
     * This field is typed ImageView despite its textView prefix, as are the other fields ending in
     * Arrow. Code using it gets an image view, not text.
     */
    public final android.widget.ImageView textViewDatosFacturacionArrow;
    public final android.widget.TextView textViewDatosFacturacionTitle;
    public final android.widget.ImageView textViewDatosImpositivosArrow;
    public final android.widget.TextView textViewDatosImpositivosTitle;
    public final android.widget.TextView textViewDireccion;
    public final android.widget.TextView textViewDireccionValue;
    public final android.widget.TextView textViewEditarLink;
    public final android.widget.TextView textViewEmail;
    public final android.widget.TextView textViewEmailValue;
    public final android.widget.TextView textViewEsIvaTasaCero;
    public final android.widget.TextView textViewEsIvaTasaCeroValue;
    public final android.widget.TextView textViewFichaTecnicaTitle;
    public final android.widget.TextView textViewFrecuencia;
    public final android.widget.TextView textViewFrecuenciaValue;
    public final android.widget.TextView textViewHorario;
    public final android.widget.TextView textViewHorarioValue;
    public final android.widget.TextView textViewListaPrecioValue;
    public final android.widget.TextView textViewLocalidad;
    public final android.widget.TextView textViewLocalidadValue;
    public final android.widget.ImageView textViewLogisticaArrow;
    public final android.widget.TextView textViewLogisticaTitle;
    public final android.widget.TextView textViewMargenGanancia;
    public final android.widget.TextView textViewMargenGananciaValue;
    public final android.widget.TextView textViewMetodoPago;
    public final android.widget.TextView textViewMetodoPagoValue;
    public final android.widget.TextView textViewNombreFantasia;
    public final android.widget.TextView textViewNombreFantasiaValue;
    public final android.widget.TextView textViewObservacionesMessage;
    public final android.widget.TextView textViewObservacionesTitle;
    public final android.widget.TextView textViewPercepcionVtoValue;
    public final android.widget.TextView textViewProvincia;
    public final android.widget.TextView textViewProvinciaValue;
    public final android.widget.TextView textViewRazonSocial;
    public final android.widget.TextView textViewRazonSocialValue;
    public final android.widget.TextView textViewSubcanal;
    public final android.widget.TextView textViewSubcanalValue;
    public final android.widget.TextView textViewTelefono;
    public final android.widget.TextView textViewTelefonoValue;
    public final android.widget.TextView textViewTopeMaxVenta;
    public final android.widget.TextView textViewTopeMaxVentaValue;
    public final android.widget.TextView textViewTopeMinVentaValue;
    public final android.widget.TextView textViewUsuarioBees;
    public final androidx.appcompat.widget.AppCompatTextView textViewUsuarioBeesValue;
    public final android.widget.TextView textViewVentaAlcohol;
    public final android.widget.TextView textViewVentaAlcoholValue;
    public final android.widget.ImageView textViewVentasArrow;
    public final android.widget.TextView textViewVentasTitle;
    public final android.widget.TextView textViewVerMasLinkCtaCte;
    public final android.widget.TextView textViewVerMasLinkObs;
    public final android.widget.TextView textViewWarehousesTitle;
    public final android.widget.TextView textViewZona;
    public final android.widget.TextView textViewZonaValue;

    /**
     * Stays null until a subclass assigns it. Nothing in this class writes it.
     */
    protected app.zenterex.ZenteRexViewModel viewModel;

    /**
     * There are 126 positional view parameters, most typed TextView or LinearLayout. Swapping two
     * of the same type still compiles but wires the wrong view to a field. The caller's argument
     * order must match this list exactly.
     */
    protected FragmentProfilePdvDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.button.MaterialButton addWarehouseButton,
            android.view.View dividerCtaCte,
            android.view.View dividerDatosImpositivos,
            android.view.View dividerFacturacion,
            android.view.View dividerFichaTecnica,
            android.view.View dividerLogistica,
            android.view.View dividerObservaciones,
            android.view.View dividerVentas,
            android.view.View dividerWarehouses,
            androidx.legacy.widget.Space headerFreeSpaceEnd,
            android.widget.TextView headerLogisticCode,
            android.widget.TextView headerWarehouseName,
            androidx.constraintlayout.widget.ConstraintLayout headerWarehousesList,
            androidx.constraintlayout.widget.ConstraintLayout layoutTitleWarehouses,
            androidx.constraintlayout.widget.ConstraintLayout layoutWarehouses,
            android.widget.LinearLayout linearLayout7,
            android.widget.LinearLayout linearLayoutBlueBar,
            android.widget.LinearLayout llAlcohol,
            android.widget.LinearLayout llAlicuota,
            android.widget.LinearLayout llCUIT,
            android.widget.LinearLayout llCobraPercepcion,
            android.widget.LinearLayout llCodigoCliente,
            android.widget.LinearLayout llCodigoDistribuidor,
            android.widget.LinearLayout llCondicionFiscal,
            android.widget.LinearLayout llCoordenadas,
            android.widget.LinearLayout llCuentaCorriente,
            android.widget.LinearLayout llDatosFacturacion,
            android.widget.LinearLayout llDatosFacturacionValues,
            android.widget.LinearLayout llDatosImpositivos,
            android.widget.LinearLayout llDireccion,
            android.widget.LinearLayout llEmail,
            android.widget.LinearLayout llEsIvaTasaCero,
            android.widget.LinearLayout llFichaTecnica,
            android.widget.LinearLayout llFrecuencia,
            android.widget.LinearLayout llHorario,
            android.widget.LinearLayout llListaPrecio,
            android.widget.LinearLayout llLocalidad,
            android.widget.LinearLayout llLogistica,
            android.widget.LinearLayout llMargenGanancia,
            android.widget.LinearLayout llMetodoPago,
            android.widget.LinearLayout llNombreFantasia,
            android.widget.LinearLayout llObservacionCtaCtePanel,
            android.widget.LinearLayout llObservaciones,
            android.widget.LinearLayout llPercepcionVto,
            android.widget.LinearLayout llProvincia,
            android.widget.LinearLayout llRazonSocial,
            android.widget.LinearLayout llSubcanal,
            android.widget.LinearLayout llTelefono,
            android.widget.LinearLayout llTopeMaxVenta,
            android.widget.LinearLayout llTopeMinVenta,
            android.widget.LinearLayout llUsuarioBees,
            android.widget.LinearLayout llVentas,
            android.widget.LinearLayout llZona,
            androidx.recyclerview.widget.RecyclerView rvWarehouses,
            androidx.core.widget.NestedScrollView nestedScrollView,
            android.widget.TextView textAlicuota,
            android.widget.TextView textCobraPercepcion,
            android.widget.TextView textListaPrecio,
            android.widget.TextView textPercepcionVto,
            android.widget.TextView textTopeMinVenta,
            android.widget.TextView textViewAlicuotaValue,
            android.widget.TextView textViewCUIT,
            androidx.appcompat.widget.AppCompatTextView textViewCUITValue,
            android.widget.TextView textViewCobraPercepcionValue,
            android.widget.TextView textViewCodigoCliente,
            android.widget.TextView textViewCodigoClienteValue,
            android.widget.TextView textViewCodigoDistribuidor,
            android.widget.TextView textViewCodigoDistribuidorValue,
            android.widget.TextView textViewCondicionFiscal,
            android.widget.TextView textViewCondicionFiscalValue,
            android.widget.TextView textViewCoordenadas,
            android.widget.TextView textViewCoordenadasValue,
            android.widget.TextView textViewCtaCteMessage,
            android.widget.TextView textViewCuentaCorrienteTitle,
            android.widget.ImageView textViewDatosFacturacionArrow,
            android.widget.TextView textViewDatosFacturacionTitle,
            android.widget.ImageView textViewDatosImpositivosArrow,
            android.widget.TextView textViewDatosImpositivosTitle,
            android.widget.TextView textViewDireccion,
            android.widget.TextView textViewDireccionValue,
            android.widget.TextView textViewEditarLink,
            android.widget.TextView textViewEmail,
            android.widget.TextView textViewEmailValue,
            android.widget.TextView textViewEsIvaTasaCero,
            android.widget.TextView textViewEsIvaTasaCeroValue,
            android.widget.TextView textViewFichaTecnicaTitle,
            android.widget.TextView textViewFrecuencia,
            android.widget.TextView textViewFrecuenciaValue,
            android.widget.TextView textViewHorario,
            android.widget.TextView textViewHorarioValue,
            android.widget.TextView textViewListaPrecioValue,
            android.widget.TextView textViewLocalidad,
            android.widget.TextView textViewLocalidadValue,
            android.widget.ImageView textViewLogisticaArrow,
            android.widget.TextView textViewLogisticaTitle,
            android.widget.TextView textViewMargenGanancia,
            android.widget.TextView textViewMargenGananciaValue,
            android.widget.TextView textViewMetodoPago,
            android.widget.TextView textViewMetodoPagoValue,
            android.widget.TextView textViewNombreFantasia,
            android.widget.TextView textViewNombreFantasiaValue,
            android.widget.TextView textViewObservacionesMessage,
            android.widget.TextView textViewObservacionesTitle,
            android.widget.TextView textViewPercepcionVtoValue,
            android.widget.TextView textViewProvincia,
            android.widget.TextView textViewProvinciaValue,
            android.widget.TextView textViewRazonSocial,
            android.widget.TextView textViewRazonSocialValue,
            android.widget.TextView textViewSubcanal,
            android.widget.TextView textViewSubcanalValue,
            android.widget.TextView textViewTelefono,
            android.widget.TextView textViewTelefonoValue,
            android.widget.TextView textViewTopeMaxVenta,
            android.widget.TextView textViewTopeMaxVentaValue,
            android.widget.TextView textViewTopeMinVentaValue,
            android.widget.TextView textViewUsuarioBees,
            androidx.appcompat.widget.AppCompatTextView textViewUsuarioBeesValue,
            android.widget.TextView textViewVentaAlcohol,
            android.widget.TextView textViewVentaAlcoholValue,
            android.widget.ImageView textViewVentasArrow,
            android.widget.TextView textViewVentasTitle,
            android.widget.TextView textViewVerMasLinkCtaCte,
            android.widget.TextView textViewVerMasLinkObs,
            android.widget.TextView textViewWarehousesTitle,
            android.widget.TextView textViewZona,
            android.widget.TextView textViewZonaValue) {
        // Java requires the super call first. _localFieldCount tells ViewDataBinding how many
        // observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain reference copies. The views belong to the hierarchy under _root, and the
        // binding only points at them.
        this.addWarehouseButton = addWarehouseButton;
        this.dividerCtaCte = dividerCtaCte;
        this.dividerDatosImpositivos = dividerDatosImpositivos;
        this.dividerFacturacion = dividerFacturacion;
        this.dividerFichaTecnica = dividerFichaTecnica;
        this.dividerLogistica = dividerLogistica;
        this.dividerObservaciones = dividerObservaciones;
        this.dividerVentas = dividerVentas;
        this.dividerWarehouses = dividerWarehouses;
        this.headerFreeSpaceEnd = headerFreeSpaceEnd;
        this.headerLogisticCode = headerLogisticCode;
        this.headerWarehouseName = headerWarehouseName;
        this.headerWarehousesList = headerWarehousesList;
        this.layoutTitleWarehouses = layoutTitleWarehouses;
        this.layoutWarehouses = layoutWarehouses;
        this.linearLayout7 = linearLayout7;
        this.linearLayoutBlueBar = linearLayoutBlueBar;
        this.llAlcohol = llAlcohol;
        this.llAlicuota = llAlicuota;
        this.llCUIT = llCUIT;
        this.llCobraPercepcion = llCobraPercepcion;
        this.llCodigoCliente = llCodigoCliente;
        this.llCodigoDistribuidor = llCodigoDistribuidor;
        this.llCondicionFiscal = llCondicionFiscal;
        this.llCoordenadas = llCoordenadas;
        this.llCuentaCorriente = llCuentaCorriente;
        this.llDatosFacturacion = llDatosFacturacion;
        this.llDatosFacturacionValues = llDatosFacturacionValues;
        this.llDatosImpositivos = llDatosImpositivos;
        this.llDireccion = llDireccion;
        this.llEmail = llEmail;
        this.llEsIvaTasaCero = llEsIvaTasaCero;
        this.llFichaTecnica = llFichaTecnica;
        this.llFrecuencia = llFrecuencia;
        this.llHorario = llHorario;
        this.llListaPrecio = llListaPrecio;
        this.llLocalidad = llLocalidad;
        this.llLogistica = llLogistica;
        this.llMargenGanancia = llMargenGanancia;
        this.llMetodoPago = llMetodoPago;
        this.llNombreFantasia = llNombreFantasia;
        this.llObservacionCtaCtePanel = llObservacionCtaCtePanel;
        this.llObservaciones = llObservaciones;
        this.llPercepcionVto = llPercepcionVto;
        this.llProvincia = llProvincia;
        this.llRazonSocial = llRazonSocial;
        this.llSubcanal = llSubcanal;
        this.llTelefono = llTelefono;
        this.llTopeMaxVenta = llTopeMaxVenta;
        this.llTopeMinVenta = llTopeMinVenta;
        this.llUsuarioBees = llUsuarioBees;
        this.llVentas = llVentas;
        this.llZona = llZona;
        this.rvWarehouses = rvWarehouses;
        this.nestedScrollView = nestedScrollView;
        this.textAlicuota = textAlicuota;
        this.textCobraPercepcion = textCobraPercepcion;
        this.textListaPrecio = textListaPrecio;
        this.textPercepcionVto = textPercepcionVto;
        this.textTopeMinVenta = textTopeMinVenta;
        this.textViewAlicuotaValue = textViewAlicuotaValue;
        this.textViewCUIT = textViewCUIT;
        this.textViewCUITValue = textViewCUITValue;
        this.textViewCobraPercepcionValue = textViewCobraPercepcionValue;
        this.textViewCodigoCliente = textViewCodigoCliente;
        this.textViewCodigoClienteValue = textViewCodigoClienteValue;
        this.textViewCodigoDistribuidor = textViewCodigoDistribuidor;
        this.textViewCodigoDistribuidorValue = textViewCodigoDistribuidorValue;
        this.textViewCondicionFiscal = textViewCondicionFiscal;
        this.textViewCondicionFiscalValue = textViewCondicionFiscalValue;
        this.textViewCoordenadas = textViewCoordenadas;
        this.textViewCoordenadasValue = textViewCoordenadasValue;
        this.textViewCtaCteMessage = textViewCtaCteMessage;
        this.textViewCuentaCorrienteTitle = textViewCuentaCorrienteTitle;
        this.textViewDatosFacturacionArrow = textViewDatosFacturacionArrow;
        this.textViewDatosFacturacionTitle = textViewDatosFacturacionTitle;
        this.textViewDatosImpositivosArrow = textViewDatosImpositivosArrow;
        this.textViewDatosImpositivosTitle = textViewDatosImpositivosTitle;
        this.textViewDireccion = textViewDireccion;
        this.textViewDireccionValue = textViewDireccionValue;
        this.textViewEditarLink = textViewEditarLink;
        this.textViewEmail = textViewEmail;
        this.textViewEmailValue = textViewEmailValue;
        this.textViewEsIvaTasaCero = textViewEsIvaTasaCero;
        this.textViewEsIvaTasaCeroValue = textViewEsIvaTasaCeroValue;
        this.textViewFichaTecnicaTitle = textViewFichaTecnicaTitle;
        this.textViewFrecuencia = textViewFrecuencia;
        this.textViewFrecuenciaValue = textViewFrecuenciaValue;
        this.textViewHorario = textViewHorario;
        this.textViewHorarioValue = textViewHorarioValue;
        this.textViewListaPrecioValue = textViewListaPrecioValue;
        this.textViewLocalidad = textViewLocalidad;
        this.textViewLocalidadValue = textViewLocalidadValue;
        this.textViewLogisticaArrow = textViewLogisticaArrow;
        this.textViewLogisticaTitle = textViewLogisticaTitle;
        this.textViewMargenGanancia = textViewMargenGanancia;
        this.textViewMargenGananciaValue = textViewMargenGananciaValue;
        this.textViewMetodoPago = textViewMetodoPago;
        this.textViewMetodoPagoValue = textViewMetodoPagoValue;
        this.textViewNombreFantasia = textViewNombreFantasia;
        this.textViewNombreFantasiaValue = textViewNombreFantasiaValue;
        this.textViewObservacionesMessage = textViewObservacionesMessage;
        this.textViewObservacionesTitle = textViewObservacionesTitle;
        this.textViewPercepcionVtoValue = textViewPercepcionVtoValue;
        this.textViewProvincia = textViewProvincia;
        this.textViewProvinciaValue = textViewProvinciaValue;
        this.textViewRazonSocial = textViewRazonSocial;
        this.textViewRazonSocialValue = textViewRazonSocialValue;
        this.textViewSubcanal = textViewSubcanal;
        this.textViewSubcanalValue = textViewSubcanalValue;
        this.textViewTelefono = textViewTelefono;
        this.textViewTelefonoValue = textViewTelefonoValue;
        this.textViewTopeMaxVenta = textViewTopeMaxVenta;
        this.textViewTopeMaxVentaValue = textViewTopeMaxVentaValue;
        this.textViewTopeMinVentaValue = textViewTopeMinVentaValue;
        this.textViewUsuarioBees = textViewUsuarioBees;
        this.textViewUsuarioBeesValue = textViewUsuarioBeesValue;
        this.textViewVentaAlcohol = textViewVentaAlcohol;
        this.textViewVentaAlcoholValue = textViewVentaAlcoholValue;
        this.textViewVentasArrow = textViewVentasArrow;
        this.textViewVentasTitle = textViewVentasTitle;
        this.textViewVerMasLinkCtaCte = textViewVerMasLinkCtaCte;
        this.textViewVerMasLinkObs = textViewVerMasLinkObs;
        this.textViewWarehousesTitle = textViewWarehousesTitle;
        this.textViewZona = textViewZona;
        this.textViewZonaValue = textViewZonaValue;
    }

    /**
     * Abstract: whether and how viewModel is written is left to the subclass.
     */
    public abstract void setViewModel(app.zenterex.ZenteRexViewModel viewModel);

    /**
     * Returns the protected field as is, which is null until a subclass assigns it.
     */
    public app.zenterex.ZenteRexViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated view is added
     * to root; with false, root only supplies layout parameters.
     */
    public static FragmentProfilePdvDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload for callers passing their own component. It is typed Object and passed on
     * unchecked.
     */
    @Deprecated
    public static FragmentProfilePdvDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Always inflates R.layout.fragment_profile_pdv_detail, so the returned binding fits only
        // that layout.
        return ViewDataBinding.<FragmentProfilePdvDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_pdv_detail, root, attachToRoot, component);
    }
}
