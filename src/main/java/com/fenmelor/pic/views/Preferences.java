/*
 * Builds a settings screen from a preference XML resource and attaches click handlers that confirm
 * each action in a dialog before running it. Several handlers finish the screen with the launching
 * Intent as result data, adding extras such as "actualizar_lic", "backup_to_fork" or
 * "restore_backup" for the calling screen to act on. The database backup copies the database file
 * into the backup directory, then either offers it with log files through a share chooser or sends
 * it to one selected package. Restoring runs on a worker thread while a full-screen loading
 * overlay covers the list. Depending on repository flags, onCreate removes whole categories or
 * single items. The lifecycle callbacks move a hand-driven LifecycleRegistry through its states
 * and keep MyApp.activeActivities in step.
 */
package com.fenmelor.pic.views;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import config.FeatureFlags;
import bd.AppComponent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.broadcast.PollAlarmReceiver;
import com.fenmelor.pic.model.Answer;
import com.fenmelor.pic.model.Bonificacion;
import com.fenmelor.pic.model.ComboItemPedidoItem;
import com.fenmelor.pic.model.Linea;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Percepcion;
import com.fenmelor.pic.model.Question;
import com.fenmelor.pic.model.Rubro;
import com.fenmelor.pic.model.Setting;
import com.activeandroid.query.Select;
import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.model.SinCensar;
import com.fenmelor.pic.model.Zona;
import com.fenmelor.pic.model.contactos.ContactoLlamada;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.fenmelor.pic.util.ThemeHelper;
import com.fenmelor.pic.util.NumberUtils;
import com.fenmelor.pic.util.DateUtil;
import com.fenmelor.pic.util.FirebaseSync;
import com.fenmelor.pic.util.EmailSender;
import com.fenmelor.pic.webviewform.WebViewFormActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * PreferenceActivity is a platform activity rather than an androidx one, so LifecycleOwner is
 * implemented here with a registry driven from the callbacks below; getLifecycle returns null
 * until onCreate has created it.
 */
public class Preferences extends PreferenceActivity implements LifecycleOwner {

    /**
     * Set to this in onCreate and used by the dialogs, toasts and sharing code, so none of those
     * may run before onCreate.
     */
    public Context context;
    /**
     * Full-screen overlay inflated in onCreate and laid over the preference list; shown only while
     * a restore runs.
     */
    public View loadingView;
    /**
     * Created in onCreate and moved to CREATED, STARTED, RESUMED or DESTROYED by the matching
     * callbacks.
     */
    public LifecycleRegistry lifecycleRegistry;
    // Calendar para obtener la fecha & hora
    public Calendar calendar = Calendar.getInstance();

