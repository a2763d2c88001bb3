package com.fenmelor.pic.bees.pedidos;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.BeesPedidosFragmentBinding;
import app.databinding.CustomViewDialogBinding;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.splash.SplashRoutingTest;
import com.fenmelor.pic.util.enums.BeesSectionType;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A client's monthly BEES orders: the info button opens the custom-view dialog with the monthly explanation. */
@RunWith(RobolectricTestRunner.class)
public class BeesMonthlyOrdersInfoTest {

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
    }

    /**
     * Each round sleeps 100 ms of real time, then runs the main looper's due tasks; idle(40) waits
     * about 4 s.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void infoShowsTheMonthlyExplanation() throws Exception {
        SplashRoutingTest.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle(40);
        Bundle args = new Bundle();
        args.putString("clientCode", "101");
        // The section type travels as the enum's ordinal, so reordering BeesSectionType changes
        // what the screen opens.
        args.putInt("sectionType", BeesSectionType.MONTH.ordinal());
        args.putInt("chart", 0);
        activity.getNavController().navigate(R.id.beesPedidosFragment, args);
        idle(20);

        // The navigation host's primary fragment is the destination on screen; its binding is read
        // back from its root view.
        View screen = activity.getSupportFragmentManager().findFragmentById(R.id.mainNavigationFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        ((BeesPedidosFragmentBinding) DataBindingUtil.getBinding(screen)).imageView.performClick();
        idle(10);

        assertEquals(R.id.customViewDialogFragment, activity.getNavController().getCurrentDestination().getId());
        // findBinding walks up from the title view to the dialog layout's binding.
        CustomViewDialogBinding dialog = DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.txt_title));
        assertEquals(activity.getString(R.string.bees_pedidos_client_monthly_title), dialog.captionView.getText().toString());
        // The included content holds the explanation as its first child.
        TextView content = (TextView) ((ViewGroup) dialog.contentInclude.getRoot()).getChildAt(0);
        assertEquals(activity.getString(R.string.bees_pedidos_mensuales_info), content.getText().toString());
    }
}
