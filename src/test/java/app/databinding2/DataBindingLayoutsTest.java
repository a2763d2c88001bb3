package app.databinding2;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenmelor.masuno.main.MainActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's data-binding mapper, as DataBindingUtil finds it: every layout it names inflates, and its binding
 * class binds the inflated views (the view types, ids and tags each binding reads), in the launcher activity that hosts them.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyLayoutOfTheMapperInflatesIntoItsBinding() {
        // The layouts are inflated with the launcher activity's context and theme, the same as the
        // screens that host them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        // The lookup's keys are layout resource ids, so each one resolves to a resource name for
        // the report.
        for (int i = 0; i < DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
            int layout = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layout);
            try {
                // A throw or a null binding is collected instead of rethrown, so one run lists
                // every failing layout.
                if (DataBindingUtil.inflate(inflater, layout, new FrameLayout(activity), false) == null) {
                    failed.add(name + ": no binding");
                }
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertTrue(failed.size() + " layouts: " + failed, failed.isEmpty());
    }

    @Test
    public void everyBindingClassInflatesItsLayout() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is built from the mapper's class file:
        // .../app/databinding2/DataBinderMapperImpl.class, up two levels, then into databinding
        // gives .../app/databinding. This only works when the classes are a directory, not a jar.
        File dir = new File(new File(DataBinderMapperImpl.class.getClassLoader()
                .getResource("app/databinding2/" + DataBinderMapperImpl.class.getSimpleName() + ".class").toURI())
                .getParentFile().getParentFile(), "databinding");
        List<String> failed = new ArrayList<>();
        int checked = 0;
        for (String file : dir.list()) {
            // Skips non-class files and nested classes, whose names contain '$'.
            if (!file.endsWith(".class") || file.contains("$")) continue;
            Class<?> type = Class.forName("app.databinding." + file.replace(".class", ""));
            Method inflate;
            try {
                // Only classes with a static inflate(LayoutInflater, ViewGroup, boolean) count as
                // bindings; all other classes are skipped.
                inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            if (!Modifier.isStatic(inflate.getModifiers())) continue;
            checked++;
            try {
                if (inflate.invoke(null, inflater, new FrameLayout(activity), false) == null) failed.add(type.getSimpleName());
            } catch (InvocationTargetException e) {
                // getCause gives the binding's own exception rather than the reflection wrapper.
                failed.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // Fails if the directory or the filters leave almost nothing to check, which would
        // otherwise let the test pass vacuously.
        assertTrue(checked > 100);
        assertTrue(failed.size() + " bindings: " + failed, failed.isEmpty());
    }
}
