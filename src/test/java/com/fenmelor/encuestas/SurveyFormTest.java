/*
 * Drives the survey screen end to end under Robolectric against a local server, whose base URL
 * reaches the app through a system property set before any test and cleared after the class. Each
 * test reaches the form the way a seller does. openSurvey goes through the client's profile and
 * the surveys card, then builds the SurveyList and SurveyForm activities by hand from the intents
 * each one started. idle moves the main looper's clock between steps. find and question walk the
 * view tree to a question's input, menu fires an options item by its title, and answers reads back
 * the stored Answer rows of one client, keyed by question number.
 */
package com.fenmelor.encuestas;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.appcompat.view.menu.MenuBuilder;
import app.survey.inputs.*;
import com.activeandroid.query.Select;
import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.camerax.CameraxActivity;
import com.fenmelor.pic.model.*;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.zenteRex.profile.ProfilePdvScreenTest;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.*;
import java.util.concurrent.TimeUnit;
import localserver.LocalServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** A client's survey: text, option, date, photo and scanned QR answers stored; a required question left empty keeps the form open; sent answers shared as a PDF. */
@RunWith(RobolectricTestRunner.class)
public class SurveyFormTest {
    /**
     * Every lookup of stored answers and the photo file-name check use this client code, so all
     * tests here work on the same client's rows.
     */
    private static final String CLIENT = ProfilePdvScreenTest.DAILY_CLIENT;
    private static LocalServer server;

    @BeforeClass public static void start() throws Exception {
        // The app reads this URL from the system property when it connects, so the property has to
        // be set before any activity is built.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @Before public void forgetFileRoots() throws Exception { new com.fenmelor.pic.views.PreferencesTest().forgetFileRoots(); }

    /** The log-in downloads everything (a finished download, here or in an earlier test class, marks the process's session active). */
    @Before @After public void endSession() { MyApp.sessionActive = false; }

    /**
     * Clears the property, stops the server and drops the static session flag, so a later test
     * class starts without a session.
     */
    @AfterClass public static void stop() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        MyApp.sessionActive = false;
    }

