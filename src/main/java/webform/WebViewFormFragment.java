/*
 * Displays HTML in a WebView, choosing the source from the host activity's intent extras: a
 * report's detail HTML (from the static sharedDetailHtml or the "detalle_html" extra), a
 * "raw_html" string, or a URL that is either loaded directly or fetched through the Retrofit
 * service and rendered as data. onCreateView does all the wiring, so fetchRemoteHtml and the
 * refresh button rely on the webView and apiService it sets. The report name decides whether the
 * mail menu item shows; that item writes the detail HTML to a file and mails it. The detail HTML
 * is carried across state saving under the "DETAIL_HTML" key.
 */
package webform;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.model.MyApp;
import config.FeatureFlags;
import com.fenmelor.pic.services.AxPicService;
import com.fenmelor.pic.services.AxPicServiceProvider;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.fenmelor.pic.util.EmailSender;
import com.fenmelor.pic.util.FileHelper;

import androidx.core.content.ContextCompat;

import app.databinding.WebViewFormBinding;

import app.base.FocosHost;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pedidos.viewmodel.BaseFragment;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

/**
 * Esta clase se encarga de mostrar datos en formato HTML, que se reciben mediante
 * un objeto de tipo String que es enviado como parámetro.
 */
@SuppressLint("NewApi")
public class WebViewFormFragment extends BaseFragment {
    public final String TAG = "WebViewFormFragment";
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Host activity cast to FocosHost in onCreateView; a host of any other type makes that cast
     * throw ClassCastException. Titles and the support action bar are reached through it.
     */
    public FocosHost activityCallback;
    public Button refreshButton;
    public Toolbar toolbar;

    public AxPicServiceProvider picServiceManager;
    public AxPicService apiService;
    public String refreshUrl;
    /**
     * Set from the "reporte" extra in onCreateView, after being reset to false there; either flag
     * makes the mail menu item visible.
     */
    public boolean isListaPedidos = false;
    public boolean isRentabilidadDiaria = false;
    public String detailHtml = "";
    public String reportName = "";
    /**
     * Static, so it outlives this fragment instance: when non-null it takes precedence over the
     * "detalle_html" extra, and it is set back to null right after its HTML is loaded.
     */
    public static String sharedDetailHtml = null;
    public final int PROGRESS_MAX = 50;
    /**
     * Turned on only when the "zoom" extra equals "1"; when that key is absent the field keeps
     * whatever value it already had.
     */
    public boolean zoomEnabled;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public WebFormViewModel viewModel;

    public static Fragment newInstance() {
        WebViewFormFragment fragment = new WebViewFormFragment();

        return fragment;
    }

