package com.fenmelor.pic.zenteRex.profile;

import static com.fenmelor.masuno.productivity.ProductivityTest.*;
import static com.fenmelor.pic.zenteRex.profile.ProfilePdvScreenTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import app.databinding.BeerBusinessMixFragmentBinding;
import app.dorrelio.DorreLioGeneralFragment;
import com.fenmelor.encuestas.SurveyForm;
import com.fenmelor.encuestas.SurveyList;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.views.ListaAlertasAcciones;
import com.fenmelor.pic.zenteRex.cobertura.PDVCoberturaFragment;
import com.fenmelor.pic.zenteRex.negociaciones_selector.ProfilePdvNegociacionesSelectorFragment;
import com.fenmelor.pic.zenteRex.volumen_selector.ProfilePdvVolumenFragment;
import com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralFragment;
import java.util.concurrent.TimeUnit;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLooper;

/** The profile's cards, each opened from the profile of a downloaded client, and what they show of that client. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePdvActionsTest {
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        // Port 0 picks a free port. The property points the app's network settings at this server
        // before openProfile logs in.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
    }

    /**
     * Ends the session before and after each test, so every openProfile does a full log-in
     * download.
     */
    @Before @After public void endSession() {
        MyApp.sessionActive = false;
    }

    private static Fragment tap(MainActivity activity, int card) throws Exception {
        shown(activity).getView().findViewById(card).performClick();
        // 80 passes give about 4 s of looper time for navigation and the screen's loading. The
        // next second covers the posts delayed past that.
        idle(80);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the screens' short delayed posts

        return shown(activity);
    }

    @Test public void coverageShowsTheClientsFocusAndBrandsByBusinessUnit() throws Exception {
        MainActivity activity = openProfile(DAILY_CLIENT);
        PDVCoberturaFragment coverage = (PDVCoberturaFragment) tap(activity, R.id.cardViewCobertura);
        assertEquals("Autoservicio La Ruta", coverage.viewModel.getClient().nombre);
        // texts() ends every text with "|", so this checks that the two units are adjacent and in
        // this order.
        assertTrue(texts(coverage.getView()), texts(coverage.getView()).contains("Bebidas|Alimentos|"));
        assertTrue(texts(coverage.getView()), texts(coverage.getView()).contains("Burbuja"));
        assertTrue(texts(coverage.binding.recyclerView1), texts(coverage.binding.recyclerView1).contains("Foco aguas"));
    }

    @Test public void volumeMixListsTheClientsGroups() throws Exception {
        MainActivity activity = openProfile(DAILY_CLIENT);
        ProfilePdvVolumenFragment selector = (ProfilePdvVolumenFragment) tap(activity, R.id.cardViewVolumen);
        assertEquals("Autoservicio La Ruta", selector.binding.labelText.getText().toString());
        selector.binding.buttonLeft.performClick();
        idle(80);
        Fragment page0 = null;
        // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, so "f0" is the
        // first page. The wait is up to 600 × 50 ms.
        for (int wait = 0; wait < 600 && (page0 == null || page0.getView() == null); wait++) { // the pager's first page, made after a layout pass
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the pager is set up through delayed posts
            page0 = shown(activity).getChildFragmentManager().findFragmentByTag("f0");
        }
        // If the wait ran out, page0 is null or has no view, and this line throws.
        BeerBusinessMixFragmentBinding page = ((DorreLioGeneralFragment) page0).getBinding();
        for (int wait = 0; wait < 600 && page.recyclerView.getChildCount() == 0; wait++) { // its rows, loaded in the background
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals("48.0 HL", page.titleView.getText().toString());
        // Worked numbers: 36 + 12 = 48 HL in total; 36 / 48 = 75% and 12 / 48 = 25%.
        assertEquals("Gaseosas|36.0 HL  (75.0%)|Aguas|12.0 HL  (25.0%)|", texts(page.recyclerView));
    }

    @Test public void volumeGeneralShowsItsTabsAgainWhenTheAppResumes() throws Exception {
        MainActivity activity = openProfile(DAILY_CLIENT);
        ProfilePdvVolumenFragment selector = (ProfilePdvVolumenFragment) tap(activity, R.id.cardViewVolumen);
        selector.binding.buttonRight.performClick();
        idle(80);
        PDVVolumenGeneralFragment general = (PDVVolumenGeneralFragment) shown(activity);
        // A page needs a layout pass and delayed posts before it exists, so page() waits for it.
        assertNotNull(page(general, "f0"));

        pauseAndResume(activity); // e.g. the screen turned off and on
        // After the resume, the first page must still be there with a view.
        assertNotNull(page(general, "f0"));
    }

    /** The activity paused, then resumed, through the calls its controller makes. */
    private static void pauseAndResume(Activity activity) {
        // Activity's performPause and performResume are not public, so they are called by
        // reflection. The arguments match performResume(boolean, String).
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "resume"));
    }

    /** The pager's page with the tag, once made (after a layout pass and the screen's delayed posts), or null. */
    private static Fragment page(Fragment pager, String tag) throws Exception {
        Fragment page = null;
        for (int wait = 0; wait < 200 && (page == null || page.getView() == null); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            page = pager.getChildFragmentManager().findFragmentByTag(tag);
        }
        // Answers null when the wait ran out, so the caller's assertNotNull fails instead of a
        // later cast.
        return page == null || page.getView() == null ? null : page;
    }

    @Test public void negotiationsSelectorOpensTheClientsActions() throws Exception {
        MainActivity activity = openProfile(DAILY_CLIENT);
        ProfilePdvNegociacionesSelectorFragment selector = (ProfilePdvNegociacionesSelectorFragment) tap(activity, R.id.cardViewNegociaciones);
        assertEquals("Autoservicio La Ruta", selector.binding.textView.getText().toString());
        selector.binding.button1.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The client code travels as an extra. "10006" is DAILY_CLIENT.
        assertEquals("10006", started.getStringExtra("codigoCliente"));
        ListaAlertasAcciones actions = Robolectric.buildActivity(ListaAlertasAcciones.class, started).setup().visible().get();
        idle(10);
        // The server data gives this client one action.
        assertEquals(1, actions.lv_acciones.getAdapter().getCount());
        assertTrue(texts(actions.lv_acciones).contains("CARTEL DE PRECIOS"));
    }

    @Test public void racksAppGetsTheClient() throws Exception {
        // This package is not installed under Robolectric, so the test registers it.
        ComponentName racks = new ComponentName("com.fenmelor.racks", "com.fenmelor.racks.Main");
        MainActivity activity = openProfile(DAILY_CLIENT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(racks);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // An activity with a MAIN/LAUNCHER filter is what lets the package manager find a launch
        // intent for the package, as an installed app would have.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(racks, launcher);

        // The launch happens on the click itself, with no idling, so it is read right after.
        shown(activity).getView().findViewById(R.id.cardViewExhibidores).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.fenmelor.racks", started.getComponent().getPackageName());
        assertTrue(started.getStringExtra("clienteDataFromPIC").contains("Autoservicio La Ruta"));
    }

    @Test public void surveyListListsTheDownloadedSurveyAndOpensIt() throws Exception {
        MainActivity activity = openProfile(DAILY_CLIENT);
        shown(activity).getView().findViewById(R.id.cardViewCensos).performClick();
        idle(40);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurveyList.class.getName(), started.getComponent().getClassName());
        SurveyList list = Robolectric.buildActivity(SurveyList.class, started).setup().visible().get();
        ListView surveys = list.findViewById(R.id.lvAlerta);
        assertEquals(1, surveys.getAdapter().getCount());
        // Only the start of the label is fixed. The rest after "0/" is not checked.
        assertTrue(surveys.getAdapter().getItem(0).toString().startsWith("Relevamiento de góndola (0/"));

        // Clicking position 0 must open the form with that survey's id as "relevId".
        surveys.performItemClick(surveys.getChildAt(0), 0, 0);
        Intent form = shadowOf(list).getNextStartedActivity();
        assertEquals(SurveyForm.class.getName(), form.getComponent().getClassName());
        assertEquals("ENC1", form.getStringExtra("relevId"));
    }
}
