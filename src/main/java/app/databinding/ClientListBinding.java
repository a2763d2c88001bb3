/*
 * Concrete binding for the client list screen. It finds the sixteen tagged views in one pass over
 * the inflated tree, hands them to the base class and keeps one dirty flag. The flag is set on
 * construction and by invalidateAll, and executeBindings only clears it because the layout
 * declares no variables or expressions. Callers get view references and the standard rebind
 * lifecycle but no automatic data updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.github.mikephil.charting.charts.BarChart;

public class ClientListBinding extends ClientListBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
     * the root, so the ids use slots 1 to 16 and the array size passed below is 17.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1 so that every bit reads as dirty until the first executeBindings; any nonzero
     * value means a rebind is pending.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.linearLayoutBlueBar, 1);
        viewIdMap.put(R.id.cvHeader, 2);
        viewIdMap.put(R.id.imageButtonBuscarClientes, 3);
        viewIdMap.put(R.id.buttonDorveTiaMap, 4);
        viewIdMap.put(R.id.cvDorveTia, 5);
        viewIdMap.put(R.id.clClientList, 6);
        viewIdMap.put(R.id.textViewListTitle, 7);
        viewIdMap.put(R.id.rvQuavolinClientes, 8);
        viewIdMap.put(R.id.textViewListItemsCount, 9);
        viewIdMap.put(R.id.searchViewClients, 10);
        viewIdMap.put(R.id.img_cross, 11);
        viewIdMap.put(R.id.llGraphicClientDates, 12);
        viewIdMap.put(R.id.mChartClientDates, 13);
        viewIdMap.put(R.id.buttonGraphicDays, 14);
        viewIdMap.put(R.id.buttonGraphicWeeks, 15);
        viewIdMap.put(R.id.buttonGraphicMonths, 16);
    }

    public ClientListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and puts each view it finds at the slot given in viewIdMap;
        // for example, R.id.cvHeader lands in bindings[2].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    public ClientListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each index
        // must match the id that viewIdMap places there. The 0 declares no observed fields.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[14]
                , (Button) bindings[16]
                , (Button) bindings[15]
                , (ConstraintLayout) bindings[6]
                , (CardView) bindings[5]
                , (CardView) bindings[2]
                , (Button) bindings[3]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[12]
                , (BarChart) bindings[13]
                , (RecyclerView) bindings[8]
                , (EditText) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapping read from the root view; setRootTag then stores this binding
        // on root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a rebind that may call
        // executeBindings.
        invalidateAll();}

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expression has to be evaluated, so a rebind only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object component, int fieldId) {
        // No observable field is registered, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }
}