    public WebViewFormFragment() {
        this.zoomEnabled = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, so fields such as detailHtml and the report
        // flags stay in memory with it.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Elimina los menu items existentes
        menu.clear();
        // Clearing first means only this fragment's menu resource is shown, whatever items the
        // activity or other fragments added.
        inflater.inflate(R.menu.m_html_lista_pedidos, menu);
        MenuItem mi = menu.findItem(com.fenmelor.masuno.R.id.mi_menu_send_listped_mail);
        MenuItemCompat.setShowAsAction(mi, 2);

        // Muestra el item de enviar mail solo para la lista de pedidos y la rentabilidad diaria
        if (isListaPedidos || isRentabilidadDiaria) {
            mi.setVisible(true);
        } else {
            mi.setVisible(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {

        // Scoped to the activity, so fragments of the same activity asking for WebFormViewModel
        // get the same instance.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(WebFormViewModel.class);
        activityCallback = (FocosHost) getActivity();

        WebViewFormBinding binding = WebViewFormBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);

        webView = binding.getRoot().findViewById(com.fenmelor.masuno.R.id.webView1);
        toolbar = binding.getRoot().findViewById(com.fenmelor.masuno.R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The brand flag picks both the toolbar color and the overflow theme, e.g. the alternate
        // brand gets toolbar_bees with ToolbarDarkOverflowBees.
        if (FeatureFlags.INSTANCE.isAlternateBrand()){
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), com.fenmelor.masuno.R.color.toolbar_bees));
            toolbar.getContext().setTheme(com.fenmelor.masuno.R.style.ToolbarDarkOverflowBees);
        }else{
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), com.fenmelor.masuno.R.color.toolbar_masuno));
            toolbar.getContext().setTheme(com.fenmelor.masuno.R.style.ToolbarDarkOverflow);
        }
        // Works only because setSupportActionBar above has just made this toolbar the action bar.
        activityCallback.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        picServiceManager = AxPicServiceProvider.getInstance();
        apiService = picServiceManager.getService();

        WebSettings s = webView.getSettings();
        s.setTextSize(WebSettings.TextSize.NORMAL);
        s.setJavaScriptEnabled(true);
        progressBar = (ProgressBar) binding.getRoot().findViewById(R.id.progressBar);
        // Hidden until a page starts loading; the WebViewClient below shows it in onPageStarted
        // and hides it again in onPageFinished.
        progressBar.setVisibility(View.GONE);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Load the url in the same webview.
                view.loadUrl(url);

                // Returning true after loading the URL here keeps link navigation inside this
                // WebView instead of passing it to another app.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                progressBar.setProgress(100);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                view.loadData(description, "text/html", "UTF-8");
            }
        });

        refreshButton = binding.getRoot().findViewById(R.id.btn_webview_actualizar);

        // Reset on every view creation so a retained instance does not keep flags from an earlier
        // report.
        isListaPedidos = false;
        isRentabilidadDiaria = false;
        // Everything below depends on the activity's intent; with no extras the WebView stays
        // empty and the refresh button keeps its layout visibility.
        final Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("zoom")) {
                zoomEnabled = extras.getString("zoom").equals("1");
            }
            if (zoomEnabled) {
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setSupportZoom(true);
            }

            if (extras.containsKey("titulo")) {
                String title = extras.getString("titulo");
                activityCallback.setTitle(title);
            }

            // Only the first matching source is loaded, checked in this order: detail HTML,
            // "planificacion_diaria", "raw_html", then "url".
            if (sharedDetailHtml != null || extras.containsKey("detalle_html")) {
                detailHtml = sharedDetailHtml != null ? sharedDetailHtml : extras.getString("detalle_html");
                if (extras.containsKey("reporte")) {
                    reportName = extras.getString("reporte");
                    // The report name becomes the title, replacing any "titulo" set above; the
                    // matches below are exact, so "Lista Pedidos" enables mail but "lista pedidos"
                    // does not.
                    setReportTitle(reportName);
                    if (reportName.equals("Lista Pedidos")) {
                        isListaPedidos = true;
                    }
                    if (reportName.equals("Rentabilidad Diaria")) {
                        isRentabilidadDiaria = true;
                    }
                }

                // The markup is passed to loadData as base64 so that characters such as '#' or '%'
                // inside it are not read as URL syntax.
                byte[] data = detailHtml.getBytes(StandardCharsets.UTF_8);
                String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                webView.loadData(base64, "text/html; charset=utf-8", "base64");
                // Cleared only after use, so the next view created without a new value falls back
                // to the "detalle_html" extra.
                sharedDetailHtml = null;

            } else if (extras.containsKey("planificacion_diaria")) {
                String planificacionUrl = extras.getString("planificacion_diaria");
                webView.loadUrl(planificacionUrl);
                webView.reload();

            } else if (extras.containsKey("raw_html")) {
                String rawhtml = extras.getString("raw_html");
                String rawBase64 = Base64.encodeToString(rawhtml.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                webView.loadData(rawBase64, "text/html; charset=utf-8", "base64");

            } else if (extras.containsKey("url")) {
                String url = extras.getString("url");
                webView.loadUrl(url);
                webView.reload();
            }

            // Configura el boton de actualizar cuando viene el item 'refresh_url'
            if (extras.containsKey("refresh_url")) {
                refreshUrl = extras.getString("refresh_url");
                refreshButton.setVisibility(View.VISIBLE);
                // The listener reads refreshUrl and the captured extras: with a "faltantes" key
                // the page is fetched through the service and shown as data, otherwise the WebView
                // loads the URL itself.
                refreshButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (extras.containsKey("faltantes")) {
                            fetchRemoteHtml(refreshUrl);
                        } else {
                            webView.loadUrl(refreshUrl);
                        }
                    }
                });
            } else {
                refreshButton.setVisibility(View.GONE);
            }
            if (extras.containsKey("mock_url")) {
                String url = extras.getString("url");
                fetchRemoteHtml(url);
            }
        }

        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == com.fenmelor.masuno.R.id.mi_menu_send_listped_mail) {
            // With no detail HTML loaded nothing is sent, yet the click is still consumed below.
            if (detailHtml.length() > 0) {
                // create attachment
                String filename = reportName + "_" + MyApp.getInstance().prefsRepository.getVendorId() + ".html";
                // Example: report "Lista Pedidos" and vendor id 12 give the attachment name "Lista
                // Pedidos_12.html", written into the order-list directory.
                String[] filenames = {filename};
                String dir = MyApp.getOrderListDir();
                // The email goes out only when the file write succeeds; its subject is the report
                // name followed by the vendor name and id.
                if (FileHelper.writeHtmlToFile(getContext(), detailHtml, dir, filename)) {
                    String vendorDesc = MyApp.getInstance().prefsRepository.getVendorName() + " - vend." + MyApp.getInstance().prefsRepository.getVendorId();
                    // send by email
                    EmailSender.sendEmailWithAttachments(getContext(), "", reportName + ": " + vendorDesc, filenames, dir);
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsLogger.instance.logScreenView(requireContext(), "Web_View");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Falls back to the static sharedDetailHtml when nothing was loaded into this instance, so
        // null may be stored under the key.
        if (!detailHtml.isEmpty()) {
            outState.putString("DETAIL_HTML", detailHtml);
        } else {
            outState.putString("DETAIL_HTML", sharedDetailHtml);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            String savedHtml = savedInstanceState.getString("DETAIL_HTML");
            // A null saved value leaves the current detailHtml untouched rather than clearing it.
            if (savedHtml != null) {
                detailHtml = savedHtml;
            }
        }
    }

    public final void fetchRemoteHtml(String url) {
        // apiService is assigned in onCreateView, so this must not run before it; the request is
        // asynchronous and its result arrives in the callback.
        Call<String> call = apiService.get(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String result = response.body();
                // A null or empty body is ignored, leaving the current page in place.
                if (result != null && result.length() != 0) {
                    String resultBase64 = Base64.encodeToString(result.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                    webView.loadData(resultBase64, "text/html; charset=utf-8", "base64");
                    // The fetched HTML is also handed back to the calling activity under the
                    // "result" key with RESULT_OK.
                    Intent data = new Intent();
                    data.putExtra("result", result);
                    // The callback can arrive after the fragment has detached, when getActivity
                    // returns null; the page is still loaded but no result is set.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK, data);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failure is only logged; the WebView and the activity result stay unchanged.
                AnalyticsLogger.instance.logDebug("AXPEDIDOS", "Unable to submit post to API.");
            }
        });
    }

    public final void setReportTitle(String title) {
        // Delegates to the host, so activityCallback must already be set by onCreateView.
        activityCallback.setTitle(title);
    }
}
