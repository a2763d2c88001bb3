/*
 * Shows the two non-cancelable alert dialogs used around permission requests, both with the same
 * theme and title. showSettingsDialog offers to open the app's system settings through
 * PermissionRequester.openAppSettings and passes requestCode along so the caller can match the
 * returned result. showMessageDialog only shows the given text with an OK button.
 */
package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fenmelor.masuno.R;

@SuppressWarnings("unused")
public class PermissionDialogs {
    public static void showSettingsDialog(final Activity activity, final int requestCode) {
        // A null activity shows nothing and returns silently.
        if (activity == null)
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.QuestionAlertDialogTheme)
                .setTitle(R.string.msgTituloDialogPermisosRequeridos)
                .setMessage(R.string.msgExplicativoPermisos)
                .setPositiveButton(R.string.settings_app, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionRequester.openAppSettings(activity, requestCode);
                    }
                })
                .setNegativeButton(R.string.cancelar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    public static void showMessageDialog(final Context context, final String message) {
        // Same rule as above: a null context shows nothing.
        if (context == null)
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.QuestionAlertDialogTheme)
                .setTitle(R.string.msgTituloDialogPermisosRequeridos)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();

    }
}
