package com.fenmelor.pic.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.activeandroid.query.Select;
import com.fenmelor.masuno.productivity.ProductivityTest;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.PedidoItem;
import com.fenmelor.pic.network.ServerSettings;

import java.util.Date;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** Automatic send: the alarm MyApp.schedulePoll arms starts PollService, which sends the pending order and arms the next alarm. */
@RunWith(RobolectricTestRunner.class)
public class AutoSendTest {

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
        MyApp.sessionActive = false;
    }

    @Test
    public void theArmedAlarmStartsThePollServiceWhichSendsThePendingOrder() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true); // the user allows alarms (Android 12+)
        MyApp.getInstance().prefsRepository.setEnvioAutomatico(true); // the settings' automatic send
        ProductivityTest.logInAndDownload(); // the update ends in MyApp.initSettings, which arms the poll
        Pedido order = new Pedido();
        order.clienteCodigo = "10003";
        order.fechaPedido = new Date();
        order.visibility = order.sendable = order.isReadyToSend = true;
        order.save();
        PedidoItem item = new PedidoItem();
        item.pedido = order;
        item.codProducto = "2002";
        item.cant = "1.0";
        item.save();

        Context app = MyApp.getInstance();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull(alarm);
        shadowOf(alarms).fireAlarm(alarm); // PollAlarmReceiver hands the work to PollService's job
        ProductivityTest.idle(5);
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        JobInfo job = shadowOf((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(1010);
        assertEquals(PollService.class.getName(), job.getService().getClassName());

        // Robolectric runs no jobs: the system would hand the alarm's work to the service the job names.
        Robolectric.setupService(PollService.class).onHandleWork(new Intent("com.fenmelor.pic.intent.action.POLL_SERVICE"));
        for (int i = 0; i < 200 && !server.received("NORTE", "pedidos").contains("\"cli\":\"10003\""); i++) ProductivityTest.idle(1);
        assertTrue(server.received("NORTE", "pedidos").contains("\"cli\":\"10003\""));
        for (int i = 0; i < 100 && MyApp.isSending; i++) ProductivityTest.idle(1);
        assertEquals(1, new Select().from(Pedido.class).where("id = ?", order.getId()).<Pedido>executeSingle().flagEnviado);
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm()); // the chain goes on
    }
}
