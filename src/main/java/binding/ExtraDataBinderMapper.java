/*
 * Data-binding mapper that declares no dependencies and resolves no bindings. Both getDataBinder
 * overloads either return null or throw, getLayoutId returns 0 and convertBrIdToString returns
 * null.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class ExtraDataBinderMapper extends DataBinderMapper
{
    /**
     * Maps a layout id to a local id. It starts empty, and any id not in it reads as 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

@SuppressWarnings("UnnecessaryLocalVariable")
@Override
public List<DataBinderMapper> collectDependencies()
    {
        ArrayList<DataBinderMapper> result = new ArrayList<>(0);
        return result;
    }
@Override
public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId)
    {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only a positive mapped id triggers the tag check. A view without a tag then fails with a
        // RuntimeException, and otherwise the method falls through to null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        } 
        return null;
    }

    @Override
public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
        int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        } 
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
