package com.fenmelor.pic.articlelist;

import static com.fenmelor.masuno.productivity.ProductivityTest.logInAndDownload;
import static com.fenmelor.masuno.productivity.ProductivityTest.shown;
import static com.fenmelor.pic.orders.TakeOrderTest.await;
import static com.fenmelor.pic.orders.TakeOrderTest.idle;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import app.article.ArticleListSimpleAdapter;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.home.HomeFragmentDirections;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.articlelist.detail.ArticleListSimpleDetailFragment;
import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.orders.TakeOrderTest;
import java.util.Set;
import java.util.TreeSet;
import localserver.LocalServer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's articles card's action: the catalogue lists the downloaded articles, and a row opens that article's detail. */
@RunWith(RobolectricTestRunner.class)
public class ArticleCatalogTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        // Port 0 lets the system pick a free port. The URL is published before any activity is
        // built, so the app's requests reach this server.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    /** The log-in downloads everything (a finished download, in an earlier test class too, marks the session active). */
    @Before public void endSession() { MyApp.sessionActive = false; }

    /**
     * Clears the class-wide state so the next test class starts with no server URL and no active
     * session.
     */
    @AfterClass public static void stop() throws Exception {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        MyApp.sessionActive = false;
        TakeOrderTest.glideTagUnused();
    }

    @Test public void catalogueListsTheDownloadedArticlesAndOpensOnesDetail() throws Exception {
        logInAndDownload();
        // visible() attaches the window, so the list lays out its rows and view holders exist.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TakeOrderTest.watch(activity);
        idle(60);
        // the articles card's action (the card itself is enabled only once the day has started)
        activity.getNavController().navigate(HomeFragmentDirections.actionToArticleListSimple());
        // The adapter is set only once the articles have loaded, so waiting for the fragment alone
        // is not enough.
        await(() -> shown(activity) instanceof ArticleListSimpleFragment
                && ((ArticleListSimpleFragment) shown(activity)).binding.rvSimpleArticles.getAdapter() != null);
        idle(10);

        RecyclerView rows = ((ArticleListSimpleFragment) shown(activity)).binding.rvSimpleArticles;
        // Sets compare codes regardless of order and duplicates, so only the membership must
        // match.
        Set<String> downloaded = new TreeSet<>(), listed = new TreeSet<>();
        for (Articulo a : new Select().from(Articulo.class).<Articulo>execute()) downloaded.add(a.codigo);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Only laid-out rows have view holders: each row is scrolled to and idled once before
            // it is read.
            rows.scrollToPosition(i);
            idle(1);
            // The first character is dropped to compare bare codes; the detail shows codes as
            // "#2003".
            listed.add(((ArticleListSimpleAdapter.ArticleSimpleViewHolder) rows.findViewHolderForAdapterPosition(i)).getBinding().codeText.getText().toString().substring(1));
        }
        assertEquals(downloaded, listed);

        ArticleListSimpleAdapter adapter = (ArticleListSimpleAdapter) rows.getAdapter();
        // The id the adapter gives the code is used as the row's position.
        int position = (int) adapter.getIdByCode("2003");
        rows.scrollToPosition(position);
        idle(2);
        ((ArticleListSimpleAdapter.ArticleSimpleViewHolder) rows.findViewHolderForAdapterPosition(position)).getBinding().rootLayout.performClick();
        // The detail text fills in after the article loads, so a non-empty text marks the detail
        // as ready.
        await(() -> shown(activity) instanceof ArticleListSimpleDetailFragment
                && ((ArticleListSimpleDetailFragment) shown(activity)).binding.detailText6.length() > 0);
        ArticleListSimpleDetailFragment detail = (ArticleListSimpleDetailFragment) shown(activity);
        assertEquals("#2003", detail.binding.detailText2.getText().toString());
        assertEquals("Agua mineral sin gas 2 L", detail.binding.detailText6.getText().toString());
    }
}
