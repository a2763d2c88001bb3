package com.fenmelor.pic.send.toolsmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.dao.SettingDao;

import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Setting;
import com.fenmelor.pic.model.checkin.CheckinEntity;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tools menu: ToolsMenuViewModel, from the tools screen's view-model factory, deletes the check-ins. */
@RunWith(RobolectricTestRunner.class)
public class ToolsMenuTest {

    @Test
    public void deletingCheckinsEmptiesTheTableAndTheListTheScreensRead() {
        CheckinEntity checkin = new CheckinEntity();
        checkin.codigoCliente = "10002";
        checkin.fechaHoraCheckin = new Date();
        checkin.save();
        MyApp.getInstance().configStore.loadCheckins();
        assertEquals(1, MyApp.getInstance().prefsRepository.getCheckins().size());

        model().deleteCheckinData();

        assertTrue(CheckinEntity.getAll().execute().isEmpty());
        assertTrue(MyApp.getInstance().prefsRepository.getCheckins().isEmpty());
    }

    @Test
    public void checkinCountsAsEnabledOnlyWhenItsSettingIsOne() {
        ToolsMenuViewModel model = model();
        assertFalse(model.isCheckInEnabled());
        new SettingDao().saveSetting(new Setting("Pedidos.CheckIn", "1"));
        assertTrue(model.isCheckInEnabled());
    }

    /** The view model as the tools screen gets it: the fragment injected by the app's graph, its factory. */
    private static ToolsMenuViewModel model() {
        ToolsMenuFragment fragment = new ToolsMenuFragment();
        MyApp.getInstance().androidInjector().inject(fragment);
        return new ViewModelProvider(new ViewModelStore(), fragment.viewModelFactory).get(ToolsMenuViewModel.class);
    }
}
