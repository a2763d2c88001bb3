/*
 * Runs a runtime permission request from either an activity or a fragment and reports the outcome
 * through listener objects. Callers chain withActivity or withFragment, then request, the listener
 * setters and finally start. start drops permissions already granted, notes those needing a
 * rationale and asks the system only for the rest. The host must forward its own
 * onRequestPermissionsResult to the returned PermissionRequest, which then calls at most one
 * listener. Listeners must be set before start, because start may call the granted listener at
 * once.
 */
package app.permissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

/*
Auxiliary class for requesting runtime permissions from an activity or a fragment.
*/
@SuppressWarnings("unused")
public class PermissionRequester {
    public static PermissionRequester.PermissionRequestBuilder withActivity(AppCompatActivity activity) {
        return new PermissionRequestBuilder(activity);
    }

    public static PermissionRequester.PermissionRequestBuilder withFragment(Fragment fragment) {
        return new PermissionRequestBuilder(fragment);
    }

    public static void openAppSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the details screen at this app. requestCode is passed through so
        // the caller's onActivityResult can recognise the return.
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivityForResult(intent, requestCode);
    }

    public static class PermissionRequestBuilder {
        public AppCompatActivity activity;
        public Fragment fragment;

        public PermissionRequestBuilder(AppCompatActivity activity) {
            this.activity = activity;
        }

        public PermissionRequestBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        public PermissionRequester.PermissionRequest request(String... permission) {
            // An activity is used when one was given; otherwise the fragment is used, and it must
            // then be non-null.
            if (activity != null)
                return new PermissionRequester.PermissionRequest(activity, permission);
            else
                return new PermissionRequester.PermissionRequest(fragment, permission);
        }
    }

    public static class PermissionRequest {
        public static final String TAG = PermissionRequestBuilder.class.getSimpleName();
        public AppCompatActivity activity;
        public Fragment fragment;
        public String[] permissionNames;
        public ArrayList<PermissionState> permissions;
        public int requestCode;

        public PermissionResultListener grantedListener, deniedListener;

        public RationaleListener rationaleListener;

        public PermissionRequest(AppCompatActivity activity, String[] permission) {
            this.activity = activity;
            this.permissionNames = permission;
        }

        public PermissionRequest(Fragment fragment, String[] permission) {
            this.fragment = fragment;
            this.permissionNames = permission;
        }

        public PermissionRequester.PermissionRequest start(int requestCode) {
            this.requestCode = requestCode;
            // A fresh PermissionState list is built on every start, so rationale flags from an
            // earlier call are not kept.
            permissions = new ArrayList<>(permissionNames.length);
            for (String permission : permissionNames) {
                permissions.add(new PermissionState(permission));
            }
            if (filterUngranted()) {
                if (activity != null)
                    ActivityCompat.requestPermissions(activity, permissionNames, requestCode);
                else
                    fragment.requestPermissions(permissionNames, requestCode);
            } else {
                // When nothing is left to ask for, including an empty permission list, the granted
                // listener runs synchronously inside start and the system is never asked.
                if (grantedListener != null)
                    grantedListener.onFinished();
            }
            return this;
        }

        // -------------------------------------------------------------------------------------------------
        // Auxiliary functions
        // -------------------------------------------------------------------------------------------------

        private boolean filterUngranted() {

            // Entries are removed from a copy while the original list is walked, so the loop index
            // stays valid.
            ArrayList<PermissionState> permissionsCopy = new ArrayList<>(this.permissions);

            for (int i = 0; i < permissions.size(); i++) {
                PermissionState permissionState = permissions.get(i);

                // 1. check whether permission is already granted
                if((activity != null ?
                                ContextCompat.checkSelfPermission(
                                        activity, permissionState.getPermission()) :
                                ContextCompat.checkSelfPermission(fragment.getContext(), permissionState.getPermission())
                        )
                        == PackageManager.PERMISSION_GRANTED
                ) {
                    permissionsCopy.remove(permissionState);
                } else {
                    // not granted yet: check whether a rationale should be shown
                    boolean rationaleShown = (activity != null? ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionState.getPermission()): fragment.shouldShowRequestPermissionRationale(permissionState.getPermission()));
                    // shouldShowRequestPermissionRationale is true when the user has denied this
                    // permission before without choosing not to be asked again. The flag is
                    // recorded here, before the request is made.
                    if (rationaleShown) {
                        permissionState.setRationaleShown(true);
                    }
                }
            }

            // permissionNames is rebuilt in the same order as the filtered list, so index i of the
            // system's result arrays matches this.permissions.get(i). For example, asking for A
            // and B with A already granted leaves both lists as [B].
            this.permissions = permissionsCopy;
            permissionNames = new String[permissionsCopy.size()];
            for (int i = 0; i < permissions.size(); i++) {
                permissionNames[i] = permissions.get(i).getPermission();
            }

            return permissions.size() != 0;

        }

        // -------------------------------------------------------------------------------------------------
        // Listener Related methods
        // -------------------------------------------------------------------------------------------------

        public PermissionRequester.PermissionRequest setGrantedListener(PermissionResultListener listener) {
            grantedListener = listener;
            return this;
        }

        public PermissionRequester.PermissionRequest setDeniedListener(PermissionResultListener listener) {
            deniedListener = listener;
            return this;
        }

        public PermissionRequest setRationaleListener(RationaleListener rationaleListener) {
            this.rationaleListener = rationaleListener;
            return this;
        }

        public void onRequestPermissionsResult(int requestCode,
                                               String[] permissions,
                                               int[] grantResults) {
            // No listener runs for a different request code, or for empty result arrays, which the
            // system sends when a request is interrupted.
            if (this.requestCode == requestCode && grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    // The first denied permission decides the outcome. If it was flagged for
                    // rationale and a rationale listener is set, only that listener is called,
                    // with its name; otherwise the denied listener is called, if set. Later
                    // permissions are not checked.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        if (this.permissions.get(i).isRationaleShown()) {
                            if (rationaleListener != null) {
                                rationaleListener.onRationaleNeeded(this.permissions.get(i).getPermission());
                                return;
                            }
                        }
                        if (deniedListener != null)
                            deniedListener.onFinished();
                        return;
                    }
                }

                // Reached only when every returned result is granted.
                if (grantedListener != null)
                    grantedListener.onFinished();
            }
        }
    }
}
