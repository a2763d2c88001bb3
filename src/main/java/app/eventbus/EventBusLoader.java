/*
 * Probes the runtime with static checks: whether the Android main looper exists, found by
 * reflection so this class links without Android, and whether the default bus class loads or can
 * be built.
 */
package app.eventbus;

import java.lang.reflect.InvocationTargetException;

public class EventBusLoader {

    public static boolean isDefaultBusLoadable() {
        try {
            // Never runs; only declares the exception so the catch below compiles.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // probe is assigned in a static block rather than by a constant initializer, so this
            // read is not inlined and forces DefaultEventBus to load and initialize.
            int i = DefaultEventBus.probe;
            return true;
        } catch (ClassNotFoundException exception) {
            return false;
        }
    }

    public static EventBusBase createDefault() {
        try {
            int i = DefaultEventBus.probe;
            // Any Throwable, including linkage errors, yields null, which leaves
            // EventBusBase.DEFAULT null.
            return (EventBusBase) DefaultEventBus.class.getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Throwable exception) {
            return null;
        }
    }

    public static boolean isAndroidMainLooperPresent() {
        try {
            // A lookup or invocation failure counts as absent, and a null main looper also yields
            // false.
            return Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper", new Class[0]).invoke(null, new Object[0]) != null;
        } catch (ClassNotFoundException e) {
            return false;
        } catch (NoSuchMethodException e2) {
            return false;
        } catch (IllegalAccessException e3) {
            return false;
        } catch (InvocationTargetException e4) {
            return false;
        }
    }
}
