/*
 * Binds a send-summary screen: a RelativeLayout root with a toolbar, a scroll container, and a
 * table whose rows each hold count text views, an image view and a progress bar, plus a results
 * list and a send button. The short constructor asks mapBindings for a 73-slot array, and the long
 * one casts all 73 slots into the superclass, including the root at slot 0, so no view fields are
 * declared here. The root's tag is then cleared through the inherited field and the binding
 * attached to it. The dirty flag is left at 0x2 until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SendSummaryBinding extends TableDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every slot from 1 to 72 is mapped from an id here; slot 0 is the root, whose id is not
        // listed.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.toolbar, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.scrContainer, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.rlPrincipal, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tableLayout1, 4);
        // Slot 5 is a TableRow whose text views sit at slots 6, 7, 8 and 10, with slot 9 between
        // them being another text view.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tableRow0, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textView01, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textView02, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textView03, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvSinCheckInCheckOutTitle, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textView04, 10);
        // From here the table rows take runs of consecutive slots: for example slot 11 is the row,
        // 12 to 15 text views, 16 an image view and 17 a progress bar.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tableRowPedidos, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textView05, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvPedEnv, 13);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvPedTot, 14);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvPedSinCiCo, 15);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imgEnvioPedidos, 16);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.pbEnvioPed, 17);
        // Slots 18 to 24 and 25 to 31 repeat the run at slot 11: one row, four text views, one
        // image view, one progress bar.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tableRowRelevamientos, 18);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textView21, 19);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvRelevEnv, 20);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvRelevTot, 21);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvRelevSinCiCo, 22);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imgEnvioRelev, 23);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.pbEnvioRelev, 24);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tableRowFotos, 25);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textView31, 26);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvFotosEnv, 27);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvFotosTot, 28);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvFotosSinCiCo, 29);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imgEnvioFotos, 30);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.pbEnvioFotos, 31);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tableRowNovedades, 32);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textView41, 33);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvNovEnv, 34);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvNovTot, 35);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvNovSinCiCo, 36);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imgEnvioNov, 37);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.pbEnvioNov, 38);
        // The row at slot 39 has no separate label slot, so its run is the row, three text views
        // at 40 to 42, then the image view at 43 and the progress bar at 44.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tableRowCheckin, 39);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCheckinNoEnv, 40);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCheckinTot, 41);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCheckinSinCiCo, 42);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imgEnvioCheckin, 43);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.pbEnvioCheckin, 44);
        // This row's run is one slot shorter: only two text views, 46 and 47, before the image
        // view at 48 and progress bar at 49.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tableRowContactos, 45);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvContactosNoEnv, 46);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvContactosTot, 47);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imgEnvioContactos, 48);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.pbEnvioContactos, 49);
        // Rows at slots 50, 56 and 62 follow the slot-39 pattern of a row, three text views, an
        // image view and a progress bar.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tableRowLlamadas, 50);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvLlamadasNoEnv, 51);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvLlamadasTot, 52);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvLlamadasSinCiCo, 53);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imgEnvioLlamadas, 54);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.pbEnvioLlamadas, 55);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tableRowVolumen, 56);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvVolumenNoEnv, 57);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvVolumenTot, 58);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvVolumenSinCiCo, 59);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imgEnvioVolumen, 60);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.pbEnvioVolumen, 61);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tableRowSchedule, 62);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvScheduleNoEnv, 63);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvScheduleTot, 64);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvScheduleSinCiCo, 65);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imgEnvioSchedule, 66);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.pbEnvioSchedule, 67);
        // Slots 68 to 72 close the layout: slots 68, 69 and 71 are cast to LinearLayout, 70 to
        // ListView and 72 to AppCompatButton.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.llResultados, 68);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.linea, 69);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.lvResultadosEnvio, 70);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.llBotonEnviar, 71);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btEnviar, 72);
    }

    public SendSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 73 is the highest slot, 72, plus one; adding an id at slot 73 would need 74 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    public SendSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, grouped by view type rather than by
        // slot, so the button at slot 72 comes first and the root at slot 0 is passed among the
        // RelativeLayout casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[72]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.ListView) bindings[70]
            , (android.widget.ProgressBar) bindings[44]
            , (android.widget.ProgressBar) bindings[49]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.ProgressBar) bindings[55]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[67]
            , (android.widget.ProgressBar) bindings[61]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TableLayout) bindings[4]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TableRow) bindings[39]
            , (android.widget.TableRow) bindings[45]
            , (android.widget.TableRow) bindings[25]
            , (android.widget.TableRow) bindings[50]
            , (android.widget.TableRow) bindings[32]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.TableRow) bindings[18]
            , (android.widget.TableRow) bindings[62]
            , (android.widget.TableRow) bindings[56]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            );
        // the root RelativeLayout is held by the parent binding
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    // reports whether any dirty flag is still set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the flag is 0x2, which is nonzero, so this returns true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing to evaluate; just clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so zeroing the flag is all a binding pass does.
            mDirtyFlags = 0;
        }
    }
    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding marks itself pending with 0x2; hasPendingBindings only tests for
                // nonzero, so any set bit counts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never mark this binding dirty.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }
}
