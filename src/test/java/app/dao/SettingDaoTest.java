package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.fenmelor.pic.model.Setting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The distributor's settings, as the settings download stores them and the screens read them by name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingDaoTest {

    private final SettingDao dao = new SettingDao();

    @Before
    public void database() {
        // Runs before each test and registers only the Setting model, so no other table is needed.
        ActiveAndroid.initialize(new Configuration.Builder(RuntimeEnvironment.getApplication())
                .addModelClass(Setting.class).create());
    }

    @Test
    public void savedSettingIsReadBackByItsName() {
        dao.saveSetting(new Setting("Stock.Modo", "3"));
        dao.saveSetting(new Setting("Pedidos.Cobranzas.NumeroReciboCargaAutomatica", "1"));

        assertEquals("3", dao.findSettingByName("Stock.Modo").getValue());
        // A name that was never saved reads back as null, not as an empty setting.
        assertNull(dao.findSettingByName("Stock.ModoTiempoReal.Intervalo"));
    }

    @Test
    public void clearingEmptiesTheTableBeforeTheNextDownload() {
        dao.saveSetting(new Setting("Stock.Modo", "3"));
        // After clearing, nothing saved earlier can be found, so the next download starts from an
        // empty table.
        dao.clearSettings();

        assertNull(dao.findSettingByName("Stock.Modo"));
    }
}
