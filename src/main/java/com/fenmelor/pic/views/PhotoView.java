/*
 * Shows the photo whose URI arrives as the launching intent's data, and lets the user keep or
 * delete it. The choice goes back through the boolean "result" extra: true when kept via back,
 * false after a successful delete. onStart and onStop keep this activity in
 * MyApp.activeActivities. On Android 15 and later, inset listeners pad the window around the
 * system bars.
 */
package com.fenmelor.pic.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.MyApp;
import config.FeatureFlags;
import com.fenmelor.pic.util.AnalyticsLogger;

import java.io.File;

public class PhotoView extends Activity {

    /**
     * Taken from the intent data in onCreate; the delete button removes the file at its path.
     */
    public Uri photoUri;

    public static Uri getPhotoUri(PhotoView view) {
        return view.photoUri;
    }

    /**
     * A true "result" is what makes PhotoCapture hand the file back to its own caller.
     */
    public void back(
            @SuppressWarnings("UnusedParameters") View v) {
        Intent result = new Intent();
        result.putExtra("result", true);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * The dialog cannot be cancelled, so only "Si" or "No" closes it. On "Si" the activity always
     * finishes, but the false result is set only if the file was actually deleted; otherwise the
     * default result applies. Exceptions are swallowed.
     */
    public void delete(
            @SuppressWarnings("UnusedParameters") View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                this, R.style.QuestionAlertDialogTheme);
        builder.setTitle("Confirme");
        builder.setMessage("¿Esta Seguro que desea borrar la foto?")
                .setCancelable(false)
                .setIcon(R.mipmap.ic_dialog_alert_light)
                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            File file = new File(getPhotoUri(PhotoView.this).getPath());
                            boolean deleted = file.delete();
                            if (deleted) {
                                Intent returnIntent = new Intent();
                                returnIntent.putExtra("result", false);
                                setResult(RESULT_OK, returnIntent);
                            }
                            finish();
                        } catch (Exception e) {
                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (FeatureFlags.INSTANCE.isBeesEnabled())
            setTheme(R.style.beesTheme);
        else
            setTheme(R.style.AppThemeAxNoActionBar);

        setContentView(R.layout.photo);

        // For edge-to-edge layouts, the decor view gets a black background with side and bottom
        // padding. The content view gets a status-bar colour and top padding equal to the status
        // bar height.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

            ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), ((view, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.black));
                view.setPadding(bars.left, 0, bars.right, bars.bottom);
                return insets;
            }));

            ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), ((view, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                if (FeatureFlags.INSTANCE.isBeesEnabled())
                    view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.primary_dark_bees));
                else
                    view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.primary_dark));
                view.setPadding(0, bars.top, 0, 0);
                return insets;
            }));
        }


        this.photoUri = super.getIntent().getData();
        ImageView imageView = super
                .findViewById(R.id.photo);
        imageView.setImageURI(photoUri);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsLogger.instance.logScreenView(this, "Visualizacion_Foto");
    }

    @Override
    public void onStart() {
        super.onStart();
        // only the most recently started activity is kept in the list
        MyApp.activeActivities.add(this);
        // Adding this activity and then dropping index 0 whenever the list grows past one leaves
        // only the newest activity in the list.
        if (MyApp.activeActivities.size() > 1) MyApp.activeActivities.remove(0);
        if (MyApp.firstRun && MyApp.hasNoveltiesAlarmSet)
            MyApp.getInstance().scheduleNoveltiesUpdate();
    }

    @Override
    public void onStop() {
        super.onStop();
        // During a configuration change the entry stays in the list; the recreated instance's
        // onStart then evicts it as index 0.
        if (!this.isChangingConfigurations())
            MyApp.activeActivities.remove(this);
    }
}
