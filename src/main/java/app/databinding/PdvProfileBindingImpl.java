/*
 * Binds the views of a profile layout made of buttons, cards, panels and text views to typed
 * references through the AndroidX data binding library. A static table maps 90 view ids to slots 1
 * to 90, and mapBindings fills a 91-element array with the root in slot 0. The long constructor
 * casts the mapped slots to their widget types for the superclass, while slot 0 goes to this
 * class's own rootScrollView field. No variables or observable fields are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/**
 * Most view references come from the superclass through the super call. This class keeps only the
 * root as its own field, and its methods only track the dirty flag.
 */
public class PdvProfileBindingImpl extends ProductFilterBinding {

    // Includes
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // SparseIntArray for ViewStub and parents elements
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1L, all bits set, so a new binding reports pending work before its first
     * executeBindings. After its initializer every read and write happens inside synchronized
     * (this).
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is left for the root, so ids start at 1. Each number must match the index the
        // long constructor casts: for example, bees_bar at slot 11 is read as bindings[11] and
        // cast to SeekBar.
        sViewsWithIds.put(R.id.linearLayoutBlueBar, 1);
        sViewsWithIds.put(R.id.cardViewMain, 2);
        sViewsWithIds.put(R.id.textViewPDV, 3);
        sViewsWithIds.put(R.id.textViewSubtitle, 4);
        sViewsWithIds.put(R.id.textViewExtraInfo, 5);
        sViewsWithIds.put(R.id.textViewAddress, 6);
        sViewsWithIds.put(R.id.imageButtonCall, 7);
        sViewsWithIds.put(R.id.textViewATP, 8);
        sViewsWithIds.put(R.id.level, 9);
        sViewsWithIds.put(R.id.img_info, 10);
        sViewsWithIds.put(R.id.bees_bar, 11);
        sViewsWithIds.put(R.id.percentage, 12);
        // buttonCheckIn at 13 through buttonSendInfoDisable at 16 are four of the slots the
        // constructor casts to Button. buttonCompetencia at 30 is the fifth.
        sViewsWithIds.put(R.id.buttonCheckIn, 13);
        sViewsWithIds.put(R.id.buttonCheckOut, 14);
        sViewsWithIds.put(R.id.buttonSendInfo, 15);
        sViewsWithIds.put(R.id.buttonSendInfoDisable, 16);
        sViewsWithIds.put(R.id.layout_actions, 17);
        // Slots 18 to 25 alternate widget types: 18, 20, 22 and 24 are cast to ImageButton, and
        // 19, 21, 23 and 25 to TextView.
        sViewsWithIds.put(R.id.imageButtonNuevoPedido, 18);
        sViewsWithIds.put(R.id.textViewNuevoPedido, 19);
        sViewsWithIds.put(R.id.imageButtonPresupuesto, 20);
        sViewsWithIds.put(R.id.textViewPresupuesto, 21);
        sViewsWithIds.put(R.id.imageButtonDevolucion, 22);
        sViewsWithIds.put(R.id.textViewDevolucion, 23);
        sViewsWithIds.put(R.id.imageButtonNoCompra, 24);
        sViewsWithIds.put(R.id.textViewNoCompra, 25);
        sViewsWithIds.put(R.id.divider4, 26);
        sViewsWithIds.put(R.id.divider6, 27);
        sViewsWithIds.put(R.id.textViewFlags, 28);
        sViewsWithIds.put(R.id.horizontalScrollView, 29);
        sViewsWithIds.put(R.id.buttonCompetencia, 30);
        // From here most cards take three slots, a CardView followed by an ImageView and a
        // TextView, as with 31, 32 and 33. Some cards add views, such as the ImageViews at 35 and
        // 36 or the FrameLayout and TextView at 50 and 51.
        sViewsWithIds.put(R.id.cardViewPedidos, 31);
        sViewsWithIds.put(R.id.imgPedidosProfilePDV, 32);
        sViewsWithIds.put(R.id.titlePedidosProfilePDV, 33);
        sViewsWithIds.put(R.id.layoutCardOrdersIcons, 34);
        sViewsWithIds.put(R.id.ivIconPendingToReview, 35);
        sViewsWithIds.put(R.id.imgWarning, 36);
        sViewsWithIds.put(R.id.cardViewVolumen, 37);
        sViewsWithIds.put(R.id.imgVolumenProfilePDV, 38);
        sViewsWithIds.put(R.id.titleVolumenProfilePDV, 39);
        sViewsWithIds.put(R.id.cardViewCobertura, 40);
        sViewsWithIds.put(R.id.imgCoberturaProfilePDV, 41);
        sViewsWithIds.put(R.id.titleCoberturaProfilePDV, 42);
        sViewsWithIds.put(R.id.frame_layout_cobertura_notification, 43);
        sViewsWithIds.put(R.id.cardViewNegociaciones, 44);
        sViewsWithIds.put(R.id.imgNegociacionesProfilePDV, 45);
        sViewsWithIds.put(R.id.titleNegociacionesProfilePDV, 46);
        sViewsWithIds.put(R.id.cardViewMisiones, 47);
        sViewsWithIds.put(R.id.imgMisionesProfilePDV, 48);
        sViewsWithIds.put(R.id.titleMisionesProfilePDV, 49);
        sViewsWithIds.put(R.id.FrameLayoutMisionesNotification, 50);
        sViewsWithIds.put(R.id.TextViewMisionesNotification, 51);
        sViewsWithIds.put(R.id.cardViewCensos, 52);
        sViewsWithIds.put(R.id.imgCensosProfilePDV, 53);
        sViewsWithIds.put(R.id.titleCensosProfilePDV, 54);
        sViewsWithIds.put(R.id.cardViewFacturas, 55);
        sViewsWithIds.put(R.id.imgFacturasProfilePDV, 56);
        sViewsWithIds.put(R.id.titleFacturasProfilePDV, 57);
        sViewsWithIds.put(R.id.cardViewCobros, 58);
        sViewsWithIds.put(R.id.imgCobrosProfilePDV, 59);
        sViewsWithIds.put(R.id.titleCobrosProfilePDV, 60);
        sViewsWithIds.put(R.id.cardViewExhibidores, 61);
        sViewsWithIds.put(R.id.imgExhibidoresProfilePDV, 62);
        sViewsWithIds.put(R.id.titleExhibidoresProfilePDV, 63);
        // Slots 65 to 73 mix LinearLayouts (65, 66, 70), divider Views (68, 72) and title and
        // message TextViews (67, 69, 71, 73).
        sViewsWithIds.put(R.id.cardViewObs, 64);
        sViewsWithIds.put(R.id.llObservacionCtaCtePanel, 65);
        sViewsWithIds.put(R.id.llObservaciones, 66);
        sViewsWithIds.put(R.id.textViewObservacionesTitle, 67);
        sViewsWithIds.put(R.id.dividerObservaciones, 68);
        sViewsWithIds.put(R.id.textViewObservacionesMessage, 69);
        sViewsWithIds.put(R.id.llCuentaCorriente, 70);
        sViewsWithIds.put(R.id.textViewCuentaCorrienteTitle, 71);
        sViewsWithIds.put(R.id.dividerCtaCte, 72);
        sViewsWithIds.put(R.id.textViewCtaCteMessage, 73);
        // The cards at 74 and 78 each carry a quantity TextView (75, 79) ahead of their image and
        // title slots.
        sViewsWithIds.put(R.id.cardViewBillingDocuments, 74);
        sViewsWithIds.put(R.id.tvQuantityBillingDocuments, 75);
        sViewsWithIds.put(R.id.imgBillingDocumentsProfilePDV, 76);
        sViewsWithIds.put(R.id.titleBillingDocumentsProfilePDV, 77);
        sViewsWithIds.put(R.id.cardViewDeliveries, 78);
        sViewsWithIds.put(R.id.tvQuantityDeliveries, 79);
        sViewsWithIds.put(R.id.imgDeliveriesProfilePDV, 80);
        sViewsWithIds.put(R.id.titleDeliveriesProfilePDV, 81);
        // Slots 82 to 90 are all TextViews. The constructor passes them in the order 90, 86, 85,
        // 87, 84, 82, 83, 88, 89, which must follow the superclass parameter list, not slot order.
        sViewsWithIds.put(R.id.tvCantidadNuevosPedidos, 82);
        sViewsWithIds.put(R.id.tvCantidadNuevosPresupuestos, 83);
        sViewsWithIds.put(R.id.tvCantidadNuevosDevoluciones, 84);
        sViewsWithIds.put(R.id.tvCantidadMotivoNoCompra, 85);
        sViewsWithIds.put(R.id.tvCantidadHistoricos, 86);
        sViewsWithIds.put(R.id.tvCantidadNegociaciones, 87);
        sViewsWithIds.put(R.id.tvCantidadPagos, 88);
        sViewsWithIds.put(R.id.tvCantidadRelevamientos, 89);
        // tvCantidadCobertura takes the top slot, 90, so mapBindings needs 91 entries. Adding an
        // id past 90 means raising that count too.
        sViewsWithIds.put(R.id.tvCantidadCobertura, 90);
    }

    /**
     * Walks the inflated root with mapBindings into a 91-entry array, with no included layouts
     * because sIncludes is null, then delegates to the long constructor.
     */
    public PdvProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }

    /**
     * Nothing is bound to views, so a rebind is only the flag reset, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Nonzero means pending, which covers both -1L from construction and 1L from invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flag to 1 and requests a rebind. The long constructor ends by calling this, so
     * every new instance asks for one.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * No observable fields are registered, so this never reports a change and never marks the
     * binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The root of the mapped tree, taken from slot 0 instead of being handed to the superclass. It
     * is final, so the long constructor assigns it exactly once.
     */
    public final android.widget.ScrollView rootScrollView;

    /**
     * Forwards the mapped views in the superclass's parameter order. Every cast must match the
     * class of the view the layout declares under that id, or construction throws
     * ClassCastException.
     */
    public PdvProfileBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[50]
                , (android.widget.TextView) bindings[51]
                , (android.widget.SeekBar) bindings[11]
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[14]
                , (android.widget.Button) bindings[30]
                , (android.widget.Button) bindings[15]
                , (android.widget.Button) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[74]
                , (androidx.cardview.widget.CardView) bindings[52]
                , (androidx.cardview.widget.CardView) bindings[40]
                , (androidx.cardview.widget.CardView) bindings[58]
                , (androidx.cardview.widget.CardView) bindings[78]
                , (androidx.cardview.widget.CardView) bindings[61]
                , (androidx.cardview.widget.CardView) bindings[55]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[47]
                , (androidx.cardview.widget.CardView) bindings[44]
                , (androidx.cardview.widget.CardView) bindings[64]
                , (androidx.cardview.widget.CardView) bindings[31]
                , (androidx.cardview.widget.CardView) bindings[37]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[72]
                , (android.view.View) bindings[68]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.HorizontalScrollView) bindings[29]
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.ImageButton) bindings[22]
                , (android.widget.ImageButton) bindings[24]
                , (android.widget.ImageButton) bindings[18]
                , (android.widget.ImageButton) bindings[20]
                , (android.widget.ImageView) bindings[76]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.ImageView) bindings[80]
                , (android.widget.ImageView) bindings[62]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[70]
                , (android.widget.LinearLayout) bindings[65]
                , (android.widget.LinearLayout) bindings[66]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[90]
                , (android.widget.TextView) bindings[86]
                , (android.widget.TextView) bindings[85]
                , (android.widget.TextView) bindings[87]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[82]
                , (android.widget.TextView) bindings[83]
                , (android.widget.TextView) bindings[88]
                , (android.widget.TextView) bindings[89]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[79]
        );
        // Slot 0 holds the root given to mapBindings, so this cast requires that root to be a
        // ScrollView.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Resets the plain tag on the root scroll view once mapping has finished with it.
        this.rootScrollView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Comes after every field is assigned, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    /**
     * Accepts any variableId and reports it as set without keeping the value, since this class has
     * no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
