/*
 * Records, prunes and flags ContactoLlamada rows through ActiveAndroid. addLlamada passes new
 * calls to preferencesStore.saveLlamada. This class's saveLlamada stamps a fresh UUID, the seller
 * code and flagEnvio 0 before saving. updateFlagEnvio moves rows from one flag state to the other,
 * and deleteOldLlamadas removes rows by age and flag; both then call
 * configStore.onLlamadasChanged.
 */
package app.contacts;

import com.activeandroid.Cache;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.contactos.ContactoLlamada;
import com.fenmelor.pic.model.results.ContactoCRUDResult;
import com.fenmelor.pic.util.DateUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import javax.inject.Singleton;

@Singleton
public class CallLogStore {

  public ContactoCRUDResult addLlamada(String codigoCliente, String telefono, int tipoContacto,
      Date fechaLlamadaStart, Date fechaLlamadaEnd, String tenant) {
    ContactoLlamada newLlamada = new ContactoLlamada();
    newLlamada.codigoCliente = codigoCliente;
    newLlamada.telefono = telefono;
    newLlamada.fechaLlamadaStart = fechaLlamadaStart;
    newLlamada.fechaLlamadaEnd = fechaLlamadaEnd;
    newLlamada.tipoContacto = tipoContacto;
    newLlamada.tenant = tenant;
    return MyApp.getInstance().preferencesStore.saveLlamada(newLlamada);
  }

  public void deleteOldLlamadas(int thresholdDays) {
    // There are two cutoffs, both compared as epoch millis. Rows before the thresholdDays cutoff
    // are deleted only when flagEnvio is 1. Rows before the cutoff for -45 are deleted whatever
    // their flag, so an unsent row dated between the two cutoffs stays.
    Calendar thresholdSent = DateUtil.startOfDay((-1) * thresholdDays);
    Calendar threshold = DateUtil.startOfDay((-45));
    new Delete()
        .from(ContactoLlamada.class)
        .where("(fechaLlamadaStart < ? and flagEnvio = 1) OR fechaLlamadaStart < ?",
            thresholdSent.getTimeInMillis(),
            threshold.getTimeInMillis())
        .execute();

    MyApp.getInstance().configStore.onLlamadasChanged();
  }

  public final ContactoCRUDResult saveLlamada(ContactoLlamada llamada) {
    try {
      ContactoLlamada newLlamada = new ContactoLlamada();
      // Each saved call gets a new random code and flagEnvio 0, whatever the input carried.
      newLlamada.codigo = UUID.randomUUID().toString();
      newLlamada.codigoVendedor = MyApp.getInstance().prefsRepository.getCodigoVendedor();
      newLlamada.codigoCliente = llamada.codigoCliente;
      newLlamada.telefono = llamada.telefono;
      newLlamada.fechaLlamadaStart = llamada.fechaLlamadaStart;
      newLlamada.fechaLlamadaEnd = llamada.fechaLlamadaEnd;
      newLlamada.tipoContacto = llamada.tipoContacto;
      newLlamada.flagEnvio = 0;
      newLlamada.tenant = llamada.tenant;
      newLlamada.save();
    } catch (Exception ex) {
      ex.printStackTrace();
      FirebaseCrashlytics.getInstance().recordException(ex);
      return new ContactoCRUDResult(false, ContactoCRUDResult.ContactoCRUDError.FAILED_TO_SAVE, ex.getMessage());
    }
    return new ContactoCRUDResult(true, null, null);
  }

  public void updateFlagEnvio(int flagEnvio, String codigoCliente) {
    try {
      String clientTableName = Cache.getTableInfo(ContactoLlamada.class).getTableName();
      // previousState is the opposite flag, so only rows in that state change. flagEnvio 1
      // rewrites rows at 0, flagEnvio 0 rewrites rows at 1, and any other value, such as 2, is
      // written over rows at 0.
      String previousState = flagEnvio == 0 ? "1" : "0";
      // A null client code updates every client's rows; otherwise codigoCliente is bound as a LIKE
      // pattern.
      if (codigoCliente == null){
        String updateSql = "UPDATE " + clientTableName + " set flagEnvio = " + flagEnvio + " WHERE flagEnvio = " + previousState;
        SQLiteUtils.execSql(updateSql);
      }
      else {
        String updateSql = "UPDATE " + clientTableName + " set flagEnvio = " + flagEnvio + " WHERE flagEnvio = " + previousState
            + " AND codigoCliente like ?";
        SQLiteUtils.execSql(updateSql, new Object[]{codigoCliente});
      }

      MyApp.getInstance().configStore.onLlamadasChanged();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
