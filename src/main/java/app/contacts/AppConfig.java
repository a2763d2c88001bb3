/*
 * Stores contacts through ActiveAndroid: adding with a duplicate check, deleting by pattern match,
 * and copying a contact into a new row. Adding and deleting then call
 * configStore.onContactosChanged so listeners hear of the change, but adding does so only when the
 * save succeeds. saveContacto sends no notification. saveContacto reports failure through a
 * ContactoCRUDResult rather than by throwing.
 */
package app.contacts;

import com.activeandroid.query.Delete;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.contactos.Contacto;
import com.fenmelor.pic.model.results.ContactoCRUDResult;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Singleton;

@Singleton
public class AppConfig {

  /**
   * The duplicate test keys only on client code, contact value and type. The same phone under
   * another name or tenant is still rejected with CONTACTO_EXISTENTE, and nothing is saved. New
   * contacts are marked PROPIO and saved through dataStore, not through this class's saveContacto.
   */
  public ContactoCRUDResult addContacto(String codigoCliente, String contacto, String nombreContacto, int tipoContacto, String tenant) {
    // Evitar duplicados
    Contacto currentContacto = MyApp.getInstance().prefsRepository.findContacto(codigoCliente, contacto, tipoContacto);
    ContactoCRUDResult result;
    if (currentContacto != null) {
      result = new ContactoCRUDResult(false, ContactoCRUDResult.ContactoCRUDError.CONTACTO_EXISTENTE, null);
    } else {
      Contacto newContacto = new Contacto();
      newContacto.codigoCliente = codigoCliente;
      newContacto.contacto = contacto;
      newContacto.nombreContacto = nombreContacto;
      newContacto.tipoContacto = tipoContacto;
      newContacto.tipoFuente = Contacto.TipoFuente.PROPIO.getValue();
      newContacto.tenant = tenant;
      result = MyApp.getInstance().dataStore.saveContacto(newContacto);
      if (result.success) {
        MyApp.getInstance().configStore.onContactosChanged();
      }
    }
    return result;
  }

  public void deleteContactos(String codigoCliente, String nombreContacto, String contacto, int tipoContacto) {
    // Every text filter uses LIKE, so a % or _ in an argument acts as a wildcard. The notification
    // below runs even when no row matched.
    new Delete()
        .from(Contacto.class)
        .where("codigoCliente like ? and nombreContacto like ? and contacto like ? and tipoContacto = ?",
            codigoCliente, nombreContacto, contacto, tipoContacto)
        .execute();

    MyApp.getInstance().configStore.onContactosChanged();
  }

  public ContactoCRUDResult saveContacto(Contacto contacto) {
    try {
      Contacto newContacto = new Contacto();
      newContacto.codigoCliente = contacto.codigoCliente;
      newContacto.nombreContacto = contacto.nombreContacto;
      newContacto.contacto = contacto.contacto;
      newContacto.tipoContacto = contacto.tipoContacto;
      newContacto.tipoFuente = contacto.tipoFuente;
      // Only SISTEMA-sourced contacts start with flagEnvio 1; every other source starts at 0.
      newContacto.flagEnvio = contacto.tipoFuente == Contacto.TipoFuente.SISTEMA.getValue() ? 1 : 0;
      newContacto.tenant = contacto.tenant;
      newContacto.save();
    } catch (Exception ex) {
      ex.printStackTrace();
      FirebaseCrashlytics.getInstance().recordException(ex);
      return new ContactoCRUDResult(false, ContactoCRUDResult.ContactoCRUDError.FAILED_TO_SAVE, ex.getMessage());
    }
    return new ContactoCRUDResult(true, null, null);
  }
}