    /** Runs the main looper with its clock moving (the form builds its questions after a short delay). */
    static void idle(int times) throws InterruptedException {
        // Each round sleeps 20 ms of real time so background threads can advance. It then moves
        // the looper clock 50 ms and runs whatever is due, so idle(10) advances the form's clock
        // by 500 ms.
        for (int i = 0; i < times; i++) { Thread.sleep(20); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); }
    }

    /** The survey as the seller opens it: a client's profile (after the log-in and first download), its surveys card, the survey's row. */
    static SurveyForm openSurvey() throws Exception {
        // The profile helper performs the log-in and first download before returning the main
        // activity showing this client.
        MainActivity main = ProfilePdvScreenTest.openProfile(CLIENT);
        ProfilePdvScreenTest.profileView(main).findViewById(R.id.cardViewCensos).performClick();
        idle(20);
        // The card starts the list for a result, so its intent comes from the for-result queue,
        // and the activity is then built from that intent because Robolectric does not start it.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SurveyList.class.getName(), started.getComponent().getClassName());
        SurveyList list = Robolectric.buildActivity(SurveyList.class, started).setup().visible().get();
        idle(10);
        ListView rows = list.findViewById(R.id.lvAlerta);
        // The row label ends with answered/total; 0/7 means nothing is stored yet for this client.
        assertEquals("Relevamiento de góndola (0/7)", rows.getAdapter().getItem(0));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SurveyForm.class.getName(), intent.getComponent().getClassName());
        // Building the activity directly would not check the manifest, so resolveActivity confirms
        // that the real app could start this intent.
        assertNotNull(list.getPackageManager().resolveActivity(intent, 0));
        SurveyForm form = Robolectric.buildActivity(SurveyForm.class, intent).setup().visible().get();
        idle(10);
        return form;
    }

    /** The first view of the type under root (exactly of that class, or of a subclass). */
    static <T extends View> T find(View root, Class<T> type, boolean exact) {
        // Depth-first, pre-order search that returns the first match or null. In exact mode only
        // the class itself matches, so looking for FreeResponseQuestion does not also pick the
        // decimal question that subclasses it. The non-exact mode accepts subclasses, for inputs
        // whose concrete widget class may differ.
        if (exact ? root.getClass() == type : type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, exact);
            if (found != null) return found;
        }
        return null;
    }

    /** The input of the form's question of the given kind (a decimal question is a kind of free-text one). */
    static <T extends View> T question(Activity form, Class<? extends BaseQuestionView> kind, Class<T> input) {
        // The outer search is exact on the question kind and the inner one is loose on the input.
        // If either is missing, the result is null and the caller's next use of it fails.
        return find(find(form.findViewById(R.id.linearLayout_Relev_Views), kind, true), input, false);
    }

    /**
     * Builds a fresh menu, lets the form inflate its options into it, and selects the first item
     * whose title matches. If no title matches, the test fails.
     */
    static void menu(Activity form, int title) {
        MenuBuilder menu = new MenuBuilder(form);
        form.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // getTitle returns a CharSequence, so contentEquals compares it by content rather than
            // by identity.
            if (form.getString(title).contentEquals(item.getTitle())) { form.onOptionsItemSelected(item); return; }
        }
        fail("no menu item " + form.getString(title));
    }

    static void type(Activity form, String text) throws InterruptedException {
        question(form, FreeResponseQuestion.class, EditText.class).setText(text);
        // Both this real-time wait and the 250 ms of looper time in idle(5) exceed that 100 ms
        // delay, whichever clock the save waits on.
        Thread.sleep(300); // the field saves 100 ms after the last change
        idle(5);
    }

    /** The client's stored answers by question number. */
    static Map<String, String> answers(String client) {
        // A TreeMap keeps the keys sorted, so equality with an expected map does not depend on row
        // order.
        Map<String, String> out = new TreeMap<>();
        for (Answer a : new Select().from(Answer.class).where("clienteCodigo = ?", client).<Answer>execute()) {
            // The key is the text after the last '|'; an id such as "x|5" gives "5", and an id
            // without '|' is used whole, since -1 + 1 = 0. put returns the earlier value, so two
            // answers for one question fail the assertion.
            assertNull("one answer a question", out.put(a.questionID.substring(a.questionID.lastIndexOf('|') + 1), a.text));
        }
        return out;
    }

    @Test public void answersAreStoredWithThePhotoTheCameraReturns() throws Exception {
        SurveyForm form = openSurvey();
        // Picks the spinner's second entry while the required free-text question is still empty,
        // so the save that follows must be refused.
        question(form, SpinnerQuestionView.class, Spinner.class).setSelection(1);
        idle(5);
        menu(form, R.string.guardar);
        assertEquals("Tiene Preguntas obligatorias sin responder!", ShadowToast.getTextOfLatestToast());
        // The refused save shows the toast and leaves the form open.
        assertFalse(form.isFinishing());

        type(form, "Marta Gómez");
        question(form, DatePickerQuestionView.class, EditText.class).performClick();
        idle(5);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 0 is stored as month 01 in the expected
        // answer.
        picker.updateDate(2025, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(5);

        question(form, PhotoQuestionView.class, ImageView.class).performClick();
        Intent camera = shadowOf(form).getNextStartedActivity();
        assertEquals(CameraxActivity.class.getName(), camera.getComponent().getClassName());
        assertNotNull(form.getPackageManager().resolveActivity(camera, 0));
        // No camera here: the shot is written where the camera screen was told, and its result handed back.
        File shot = new File(camera.getStringExtra(CameraxActivity.destinationPathKey), camera.getStringExtra(CameraxActivity.destinationNameKey) + ".jpg");
        // The camera is told a file name that carries "_c" plus the client code.
        assertTrue(shot.getName().contains("_c" + CLIENT + "_"));
        // A real 20×30 JPEG is written, so the file both exists and decodes when the form shows
        // it.
        try (FileOutputStream out = new FileOutputStream(shot)) { Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out); }
        // The form reads the file name from "result" and its directory from "path".
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result", shot.getName()).putExtra("path", shot.getParent()));
        idle(5);
        assertTrue(shadowOf(find(form.findViewById(R.id.linearLayout_Relev_Views), PhotoQuestionView.class, true)).innerText().contains(shot.getName()));

        TextView progress = form.findViewById(R.id.tv_progress_survey);
        // Four of the seven questions are answered at this point: the spinner, the free text, the
        // date and the photo.
        assertEquals("4/7", progress.getText().toString());
        assertTrue(progress.isShown());

        menu(form, R.string.guardar);
        // With the required question filled in, the same save finishes the form with RESULT_OK.
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Only questions 2, 4, 5 and 6 have answers, so any extra stored row would break the
        // equality.
        Map<String, String> expected = new TreeMap<>(Map.of("2", "Sí", "4", "Marta Gómez", "5", "15/01/2025", "6", shot.getName()));
        assertEquals(expected, answers(CLIENT));
    }

    @Test public void photoTakenWhileTheFormIsRecreatedIsStored() throws Exception {
        // The survey opened again as the seller opened it, through a controller that can recreate it.
        ActivityController<SurveyForm> controller = Robolectric.buildActivity(SurveyForm.class, openSurvey().getIntent()).setup().visible();
        idle(10);
        question(controller.get(), PhotoQuestionView.class, ImageView.class).performClick();
        Intent camera = shadowOf(controller.get()).getNextStartedActivity();
        File shot = new File(camera.getStringExtra(CameraxActivity.destinationPathKey), camera.getStringExtra(CameraxActivity.destinationNameKey) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) { Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out); }
        // The screen turns while the camera is open: a new form gets the camera's result, before it has built its questions.
        SurveyForm form = controller.recreate().get();
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result", shot.getName()).putExtra("path", shot.getParent()));
        idle(10);
        assertTrue(shadowOf(find(form.findViewById(R.id.linearLayout_Relev_Views), PhotoQuestionView.class, true)).innerText().contains(shot.getName()));
        // The answer is stored even though the recreated form got the result before it had built
        // its questions.
        assertEquals(shot.getName(), answers(CLIENT).get("6"));
    }

    @Test public void scannedQrCodeIsShownAndStored() throws Exception {
        SurveyForm form = openSurvey();
        EditText field = question(form, QrScanQuestionView.class, EditText.class);
        field.performClick();
        Intent scan = shadowOf(form).getNextStartedActivity();
        // The scan is requested through an implicit action, not an explicit component, and its
        // text comes back in the SCAN_RESULT extra.
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "HEL-00417").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        idle(5);
        assertEquals("HEL-00417", field.getText().toString());
        // The scanned text is both shown in the field and stored as question 8's answer.
        assertEquals("HEL-00417", answers(CLIENT).get("8"));
    }

    @Test public void firstPickOfASingleChoiceIsStored() throws Exception {
        SurveyForm form = openSurvey();
        // The required free-text answer is filled in first, so the save below can succeed.
        type(form, "Marta Gómez");
        // Clicks the group's second option once; the answer stored under question 7 proves that a
        // single first click is recorded.
        question(form, RadioQuestionView.class, RadioGroup.class).getChildAt(1).performClick();
        idle(5);
        menu(form, R.string.guardar);
        assertTrue(form.isFinishing());
        assertEquals("Botella", answers(CLIENT).get("7"));
    }

    @Test public void sentAnswersAreSharedAsPdf() throws Exception {
        SurveyForm form = openSurvey();
        type(form, "Marta Gómez");
        // Before any answer is sent, sharing is refused with an error dialog instead of starting
        // the PDF screen.
        menu(form, R.string.compartir_pdf);
        assertEquals(form.getString(R.string.survey_share_error_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(SurveyList.class.getName(), shadowOf(form).peekNextStartedActivity().getComponent().getClassName()); // no later start

        // The send marks the answers sent (PollService.sendRelevamientos).
        for (Answer a : new Select().from(Answer.class).<Answer>execute()) { a.setAsSent(form); a.save(); }
        // A new form is built from the same intent so that it reads the answers' sent state.
        form = Robolectric.buildActivity(SurveyForm.class, form.getIntent()).setup().visible().get();
        idle(10);
        menu(form, R.string.compartir_pdf);
        Intent share = shadowOf(form).getNextStartedActivity();
        assertEquals(SurveyPDFShare.class.getName(), share.getComponent().getClassName());
        assertNotNull(form.getPackageManager().resolveActivity(share, 0));

        // Building the PDF screen starts a chooser during setup.
        SurveyPDFShare pdf = Robolectric.buildActivity(SurveyPDFShare.class, share).setup().get();
        Intent chooser = shadowOf(pdf).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT, and the file's Uri is carried in
        // that intent's EXTRA_STREAM.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.getLastPathSegment().endsWith(".pdf"));
        byte[] head = new byte[4];
        try (java.io.InputStream in = pdf.getContentResolver().openInputStream(uri)) { assertEquals(4, in.read(head)); }
        // PDF files start with the bytes "%PDF", so the first four bytes read through the content
        // resolver show a real PDF was written.
        assertEquals("%PDF", new String(head, "US-ASCII"));
    }
}
