package webform;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.webviewform.WebViewFormActivity;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Home's order list: the report screen is injected and shows the HTML home hands it. */
@RunWith(RobolectricTestRunner.class)
public class OrderListReportTest {

    @Test
    public void reportScreenShowsTheOrderListHtml() throws Exception {
        String html = "<html><body>Pedido 1</body></html>";
        // The screen reads this static field, not an intent extra, so it must be set before the
        // activity is built.
        WebViewFormFragment.sharedDetailHtml = html; // as home does before it starts the screen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewFormActivity.class)
                .putExtra("reporte", "Lista Pedidos");
        WebViewFormActivity activity = Robolectric.buildActivity(WebViewFormActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webView1);
        // The page is handed over base64-encoded, so it is decoded before comparing.
        String loaded = Shadows.shadowOf(webView).getLastLoadData().data;
        assertEquals(html, new String(Base64.decode(loaded, Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    @Test
    public void aReportTurnedAndLeftIsNotShownByTheNextPage() throws Exception {
        WebViewFormFragment.sharedDetailHtml = "<html><body>Pedido 1</body></html>";
        Intent report = new Intent(RuntimeEnvironment.getApplication(), WebViewFormActivity.class)
                .putExtra("reporte", "Lista Pedidos");
        // Recreating and then destroying the activity simulates a report that was rotated and then
        // left. Its shared HTML must not carry over to the next screen.
        Robolectric.buildActivity(WebViewFormActivity.class, report).setup().recreate().pause().stop().destroy();

        String info = "<html><body>Info</body></html>"; // as the settings' info page opens it
        // This intent has only detalle_html and no reporte extra, so any report HTML left in the
        // static field must be ignored.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebViewFormActivity.class)
                .putExtra("detalle_html", info);
        WebViewFormActivity activity = Robolectric.buildActivity(WebViewFormActivity.class, page).setup().get();

        WebView webView = activity.findViewById(R.id.webView1);
        String loaded = Shadows.shadowOf(webView).getLastLoadData().data;
        // The test expects the page from the intent, not the leftover order list.
        assertEquals(info, new String(Base64.decode(loaded, Base64.DEFAULT), StandardCharsets.UTF_8));
    }
}