    /**
     * Copies the database file byte for byte to a file of the same name in the backup directory,
     * overwriting any earlier copy, and returns true once the copy is written. When onlyCopy is
     * false it then opens the share chooser for the copy plus three log files; shareBackupToFork
     * passes true because it sends its own Intent.
     */
    public boolean backupDatabase(boolean onlyCopy) throws IOException {
        File dbFile = getDatabasePath("AxumDatabase.db");
        FileInputStream fis = new FileInputStream(dbFile);
        File directory = new File(MyApp.getBackupDir());
        // mkdir creates only the last path element, so the parent of the backup directory must
        // already exist for the copy to succeed.
        if (!directory.exists()) {
            directory.mkdir();
        }
        if (dbFile.exists()) {
            String outFileName = directory + "/" + "AxumDatabase.db";
            OutputStream output = new FileOutputStream(outFileName);
            int length;
            byte[] buffer = new byte[1024];
            // read returns -1 at end of file, which ends the loop; a 2500-byte database is copied
            // as chunks of 1024, 1024 and 452 bytes.
            while ((length = fis.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.flush();
            output.close();
            fis.close();
            if (!onlyCopy) {
                // All three log paths are always passed; shareBackupFiles skips any that do not
                // exist, so missing logs do not block the share.
                File file0 = new File(MyApp.getLogsDir(), "file0.log");
                File file1 = new File(MyApp.getLogsDir(), "file1.log");
                File file2 = new File(MyApp.getLogsDir(), "file2.log");
                List<String> attLogsList = new ArrayList<>();
                attLogsList.add(file0.getAbsolutePath());
                attLogsList.add(file1.getAbsolutePath());
                attLogsList.add(file2.getAbsolutePath());
                // Uses the context field, so this path needs onCreate to have run.
                shareBackupFiles(context, outFileName, attLogsList);
            }
            return true;
        }
        return false;
    }

    /**
     * Makes a fresh copy of the database, then sends it straight to the package returned by
     * NumberUtils.selectedKey instead of showing a chooser; appName is used only in the error
     * text. On success it sets the "backup_to_fork" result and finishes; if that package is not
     * installed, startActivity throws and a toast names the app.
     */
    public void shareBackupToFork(String appName) throws IOException {
        if (backupDatabase(true)) {
            try {
                final String fork = NumberUtils.selectedKey();
                String nfilename = "AxumDatabase.db";
                //Nombre del archivo
                final File file = new File(MyApp.getBackupDir(), nfilename);
                //Armando el intent
                Uri uri = FileProvider.getUriForFile(Preferences.this, context.getResources().getString(R.string.axum2_fileprovider), file);
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // The vendor code rides along as an extra so the receiving app gets it with the
                // file.
                intent.putExtra("vendAx2", MyApp.getInstance().prefsRepository.getVendorCode());
                // setPackage limits delivery to that one package, which is why a missing app
                // surfaces as an exception rather than an empty chooser.
                intent.setPackage(fork);
                // Without this grant the receiving app could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
                // The launching Intent is reused as result data, so any extras it came with go
                // back to the caller as well.
                Intent data = getIntent();
                data.putExtra("backup_to_fork", true);
                setResult(Activity.RESULT_OK, data);
                finish();
            } catch (Exception ex) {
                Toast.makeText(Preferences.this, "Error. " + appName + " no está instalada", Toast.LENGTH_SHORT).show();
                AnalyticsLogger.instance.logDebug("Preferences", "Error BD_BackupToFork: " + appName + " no está instalada. -> " + ex.getMessage());
            }
        }
    }

    /**
     * Opens the URL built by ServerSettings.url with ACTION_VIEW, leaving the download to
     * whichever app handles the link, usually the browser.
     */
    public void downloadPrinterApk() { // Carga el apk de impresora desde el servidor
        Uri uri = Uri.parse(ServerSettings.url("https://downloads.example/app/Impresora.apk"));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * The subject joins company name, vendor code and app version: company "Norte", vendor 15 and
     * version "4.2" give "Sugerencias  (Norte - vend.15 - 4.2)", with two spaces from the joined
     * literals.
     */
    public void sendSuggestionEmail() {
        String emailTo = "sugerencias@soporte.example";
        String subject = "Sugerencias " + " (" + MyApp.getInstance().prefsRepository.getCompanyName() + " - vend." + MyApp.getInstance().prefsRepository.getVendorCode() + " - " + MyApp.getInstance().prefsRepository.getAppVersion() + ")";
        String body = "escriba aquí su sugerencia";
        EmailSender.sendEmail(context, emailTo, subject, body);
    }

    /**
     * Builds the HTML for the info page as one table: header rows in the theme colour, then sizes,
     * record counts, cutoff dates, memory, device data, and a filtered list of stored settings.
     * Each group of rows sits in its own try block, so a failing query drops only the rest of that
     * group while rows already appended and all later groups still render.
     */
    public String buildInfoHtml() {
        StringBuffer html = new StringBuffer();
        // Inserted into the CSS for the two header row styles, so the table header follows the
        // current theme colour.
        String principalColor = ThemeHelper.getPrincipalHtmlColor(getApplicationContext());
        html.
                append("<html><head><style type=\"text/css\">")
                .append("#info{font-family: Verdana, Arial,sans-serif;width:100%;border-collapse:collapse;}")
                .append("#info td, #info th {font-size:1em;border:1px solid #BDBDBD;padding:3px 7px 2px 7px;}")
                .append("#info th { font-size:1.1em;text-align:left;padding-top:5px;padding-bottom:4px;background-color:")
                .append(principalColor).append(";color:#ffffff;}")
                .append("#info tr.alt td{color:#000000;background-color:#EAF2D3;}")
                .append("#info tr.cab th {color:#FFFFFF;background-color:").append(principalColor).append(";}")
                .append("#info tr.cabsettingnuevas th {color:#FFFFFF;background-color:#607D8B;}")
                .append("</style></head><body>")

                .append("<table id= \"info\">")
                .append("<tr class=\"cab\"><th>Empresa:</th><th colspan=\"2\" >").append(MyApp.getInstance().prefsRepository.getCompanyName()).append("</th></tr>")
                .append("<tr class=\"cab\"><th>Version:</th><th colspan=\"2\">Android- ").append(MyApp.getInstance().prefsRepository.getAppVersion()).append("</th></tr>");

        Runtime rt = Runtime.getRuntime();
        System.gc();
        try {
            // File.length gives 0 for a missing file. 2,097,152 bytes show as " 2048.00kB";
            // String.format uses the default locale, so the decimal separator may be a comma.
            long dbLen = getDatabasePath("AxumDatabase.db").length();
            double kiloBytes = dbLen / 1024.0;
            html.append("<tr><td>Base de Datos: </td><td>").append("AxumDatabase.db").append("</td><td>")
                    .append(String.format(" %.2f", kiloBytes)).append("kB</td></tr>");
        } catch (Exception ignore) {
        }
        try {
            // If one count throws, the rows after it in this block are skipped, but the rows
            // appended before it stay in the table.
            html.append("<tr><td>Rubros: </td><td colspan=\"2\">").append(Rubro.getAll().count()).append("</td></tr>");
            html.append("<tr><td>Lineas: </td><td colspan=\"2\">").append(Linea.getAll().count()).append("</td></tr>");
            html.append("<tr><td>Articulos: </td><td colspan=\"2\">").append(new Select().from(Articulo.class).count()).append("</td></tr>");
            html.append("<tr><td>Zonas: </td><td colspan=\"2\">").append(Zona.getAll().count()).append("</td></tr>");
            html.append("<tr><td>Clientes: </td><td colspan=\"2\">").append(new Select().from(Cliente.class).count()).append("</td></tr>");
            html.append("<tr><td>Bonificaciones: </td><td colspan=\"2\">").append(Bonificacion.getAll().count()).append("</td></tr>");
            html.append("<tr><td>Percepciones: </td><td colspan=\"2\">").append(Percepcion.getAll().count()).append("</td></tr>");
            html.append("<tr><td></td><td colspan=\"2\"></td></tr>");  //Separación entre Clientes y Preguntas.
            html.append("<tr><td>Preguntas: </td><td colspan=\"2\">").append(Question.getAll().count()).append("</td></tr>");
            html.append("<tr><td>Respuestas: </td><td colspan=\"2\">").append(Answer.getAll().count()).append("</td></tr>");
            html.append("<tr><td>Clientes Sin Censar: </td><td colspan=\"2\">").append(SinCensar.getAll().count()).append("</td></tr>");
        } catch (Exception ignore) {
        }
        try {
            // Two data cells on one row: the number of orders and the number of order items.
            html.append("<tr><td>Pedidos: </td><td>").append(new Select().from(Pedido.class).count()).append(" </td><td>").append(new Select().from(PedidoItem.class).count()).append(" items</td></tr>");
            html.append("<tr><td>Combos Items: </td><td colspan=\"2\">").append(ComboItemPedidoItem.getAll().count()).append("</td></tr>");

            html.append("<tr><td>Llamadas: </td><td colspan=\"2\">").append(ContactoLlamada.getAll().count()).append("</td></tr>");
            // Each cutoff passes the negated retention day count from the preferences repository
            // to DateUtil.startOfDay and prints the result as an ISO string.
            html.append("<tr><td>Borrar Resp.: </td><td colspan=\"2\">").append(DateUtil.toIsoString(DateUtil.startOfDay(-MyApp.getInstance().prefsRepository.diasGuardarRespuestasValor()))).append("</td></tr>");
            html.append("<tr><td>Borrar Ped.: </td><td colspan=\"2\">").append(DateUtil.toIsoString(DateUtil.startOfDay(-MyApp.getInstance().prefsRepository.sincronizacionValida()))).append("</td></tr>");
            html.append("<tr><td>Borrar Llam.: </td><td colspan=\"2\">").append(DateUtil.toIsoString(DateUtil.startOfDay(-MyApp.getInstance().prefsRepository.diasGuardarLlamadas()))).append("</td></tr>");
        } catch (Exception ignore) {
        }
        try {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(mi);
            // availMem is in bytes and integer division by 1048576 truncates to whole MB:
            // 1,610,612,736 bytes show as 1536.
            html.append("<tr><td>RAM Libre:</td><td>").append(mi.availMem / 1048576L).append(" MB </td><td></td></tr>");
        } catch (Exception ignore) {
        }
        try {
            html.append("<tr><td>Plataforma: </td><td colspan=\"2\" >").append(MyApp.getDeviceDescription()).append("</td></tr>");
        } catch (Exception ignore) {
        }
        html.append("<tr><td>F.Venc: </td><td colspan=\"2\" >").append(MyApp.getInstance().prefsRepository.getVence()).append("</td></tr>");
        html.append("<tr><td>IMEI: </td><td colspan=\"2\" >").append(MyApp.getInstance().prefsRepository.getImei()).append("</td></tr>");
        html.append("<tr><td>SDCard: </td><td colspan=\"2\" >").append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("</td></tr>");
        html.append("<tr><td>Setup: </td><td colspan=\"2\" >").append(NumberUtils.replaceAllOccurrences(NumberUtils.replaceAllOccurrences(MyApp.getInstance().prefsRepository.getConfiguracion(), ",-", ""), ",", " ")).append("</td></tr>");

        // Se agregan settings nuevas
        List<Setting> todosSetting = MyApp.getInstance().settingRepository.getAll();
        // Starts a second header row in the grey style; the rows that follow list the stored
        // settings that pass the filter below.
        html.append("<tr class=\"cabsettingnuevas\"><th>Settings:</th><th colspan=\"2\" >");
        String newSettingsName = "";
        for(Setting s : todosSetting) {
            // Since && binds tighter than ||, a setting is skipped when its name starts with none
            // of "pedidos.", "axpic.", "stock.modotiempo" and is not "stock.modo", or is longer
            // than 30 characters, or contains one of the three keywords. "AxPic.EnvioAutomatico",
            // 21 characters, passes and is shown as "EnvioAuto".
            if (!s.getName().toLowerCase().startsWith("pedidos.") && !s.getName().toLowerCase().startsWith("axpic.") && !s.getName().toLowerCase().startsWith("stock.modotiempo")
                    && !s.getName().equalsIgnoreCase("stock.modo") || s.getName().length() > 30
                    || s.getName().toLowerCase().contains("numeropedidoincremental")
                    || s.getName().toLowerCase().contains("formatofilename")
                    || s.getName().toLowerCase().contains("extensionarchivo")) continue;
            //Limpio el nombre quitando pedidos/axpic. y abreviando EnvioAutomatico y Stock.ModoTiempoReal
            newSettingsName = s.getName().replace("Pedidos.", "");
            // The prefix test ignores case but these replacements are case-sensitive; "Pedidos."
            // is removed first so its dot goes with it, and this line then removes lowercase
            // "pedidos" anywhere in the name.
            newSettingsName = newSettingsName.replace("pedidos", "");
            newSettingsName = newSettingsName.replace("AxPic.", "");
            newSettingsName = newSettingsName.replace("EnvioAutomatico", "EnvioAuto");
            newSettingsName = newSettingsName.replace("Stock.ModoTiempoReal.MaxTiempoActualizacion", "Stock.ModTR.MaxTA.");
            // "Stock.ModoTiempoReal.Intervalo" is exactly 30 characters, so it passes the length
            // test and is shown as "Stock.ModTR.Interv.".
            newSettingsName = newSettingsName.replace("Stock.ModoTiempoReal.Intervalo", "Stock.ModTR.Interv.");
            html.append("<tr><td>").append(newSettingsName).append(": </td><td colspan=\"2\" >").append(s.getValue()).append("</td></tr>");
        }
        html.append("</table></body></html>");
        return html.toString();
    }

    /**
     * Returns silently when the backup file is missing. Otherwise it builds one content URI for
     * the database and one for each existing log file, and offers them all in a single
     * ACTION_SEND_MULTIPLE chooser. URIs are built with this activity, but resources and
     * startActivity use the passed context.
     */
    public final void shareBackupFiles(Context context, String backupDBPath, List<String> attLogs) {
        File backupDB = new File(backupDBPath);
        if (!backupDB.exists()) {
            return;
        }
        String auth = context.getResources().getString(R.string.axum2_fileprovider);
        // When the flag is on, the secondary authority replaces the default one; whichever is used
        // must name a declared FileProvider that covers both the backup and log directories.
        if (FeatureFlags.INSTANCE.useSecondaryFileProvider()) {
            auth = context.getResources().getString(R.string.masuno_fileprovider);
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // The database is always first in the stream list, followed by the logs that exist, in the
        // order passed.
        uris.add(FileProvider.getUriForFile(this, auth, backupDB));
        for (String filePath : attLogs) {
            File attLogsFile = new File(filePath);
            if (!attLogsFile.exists()) {
                continue;
            }
            Uri attLogsUri = FileProvider.getUriForFile(this, auth, attLogsFile);
            uris.add(attLogsUri);
        }
        Intent intent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        // NEW_TASK lets the chooser start even when the passed context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.setType("*/*");
        context.startActivity(Intent.createChooser(intent, getString(R.string.share_backup_db)));
    }

    /**
     * Passes the generated HTML to the web view screen as the "detalle_html" extra and starts it
     * with request code 1.
     */
    public final void openInfoPage() {
        Intent i = new Intent(context, WebViewFormActivity.class);
        i.putExtra("detalle_html", buildInfoHtml());
        startActivityForResult(i, 1);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden overlay neither takes space nor catches touches;
     * must be called on the UI thread.
     */
    public final void setLoadingVisible(boolean visible) {
        if (visible) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Posted from the restore worker through runOnUiThread.
     */
    public final void hideLoading() {
        setLoadingVisible(false);
    }

    /**
     * Runs on the worker thread started by startRestore. It gets a content URI for
     * "AxumDatabase_bk.db" in the backup directory and reads the saved vendor data from
     * "BackupPrefs" ("" if never stored). It hands both to backupRestorer.restore, which blocks
     * this thread, and then returns the result's status and message as the "restore_backup" and
     * "restore_backup_msg" extras before finishing.
     */
    public final void restoreBackup() {
        File directory = new File(MyApp.getBackupDir());
        File backupDBFile = new File(directory, "AxumDatabase_bk.db");
        String auth = context.getResources().getString(R.string.axum2_fileprovider);
        String dataBackupSaved = context.
                getSharedPreferences("BackupPrefs", MODE_PRIVATE).
                getString("BackupVendPrefsKey", "");
        Uri backupURI = FileProvider.getUriForFile(this, auth, backupDBFile);
        AppComponent backupResult = MyApp.getInstance().backupRestorer.restore(backupURI, dataBackupSaved);
        // View changes must run on the main thread, so hiding the overlay is posted there rather
        // than done on this worker thread.
        runOnUiThread(() -> Preferences.this.hideLoading());
        Intent data = getIntent();
        data.putExtra("restore_backup", backupResult.getStatus());
        data.putExtra("restore_backup_msg", backupResult.getMessage());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The overlay is shown before the thread starts, so it is visible for the whole restore; the
     * blocking restore call runs off the UI thread.
     */
    public void startRestore() throws Exception {
        setLoadingVisible(true);
        new Thread(Preferences.this::restoreBackup).start();
    }

    /**
     * Static so it can be called without this screen: it stores "A4" as paper size and "0" as dpi
     * in the preferences repository.
     */
    public static void resetPrintSettings() {
        MyApp.getInstance().prefsRepository.setPrintPaperSize("A4");
        MyApp.getInstance().prefsRepository.setPrintDpi("0");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        context = this;

        // From Android 15 on, apps targeting that level are drawn edge to edge, so the decor view
        // is padded by the system bars and display cutout and painted black behind them; returning
        // CONSUMED stops child views from applying the same insets again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                v.setBackgroundColor(ContextCompat.getColor(v.getContext(), R.color.black));
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return WindowInsetsCompat.CONSUMED;
            });
            // Picks the light or dark content background from the night-mode bits; when night mode
            // is undefined, neither case matches and the background stays unchanged.
            switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_NO:
                    findViewById(android.R.id.content).setBackgroundColor(ContextCompat.getColor(context, R.color.background_light));
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    findViewById(android.R.id.content).setBackgroundColor(ContextCompat.getColor(context, R.color.background_dark));
                    break;
            }
        }

        // Starts at CREATED; onStart, onResume, onPause, onStop and onDestroy move the registry
        // from here.
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // Inflated without a parent and then added with addContentView at full size so that it
        // lies over the preference list; the progress text is set once here.
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, null);
        addContentView(loadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView progress_tv = loadingView.findViewById(R.id.progressbar_text);
        progress_tv.setText(getString(R.string.recovering_bk_msg_progress));
        setLoadingVisible(false);


        //Control de botones
        Preference actualizarLic = findPreference("actualizar_lic");
        // Each preference listener below returns false, so the platform still runs its default
        // click handling after the listener. Here, accepting sets the "actualizar_lic" extra and
        // finishes, leaving the licence update to the caller.
        actualizarLic.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                new MaterialAlertDialogBuilder(context, R.style.QuestionAlertDialogTheme)
                        .setTitle(getString(R.string.dialog_advertencia_title))
                        .setMessage(getString(R.string.question_msg_actualizar_licencia))
                        .setPositiveButton(getString(R.string.accept), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                Intent data = getIntent();
                                data.putExtra("actualizar_lic", true);
                                setResult(RESULT_OK, data);             //DATA --> Pide hacer una actualizacion de licencia
                                finish();
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                return;
                            }
                        }).show();
                return false;
            }

        });
        Preference backupBaseDatos = findPreference("backupBaseDatos");
        // On yes, backupDatabase(false) copies the database and opens the share chooser; an
        // IOException is only printed, and the screen finishes in either case.
        backupBaseDatos.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                new MaterialAlertDialogBuilder(context, R.style.QuestionAlertDialogTheme)
                        .setTitle(getString(R.string.dialog_advertencia_title))
                        .setMessage(getString(R.string.desea_realizar_un_backup_de_la_base_de_datos))
                        .setPositiveButton(getString(R.string.si),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int whichButton) {
                                        try {
                                            backupDatabase(false);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        finish();
                                    }
                                })
                        .setNegativeButton(getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int whichButton) {
                                        return;
                                    }
                                }).show();
                return false;
            }
        });
        // Without a saved backup, the restore item is removed from its category; otherwise
        // clicking it asks for confirmation, showing the saved backup date.
        boolean hasDataBackup = MyApp.getInstance().backupManager.hasDataBackup();
        PreferenceCategory baseDatosCategory = (PreferenceCategory) findPreference("base_datos_category");
        Preference recoverDatabase = (Preference) findPreference("restore_backup");
        if (!hasDataBackup) {
            baseDatosCategory.removePreference(recoverDatabase);
            recoverDatabase.setTitle("---");
        } else {
            recoverDatabase.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    final SharedPreferences prefs = context.
                            getSharedPreferences("BackupPrefs", MODE_PRIVATE);
                    // Read with a null default, so a missing date is formatted into the dialog
                    // message as "null".
                    final String backupDate = prefs.getString("BackupDatePrefsKey", null);
                    new MaterialAlertDialogBuilder(context, R.style.QuestionAlertDialogTheme)
                            .setTitle(getString(R.string.dialog_advertencia_title))
                            .setMessage(getString(R.string.desea_recuperar_backup_title, backupDate))
                            .setPositiveButton(getString(R.string.si),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int whichButton) {
                                            try {
                                                // Exceptions from starting the restore appear as a
                                                // short toast; errors inside the restore come back
                                                // through the result extras instead.
                                                startRestore();
                                            } catch (Exception e) {
                                                Toast.makeText(context, "Error. " + e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                            return;
                                        }
                                    })
                            .setNegativeButton(getString(R.string.cancel),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int whichButton) {
                                            return;
                                        }
                                    }).show();
                    return false;
                }
            });
        }
        PreferenceCategory backupToForkCategory = (PreferenceCategory) findPreference("select_app_compartir_base_datos_category");
        Preference backupBaseDatosToFork = (Preference) findPreference("backupbasedatosToForkKey");
        boolean usaCliente = MyApp.getInstance().prefsRepository.usesClientApp();
        boolean hasFork = MyApp.getInstance().backupManager.hasForkApp();
        // The share-to-app item is kept only when the company uses the client app and
        // backupManager reports an app to send to; otherwise the item is removed and the category
        // keeps only the title "---".
        if (!usaCliente || !hasFork) {
            backupToForkCategory.removePreference(backupBaseDatosToFork);
            backupToForkCategory.setTitle("---");
        } else {
            backupToForkCategory.addPreference(backupBaseDatosToFork);
            backupToForkCategory.setTitle(R.string.selectAppCompartirBaseDatosUC);
            backupBaseDatosToFork.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Finds the display name for the selected key by index in two parallel
                    // resource arrays: with values {"a","b"} and entries {"App A","App B"}, key
                    // "b" gives "App B". With no match the name stays "-".
                    final String selectedKey = NumberUtils.selectedKey();
                    final String[] entries = context.getResources().getStringArray(R.array.preferences_compartir_backup_empresa_entries);
                    final String[] values = context.getResources().getStringArray(R.array.preferences_compartir_backup_empresa_values);
                    String backupAppNameToFork = "-";
                    for (int i = 0; i < values.length; i++) { // Busca el nombre a mostrar del fork
                        if (values[i].equals(selectedKey)) {
                            backupAppNameToFork = entries[i];
                            break;
                        }
                    }
                    final String selectedFork = backupAppNameToFork;
                    new MaterialAlertDialogBuilder(context, R.style.QuestionAlertDialogTheme)
                            .setTitle(getString(R.string.dialog_advertencia_title))
                            .setMessage(getString(R.string.backup_base_datos_to_fork_msg, selectedFork))
                            .setPositiveButton(getString(R.string.si),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int whichButton) {
                                            try {
                                                // On success shareBackupToFork has already finished
                                                // the screen with its result; this finish also runs
                                                // after an IOException, closing the screen without a
                                                // result extra.
                                                shareBackupToFork(selectedFork);
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                            finish();
                                        }
                                    })
                            .setNegativeButton(getString(R.string.cancel),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int whichButton) {
                                            return;
                                        }
                                    }).show();
                    return false;
                }
            });

        }
        Preference infoGral = findPreference("infogral");
        infoGral.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                showInfoPage(Preferences.this);
                return false;
            }
        });

        Preference envioSugerencia = findPreference("enviodesugerencias");
        envioSugerencia.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                sendSuggestionEmail();
                return false;
            }
        });
        // A CheckBoxPreference toggles and stores its value before this listener runs, so the
        // value read here is the state just chosen. That state is logged as an analytics event and
        // passed to PollAlarmReceiver.scheduleAlarm with 30L and false.
        Preference check_envio_datos = findPreference("check_envio_datos");
        check_envio_datos.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                boolean isChecked = prefs.getBoolean("check_envio_datos", false);
                String chkFlag = isChecked ? "OFF" : "ON";
                FirebaseSync.logAnalyticsEvent(context, "OPERACIONES_PEDIDO", "CHECK_ENVIO_AUTOM", "Check Envio Automatico:  " + chkFlag);
                PollAlarmReceiver.Companion.scheduleAlarm(context, isChecked, 30L, false);

                return false;
            }
        });
        // If the "AxPic.EnvioAutomatico" setting exists, the whole auto-send category is emptied.
        // Otherwise, when auto-send is off in the preferences repository, the checkbox is disabled
        // and set unchecked; setChecked also stores false.
        Setting configuracionEnvioSt = MyApp.getInstance().settingRepository.findSetting("AxPic.EnvioAutomatico");
        if (configuracionEnvioSt != null) {
            PreferenceCategory envioAuto = (PreferenceCategory) findPreference("envioAutoPreferenceCategory");
            envioAuto.setTitle("---");
            envioAuto.removeAll();
        } else {
            if (!MyApp.getInstance().prefsRepository.isAutoSendEnabled()) { //Si este apartado no esta habilitado desactivo el check
                check_envio_datos.setEnabled(false);
                CheckBoxPreference entPref = (CheckBoxPreference) check_envio_datos;
                entPref.setChecked(false);
            }
        }
        Preference dowloadImpresoraApk = findPreference("dowloadimpresoraapk");
        dowloadImpresoraApk.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The printer app link opens only when order printing is enabled; otherwise a long
                // toast explains why nothing happens.
                if (MyApp.getInstance().prefsRepository.isPrintEnabled()) {
                    downloadPrinterApk();
                } else {
                    Toast.makeText(context, "Descarga anulada. No tiene habilitado la impresión de pedidos", Toast.LENGTH_LONG).show();
                }
                return false;
            }
        });

        Preference minVentaRubro = findPreference("cantidad_min_venta_por_rubro");
        minVentaRubro.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent alertasIntent = new Intent(Preferences.this, ListaAlertasCobertura.class);
                // The "preferences" extra tells the opened screen it was started from here.
                alertasIntent.putExtra("preferences", true);  //true...llego desde preferencias
                startActivity(alertasIntent);
                return false;
            }
        });

        boolean reducedMenu = MyApp.getInstance().prefsRepository.isReducedMenu();
        PreferenceCategory artSug = (PreferenceCategory) findPreference("art_sug_category");
        PreferenceCategory pedidos = (PreferenceCategory) findPreference("pedidos_category");
        PreferenceCategory cobertura = (PreferenceCategory) findPreference("cobertura_category");
        PreferenceCategory impresora = (PreferenceCategory) findPreference("impresora_category");
        // A reduced menu empties four categories at once and sets their titles to "---" instead of
        // removing them from the screen.
        if (reducedMenu) {

            artSug.setTitle("---");
            artSug.removeAll();
            pedidos.setTitle("---");
            pedidos.removeAll();
            cobertura.setTitle("---");
            cobertura.removeAll();
            impresora.setTitle("---");
            impresora.removeAll();
        }
        // Valido si la empresa utiliza Facturacion electronica
        boolean isFacturaElectronica = MyApp.getInstance().prefsRepository.usesElectronicInvoicing();
        // The electronic-invoicing category is emptied when the company does not use it.
        if (!isFacturaElectronica) {
            PreferenceCategory tryNSave = (PreferenceCategory) findPreference("pedidos_facturacion_electronica_category");
            tryNSave.setTitle("---");
            tryNSave.removeAll();
        }

        // dis/enable Cobranzas
        boolean isCobEnabled = MyApp.getInstance().prefsRepository.isCobranzasHabilitado();
        // The collections category is emptied when it is not enabled in the preferences
        // repository.
        if (!isCobEnabled) {
            PreferenceCategory cobranzasGroup = (PreferenceCategory) findPreference("cobranzas_category");
            cobranzasGroup.setTitle("---");
            cobranzasGroup.removeAll();
        }

    }

    /**
     * Static entry point used by the info item's listener; it delegates to openInfoPage on the
     * given instance.
     */
    public static void showInfoPage(Preferences pref) {
        pref.openInfoPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Moving to DESTROYED is the last state change; observers registered on this lifecycle are
        // then done.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing moves the registry back to STARTED and onStop moves it to CREATED, mirroring the
        // resumed, started and created steps in reverse.
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        // The screen view is logged on every resume, including a return from the info page or
        // another screen.
        AnalyticsLogger.instance.logScreenView(this, "Preferencias");
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        // Adds this screen to the list and, if the list then holds more than one entry, drops the
        // one at index 0: [A] becomes [A, this] and then [this].
        MyApp.activeActivities.add(this);
        if (MyApp.activeActivities.size() > 1)
            MyApp.activeActivities.remove(0);
        // The novelties update is rescheduled here only when both MyApp.firstRun and
        // MyApp.hasNoveltiesAlarmSet are true.
        if (MyApp.firstRun && MyApp.hasNoveltiesAlarmSet) {
            MyApp.getInstance().scheduleNoveltiesUpdate();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        boolean chanced = isChangingConfigurations();
        // During a configuration change the old instance is left in the list; the new instance's
        // onStart then trims it, so [old] becomes [old, new] and then [new].
        if (!chanced)
            MyApp.activeActivities.remove(this);
    }

}
