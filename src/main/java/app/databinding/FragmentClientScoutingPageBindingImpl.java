package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.fenmelor.masuno.R;
import com.github.mikephil.charting.charts.BarChart;

/** Binding for layout/fragment_client_scouting_page: the bound views in the order the base class takes them. */
public class FragmentClientScoutingPageBindingImpl extends DorveTiaPageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slots 1 to 16 follow the argument order of the base
     * constructor, so moving an entry here means moving the matching cast too.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imageButtonBuscarClientes, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonDorveTiaMap, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonGraphicDays, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonGraphicWeeks, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.clClientList, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cvHeader, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cvDorveTia, 7);
        // Slot 8 is a Button that comes after the two card views, because the base class takes it
        // in that position.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.buttonGraphicMonths, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_cross, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.linearLayoutBlueBar, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.llGraphicClientDates, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.mChartClientDates, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.rvQuavolinClientes, 13);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.searchViewClients, 14);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewListTitle, 15);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewListItemsCount, 16);
    }

    public FragmentClientScoutingPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 17 is the highest slot, 16, plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentClientScoutingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not read here. A view whose type does not match its cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (CardView) bindings[6]
            , (CardView) bindings[7]
            , (Button) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (BarChart) bindings[12]
            , (RecyclerView) bindings[13]
            , (EditText) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is the whole dirty state, and no variable has a bit of its own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the base class is given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 0x1 in invalidateAll once the constructor body runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
