/*
 * Connects an inflated view tree to the typed view fields of FragmentProfilePdvDetailBinding. The
 * two-argument constructor has mapBindings walk the tree into a 126-slot array, using
 * sViewsWithIds to place each view that has an id at its slot. The three-argument constructor
 * casts those slots and passes them to the superclass in a fixed order. It then clears the root
 * tag, attaches the binding to the root and marks everything dirty. The only variable reaches the
 * binding through setVariable, which forwards the viewModel id to setViewModel. Every method that
 * reads or writes mDirtyFlags holds the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/**
 * Binds the customer detail layout. It accepts an ZenteRexViewModel, but no view depends on it, so
 * every rebind only clears the dirty flags.
 */
@SuppressWarnings("unchecked")
public class CustomerInfoBinding extends FragmentProfilePdvDetailBinding  {

    /**
     * Null because no included sub-layouts are declared for mapBindings to expand. The same null
     * is passed to every mapBindings call.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are id constants and values are slot indexes in the bindings array. mapBindings stores
     * the view carrying each id at its slot, so values must be unique and stay below the 126
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view, which the three-argument
        // constructor casts to NestedScrollView.
        sViewsWithIds.put(R.id.linearLayoutBlueBar, 1);
        sViewsWithIds.put(R.id.llObservacionCtaCtePanel, 2);
        sViewsWithIds.put(R.id.llObservaciones, 3);
        sViewsWithIds.put(R.id.textViewObservacionesTitle, 4);
        sViewsWithIds.put(R.id.textViewVerMasLinkObs, 5);
        sViewsWithIds.put(R.id.dividerObservaciones, 6);
        sViewsWithIds.put(R.id.textViewObservacionesMessage, 7);
        sViewsWithIds.put(R.id.llCuentaCorriente, 8);
        sViewsWithIds.put(R.id.textViewCuentaCorrienteTitle, 9);
        sViewsWithIds.put(R.id.textViewVerMasLinkCtaCte, 10);
        sViewsWithIds.put(R.id.dividerCtaCte, 11);
        sViewsWithIds.put(R.id.textViewCtaCteMessage, 12);
        sViewsWithIds.put(R.id.llFichaTecnica, 13);
        sViewsWithIds.put(R.id.textViewFichaTecnicaTitle, 14);
        sViewsWithIds.put(R.id.textViewEditarLink, 15);
        sViewsWithIds.put(R.id.dividerFichaTecnica, 16);
        sViewsWithIds.put(R.id.linearLayout7, 17);
        sViewsWithIds.put(R.id.llRazonSocial, 18);
        sViewsWithIds.put(R.id.textViewRazonSocial, 19);
        sViewsWithIds.put(R.id.textViewRazonSocialValue, 20);
        sViewsWithIds.put(R.id.llCodigoCliente, 21);
        sViewsWithIds.put(R.id.textViewCodigoCliente, 22);
        sViewsWithIds.put(R.id.textViewCodigoClienteValue, 23);
        sViewsWithIds.put(R.id.llCodigoDistribuidor, 24);
        sViewsWithIds.put(R.id.textViewCodigoDistribuidor, 25);
        sViewsWithIds.put(R.id.textViewCodigoDistribuidorValue, 26);
        sViewsWithIds.put(R.id.llUsuarioBees, 27);
        sViewsWithIds.put(R.id.textViewUsuarioBees, 28);
        sViewsWithIds.put(R.id.textViewUsuarioBeesValue, 29);
        // Each field row follows the same three-slot pattern: container, label, value. Here
        // llCUIT, textViewCUIT and textViewCUITValue take 30, 31 and 32, and slot 32 is cast to
        // AppCompatTextView rather than TextView.
        sViewsWithIds.put(R.id.llCUIT, 30);
        sViewsWithIds.put(R.id.textViewCUIT, 31);
        sViewsWithIds.put(R.id.textViewCUITValue, 32);
        sViewsWithIds.put(R.id.llNombreFantasia, 33);
        sViewsWithIds.put(R.id.textViewNombreFantasia, 34);
        sViewsWithIds.put(R.id.textViewNombreFantasiaValue, 35);
        sViewsWithIds.put(R.id.llProvincia, 36);
        sViewsWithIds.put(R.id.textViewProvincia, 37);
        sViewsWithIds.put(R.id.textViewProvinciaValue, 38);
        sViewsWithIds.put(R.id.llLocalidad, 39);
        sViewsWithIds.put(R.id.textViewLocalidad, 40);
        sViewsWithIds.put(R.id.textViewLocalidadValue, 41);
        sViewsWithIds.put(R.id.llDireccion, 42);
        sViewsWithIds.put(R.id.textViewDireccion, 43);
        sViewsWithIds.put(R.id.textViewDireccionValue, 44);
        sViewsWithIds.put(R.id.llCoordenadas, 45);
        sViewsWithIds.put(R.id.textViewCoordenadas, 46);
        sViewsWithIds.put(R.id.textViewCoordenadasValue, 47);
        sViewsWithIds.put(R.id.llZona, 48);
        sViewsWithIds.put(R.id.textViewZona, 49);
        sViewsWithIds.put(R.id.textViewZonaValue, 50);
        sViewsWithIds.put(R.id.llTelefono, 51);
        sViewsWithIds.put(R.id.textViewTelefono, 52);
        sViewsWithIds.put(R.id.textViewTelefonoValue, 53);
        sViewsWithIds.put(R.id.llSubcanal, 54);
        sViewsWithIds.put(R.id.textViewSubcanal, 55);
        sViewsWithIds.put(R.id.textViewSubcanalValue, 56);
        sViewsWithIds.put(R.id.llEmail, 57);
        sViewsWithIds.put(R.id.textViewEmail, 58);
        sViewsWithIds.put(R.id.textViewEmailValue, 59);
        sViewsWithIds.put(R.id.llDatosImpositivos, 60);
        sViewsWithIds.put(R.id.textViewDatosImpositivosTitle, 61);
        sViewsWithIds.put(R.id.textViewDatosImpositivosArrow, 62);
        sViewsWithIds.put(R.id.dividerDatosImpositivos, 63);
        sViewsWithIds.put(R.id.llAlcohol, 64);
        sViewsWithIds.put(R.id.textViewVentaAlcohol, 65);
        sViewsWithIds.put(R.id.textViewVentaAlcoholValue, 66);
        sViewsWithIds.put(R.id.llVentas, 67);
        sViewsWithIds.put(R.id.textViewVentasTitle, 68);
        sViewsWithIds.put(R.id.textViewVentasArrow, 69);
        sViewsWithIds.put(R.id.dividerVentas, 70);
        sViewsWithIds.put(R.id.llFrecuencia, 71);
        sViewsWithIds.put(R.id.textViewFrecuencia, 72);
        sViewsWithIds.put(R.id.textViewFrecuenciaValue, 73);
        // The horario rows take slots 78 to 80 even though they are put before the logistics rows
        // at 74 to 77. Only the stored slot values matter, so the order of put calls in this block
        // has no effect on where views land.
        sViewsWithIds.put(R.id.llHorario, 78);
        sViewsWithIds.put(R.id.textViewHorario, 79);
        sViewsWithIds.put(R.id.textViewHorarioValue, 80);
        sViewsWithIds.put(R.id.llLogistica, 74);
        sViewsWithIds.put(R.id.textViewLogisticaTitle, 75);
        sViewsWithIds.put(R.id.textViewLogisticaArrow, 76);
        sViewsWithIds.put(R.id.dividerLogistica, 77);
        // The warehouse section spans slots 81 to 90. Slot 84 is the add button passed first to
        // the superclass, and slot 90 is cast to RecyclerView.
        sViewsWithIds.put(R.id.layoutWarehouses, 81);
        sViewsWithIds.put(R.id.layoutTitleWarehouses, 82);
        sViewsWithIds.put(R.id.textViewWarehousesTitle, 83);
        sViewsWithIds.put(R.id.addWarehouseButton, 84);
        sViewsWithIds.put(R.id.dividerWarehouses, 85);
        sViewsWithIds.put(R.id.headerWarehousesList, 86);
        sViewsWithIds.put(R.id.headerWarehouseName, 87);
        sViewsWithIds.put(R.id.headerLogisticCode, 88);
        sViewsWithIds.put(R.id.headerFreeSpaceEnd, 89);
        sViewsWithIds.put(R.id.rvWarehouses, 90);
        sViewsWithIds.put(R.id.llDatosFacturacion, 91);
        sViewsWithIds.put(R.id.textViewDatosFacturacionTitle, 92);
        sViewsWithIds.put(R.id.textViewDatosFacturacionArrow, 93);
        sViewsWithIds.put(R.id.dividerFacturacion, 94);
        sViewsWithIds.put(R.id.llDatosFacturacionValues, 95);
        sViewsWithIds.put(R.id.llCondicionFiscal, 96);
        sViewsWithIds.put(R.id.textViewCondicionFiscal, 97);
        sViewsWithIds.put(R.id.textViewCondicionFiscalValue, 98);
        sViewsWithIds.put(R.id.llMetodoPago, 99);
        sViewsWithIds.put(R.id.textViewMetodoPago, 100);
        sViewsWithIds.put(R.id.textViewMetodoPagoValue, 101);
        sViewsWithIds.put(R.id.llListaPrecio, 102);
        sViewsWithIds.put(R.id.textListaPrecio, 103);
        sViewsWithIds.put(R.id.textViewListaPrecioValue, 104);
        sViewsWithIds.put(R.id.llCobraPercepcion, 105);
        sViewsWithIds.put(R.id.textCobraPercepcion, 106);
        sViewsWithIds.put(R.id.textViewCobraPercepcionValue, 107);
        sViewsWithIds.put(R.id.llPercepcionVto, 108);
        sViewsWithIds.put(R.id.textPercepcionVto, 109);
        sViewsWithIds.put(R.id.textViewPercepcionVtoValue, 110);
        sViewsWithIds.put(R.id.llAlicuota, 111);
        sViewsWithIds.put(R.id.textAlicuota, 112);
        sViewsWithIds.put(R.id.textViewAlicuotaValue, 113);
        sViewsWithIds.put(R.id.llTopeMaxVenta, 114);
        sViewsWithIds.put(R.id.textViewTopeMaxVenta, 115);
        sViewsWithIds.put(R.id.textViewTopeMaxVentaValue, 116);
        sViewsWithIds.put(R.id.llTopeMinVenta, 117);
        sViewsWithIds.put(R.id.textTopeMinVenta, 118);
        sViewsWithIds.put(R.id.textViewTopeMinVentaValue, 119);
        sViewsWithIds.put(R.id.llEsIvaTasaCero, 120);
        sViewsWithIds.put(R.id.textViewEsIvaTasaCero, 121);
        sViewsWithIds.put(R.id.textViewEsIvaTasaCeroValue, 122);
        sViewsWithIds.put(R.id.llMargenGanancia, 123);
        sViewsWithIds.put(R.id.textViewMargenGanancia, 124);
        // Slot 125 is the last index of the 126-element array that mapBindings allocates, so any
        // new entry needs a larger count there.
        sViewsWithIds.put(R.id.textViewMargenGananciaValue, 125);
    }

    /**
     * Used with a freshly inflated root. mapBindings returns an Object array of 126 slots filled
     * from the view tree, and that array goes straight to the three-argument constructor.
     */
    public CustomerInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 126 covers slot 0 for the root plus slots 1 to 125 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 126, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its concrete widget type and hands it to the superclass. The arguments
     * are positional, so swapping two views of the same type still compiles but wires the wrong
     * views, and a slot holding a view of another type throws ClassCastException. For example,
     * addWarehouseButton is put at slot 84, so bindings[84], the first view argument, is cast to
     * MaterialButton.
     */
    public CustomerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. No observable is ever registered, so
        // onFieldChange never receives a real change.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[84]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[94]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[85]
            , (androidx.legacy.widget.Space) bindings[89]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[90]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.TextView) bindings[92]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            );
        // nestedScrollView is the superclass field filled from slot 0. Its tag is cleared once
        // mapping has located it.
        this.nestedScrollView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees a fully built binding. It
        // also replaces the all-ones value that the mDirtyFlags initializer set when super
        // returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the single null flag 0x2. Any bit set earlier, such as
                // 0x1, is replaced, and executeBindings reads none of them anyway.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers, so a concurrent invalidateAll or executeBindings
        // cannot leave a half-seen value.
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the field. Any
            // nonzero bit counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.zenterex.ZenteRexViewModel ViewModel) {
        // Only stores the reference in the inherited viewModel field. Unlike invalidateAll it sets
        // no dirty bit and schedules no rebind, and passing null just clears the reference.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false on every call, which tells the framework no rebind is needed for the
        // reported change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock is what makes hasPendingBindings report false afterwards. An
            // invalidateAll that runs later sets the flag again and schedules another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Starts as accepted and turns false only for an unrecognized id, so the caller learns
        // whether this layout declares the variable.
        boolean variableSet = true;
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            // The cast throws ClassCastException when a value of another type arrives under the
            // viewModel id. A null value passes the cast and clears the stored model.
            setViewModel((app.zenterex.ZenteRexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
