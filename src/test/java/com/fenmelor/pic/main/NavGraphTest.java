package com.fenmelor.pic.main;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.MyApp;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The navigation graph MainActivity's NavHost loads: every action that a Directions class of the build names is
 * declared in it (globally or on a destination) and leads to a destination of the graph, so no navigate() call
 * of the screens throws "action/destination unknown".
 */
@RunWith(RobolectricTestRunner.class)
public class NavGraphTest {

    @Test
    public void everyDirectionsActionLeadsToADestination() throws Exception {
        // A bare FragmentActivity inflates the graph without MainActivity's start routing.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavController controller = new NavController(activity);
        // Inflation needs a navigator for each kind of destination in the graph; without the
        // fragment and dialog navigators, inflate throws.
        controller.getNavigatorProvider().addNavigator(
                new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        controller.getNavigatorProvider().addNavigator(
                new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        NavGraph graph = controller.getNavInflater().inflate(R.xml.nav_graph);

        List<String> unknown = new ArrayList<>();
        int checked = 0;
        for (NavDirections directions : directions()) {
            int id = directions.getActionId();
            // Global actions are looked up first, then the first destination that declares the id.
            NavAction action = graph.getAction(id);
            for (NavDestination node : graph) {
                if (action == null) action = node.getAction(id);
            }
            checked++;
            // An action counts only if its target is also found from the root graph.
            if (action == null || graph.findNode(action.getDestinationId()) == null) {
                unknown.add(directions.getClass().getName());
            }
        }
        // The guard stops a scan that found nothing from passing with an empty list.
        assertTrue("no Directions found", checked > 20);
        assertTrue("unknown actions: " + unknown, unknown.isEmpty());
    }

    /** An instance of each Directions class of the build: its no-argument factories, and each action class. */
    private static List<NavDirections> directions() throws Exception {
        // The resource path of MyApp, e.g. "com/fenmelor/pic/model/MyApp.class", has five
        // segments. Going up five parents from the file reaches the class output root.
        String myApp = MyApp.class.getName().replace('.', '/') + ".class";
        // File(URI) accepts only file: URIs, so the classes must lie in a directory, not in a jar.
        Path root = new File(MyApp.class.getClassLoader().getResource(myApp).toURI()).toPath();
        for (String part : myApp.split("/")) root = root.getParent();
        // Unsafe.allocateInstance makes action classes without calling their constructors, whose
        // arguments the test can't supply; only the action id is read.
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        Method allocate = unsafe.getClass().getMethod("allocateInstance", Class.class);
        List<NavDirections> all = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                // Inner action classes such as "FooDirections$ActionBar.class" pass this filter
                // too. Class.forName takes their '$' names as they stand.
                if (!name.contains("Directions") || !name.endsWith(".class") || name.startsWith("androidx")) continue;
                Class<?> type = Class.forName(name.replace(".class", "").replace(File.separatorChar, '.'));
                for (Method method : type.getDeclaredMethods()) {
                    // Factories that need arguments are skipped here; the action classes they
                    // return are caught by the check below.
                    if (Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 0
                            && NavDirections.class.isAssignableFrom(method.getReturnType())) {
                        method.setAccessible(true);
                        all.add((NavDirections) method.invoke(null));
                    }
                }
                // Abstract types and interfaces are skipped because they cannot be allocated.
                if (NavDirections.class.isAssignableFrom(type) && type != ActionOnlyNavDirections.class
                        && !Modifier.isAbstract(type.getModifiers()) && !type.isInterface()) {
                    all.add((NavDirections) allocate.invoke(unsafe, type));
                }
            }
        }
        return all;
    }
}
