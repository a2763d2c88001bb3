/*
 * Static helpers for device and UI tasks. They cover title-casing text, creating, cancelling and
 * deleting notification channels through the application instance's NotificationManager,
 * describing the OS and device, mapping screen density to an icon size, building a YouTube view
 * intent, and checking storage, keyboard and foreground state. getIconSizeForScreen builds on
 * getScreenDpi, and getDeviceName builds on toTitleCase. Several helpers catch every exception and
 * return "", 0 or a partly filled string instead of throwing.
 */
package com.fenmelor.pic.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenmelor.pic.model.MyApp;

import java.util.List;

public class AndroidUtils {

    /**
     * Uppercases the first letter at the start of the text and after each whitespace character,
     * and leaves all other characters as they are. For example, "hello  wORLD" becomes "Hello
     * WORLD", and "(abc" becomes "(Abc" because non-letters keep the capitalize flag set. Null or
     * empty input is returned unchanged, and any exception yields "".
     */
    public static String toTitleCase(String s) {
        try {
            if (TextUtils.isEmpty(s))
                return s;

            char[] arr = s.toCharArray();
            StringBuilder builder = new StringBuilder();

            boolean capitalizeNext = true;
            for (char c : arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    builder.append(Character.toUpperCase(c));
                    capitalizeNext = false;
                    // The continue skips the append below, so the uppercased letter is not also
                    // added in its original case.
                    continue;
                } else if (Character.isWhitespace(c)) {
                    // Whitespace re-arms capitalization and then falls through to be appended
                    // unchanged.
                    capitalizeNext = true;
                }

                builder.append(c);
            }

            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static void createHighPriorityChannel(String channelName, String channelDescription, String idChannel) {

        NotificationChannel channel;
        String description = channelDescription;

        // This importance only satisfies the constructor. It is replaced with IMPORTANCE_HIGH
        // before the channel is registered.
        int importance = 3;
        channel = new NotificationChannel(idChannel, channelName, importance);
        channel.setDescription(description);

        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        // NotificationChannel is an Android 8.0 (API 26) class. If a channel with this id already
        // exists, Android updates only its name and description and keeps the stored importance.
        NotificationManager notificationManager = MyApp.getInstance().getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    public static void createSilentChannel(String channelName, String channelDescription, String idChannel) {

        NotificationChannel channel;
        String description = channelDescription;

        // This is overwritten by IMPORTANCE_LOW below, before the channel is registered.
        int importance = 3;
        channel = new NotificationChannel(idChannel, channelName, importance);
        channel.setDescription(description);

        channel.setImportance(NotificationManager.IMPORTANCE_LOW);
        channel.enableVibration(false);
        // Passing null for both the sound and its audio attributes leaves the channel silent.
        channel.setSound(null, null);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        NotificationManager notificationManager = MyApp.getInstance().getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    public static void cancelNotification(Context ctx, int notifyId) {
        androidx.core.app.NotificationManagerCompat mNotificationManager = androidx.core.app.NotificationManagerCompat.from(ctx);
        // Cancels by id alone, so it only matches a notification that was posted without a tag.
        mNotificationManager.cancel(notifyId);
    }

    public static void deleteNotificationChannel2(String id) {
        NotificationManager manager = (NotificationManager) MyApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Deletes by id through the application instance, not through any passed context.
        manager.deleteNotificationChannel(id);
    }

    public static String getOsVersionInfo() {
        String versionRelease = "";
        int versionSdk = 0;
        try {
            versionRelease = Build.VERSION.RELEASE;
            versionSdk = Build.VERSION.SDK_INT;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Produces "<release> - API: <sdk>". If the reads fail, the result is " - API: 0".
        return versionRelease + " - "  + "API: " + versionSdk;
    }

    public static int getScreenDpi(Activity activity) {
        int screenDpi = 0;
        try {
            final DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Every branch assigns the same densityDpi, so the switch does not change the result.
            // The method returns 0 only when an exception is caught, for example when activity is
            // null.
            switch(metrics.densityDpi){
                case DisplayMetrics.DENSITY_LOW:
                    screenDpi = metrics.densityDpi;
                    break;
                case DisplayMetrics.DENSITY_MEDIUM:
                    screenDpi = metrics.densityDpi;
                    break;
                case DisplayMetrics.DENSITY_HIGH:
                    screenDpi = metrics.densityDpi;
                    break;
                case 400: //DENSITY_400
                    screenDpi = metrics.densityDpi;
                    break;
                case DisplayMetrics.DENSITY_XHIGH:
                    screenDpi = metrics.densityDpi;
                    break;
                case 560: //DENSITY_560
                    screenDpi = metrics.densityDpi;
                    break;
                case DisplayMetrics.DENSITY_XXHIGH:
                    screenDpi = metrics.densityDpi;
                    break;
                case DisplayMetrics.DENSITY_XXXHIGH:
                    screenDpi = metrics.densityDpi;
                    break;
                default:
                    screenDpi = metrics.densityDpi;
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return screenDpi;
    }

    public static String getDeviceName() {
        try {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // startsWith is case-sensitive. Manufacturer "maker" with model "maker z1" gives
            // "Maker Z1", while model "Z1" gives "Maker Z1" from the else branch.
            if (model.startsWith(manufacturer)) {
                return toTitleCase(model);
            } else {
                return toTitleCase(manufacturer) + " " + model;
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static int getIconSizeForScreen(Activity act) {
        int screenDpi = getScreenDpi(act);
        int size = 0;
        // With DENSITY_HIGH at 240 and DENSITY_XXHIGH at 480, up to 240 dpi gives 38, 241 to 479
        // gives 56, and 480 or more gives 78. A density of 420 gives 56, and a failed lookup (0)
        // gives 38.
        if (screenDpi <= DisplayMetrics.DENSITY_HIGH) {
            size = 38;
        } else if (screenDpi < DisplayMetrics.DENSITY_XXHIGH) {
            size = 56;
        } else {
            size = 78;
        }
        return size;
    }

    public static Intent createYoutubeIntent(String youtubeId){
        // The argument is parsed as a whole URI, not combined with a base address. Because the
        // package is fixed, startActivity throws ActivityNotFoundException when that app is not
        // installed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtubeId));
        intent.setPackage("com.google.android.youtube");
        return intent;
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts. A read-only mount such as MEDIA_MOUNTED_READ_ONLY returns
        // false.
        if(!state.equals(Environment.MEDIA_MOUNTED)) {
            return false;
        }else {
            return true;
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding is attempted only when an input method is active and the focused view still
            // has a window token. In every other case the method does nothing.
            if(inputManager!=null && inputManager.isActive()) {
                View currentFocus = activity.getCurrentFocus();

                if (currentFocus != null) {
                    IBinder windowToken = currentFocus.getWindowToken();
                    if (windowToken != null) {
                        inputManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        }
    }

    public static boolean isAppInForeground(Context myContext) {
        ActivityManager am = (ActivityManager) myContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Each running process of this app is listed with its current importance.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // An empty process list counts as being in the foreground.
        if (processes == null || processes.isEmpty()) return true;
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            // Only this app's own process is judged, and only IMPORTANCE_FOREGROUND counts. A
            // merely visible process returns false.
            if (p.pid == android.os.Process.myPid()) {
                return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // Reached when the list is non-empty but does not contain this process.
        return false;
    }
}
