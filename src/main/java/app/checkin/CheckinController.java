/*
 * Stores and maintains check-in rows in the local ActiveAndroid database. It inserts check-ins,
 * records checkouts, flips flagEnvio in bulk, and deletes rows by age or by id. Inserts, checkout
 * updates, the bulk flag change and the age-based delete then call configStore.refresh(); the
 * delete by id does not. The String methods report "ok" or "Error: " plus the exception message
 * instead of throwing.
 */
package app.checkin;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Cache;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Update;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.checkin.CheckinEntity;
import com.fenmelor.pic.util.DateUtil;
import com.fenmelor.pic.util.AnalyticsLogger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.inject.Singleton;

@Singleton
public class CheckinController {

    /**
     * Removes rows with flagEnvio 1 whose fechaHoraCheckin is earlier than the millisecond value
     * of DateUtil.startOfDay(-days); rows still at 0 are kept whatever their age. Exceptions are
     * not caught here, and a failure also skips the refresh.
     */
    public void deleteSentCheckinsBefore(int days){
        new Delete().from(CheckinEntity.class).where("fechaHoraCheckin < ? and flagEnvio = ?", DateUtil.startOfDay(-days).getTimeInMillis(), 1).execute();
        MyApp.getInstance().configStore.refresh();
    }

    /**
     * Runs a raw DELETE over the list built by idsToSqlList. Errors, including a null list, are
     * printed and swallowed.
     */
    public void deleteCheckinsByIds(List<Long> ids){
        try{
            String sqlList = idsToSqlList(ids);
            SQLiteUtils.execSql("DELETE FROM CheckinEntity WHERE id IN " + sqlList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Arrays.toString turns ids 4 and 9 into "[4, 9]", and swapping the brackets gives "(4, 9)"
     * for an IN clause. An empty list yields "()", and a null element becomes the text null.
     */
    public final String idsToSqlList(List<Long> ids){
        String items[] = new String[ids.size()];
        int i = 0;
        for (Long id : ids){
            items[i] = String.valueOf(id);
            i++;
        }

        return Arrays.toString(items).replace("[", "(").replace("]", ")");
    }

    /**
     * Copies the input onto a new row whose codigo is DateUtil's timestamp, '#' and a random UUID,
     * so the caller's codigo is ignored and repeated calls add separate rows. A save failure
     * returns an error from the inner catch without a Crashlytics report; only a later refresh
     * failure reaches the outer catch.
     */
    public String insertCheckin(CheckinEntity checkin) {
        try {
            try {
                CheckinEntity checkinEntity = new CheckinEntity();
                checkinEntity.codigo = DateUtil.currentTimestampSeparated() + "#" + UUID.randomUUID().toString();
                checkinEntity.codigoCliente = checkin.codigoCliente;
                checkinEntity.codigoEmpleado = checkin.codigoEmpleado;
                checkinEntity.fechaHoraCheckin = checkin.fechaHoraCheckin;
                checkinEntity.fechaHoraCheckout = checkin.fechaHoraCheckout;
                checkinEntity.motivoInvalidezCheckin = checkin.motivoInvalidezCheckin;
                checkinEntity.motivoInvalidezCheckout = checkin.motivoInvalidezCheckout;
                checkinEntity.coordenadasCheckin = checkin.coordenadasCheckin;
                checkinEntity.coordenadasCheckout = checkin.coordenadasCheckout;
                checkinEntity.flagEnvio = 0;
                checkinEntity.tenant = checkin.tenant;
                checkinEntity.save();
            } catch (Exception e) {
                e.printStackTrace();
                AnalyticsLogger.instance.logDebugException("CheckinController", "Excepcion al insertar Checkin", e);
                return "Error: " + e.getMessage();
            }

            MyApp.getInstance().configStore.refresh();
            return "ok";
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            AnalyticsLogger.instance.logDebugException("CheckinController", "Excepcion al insertar Checkin", e);
            return "Error: " + e.getMessage();
        }
    }

	/**
	 * Matches rows by codigoCliente with LIKE and by exact fechaHoraCheckin in milliseconds, then
	 * resets flagEnvio to 0 so the checkout is sent again. Both dates must be non-null, or the
	 * NullPointerException comes back as an error string.
	 */
	public String updateCheckout(CheckinEntity checkin) {
		try {
			// setTransactionSuccessful is reached only if execute did not throw; endTransaction in
			// finally then commits or rolls back before any return.
			ActiveAndroid.beginTransaction();
			try {
				// A null coordenadasCheckout leaves the stored coordinates as they are instead of
				// clearing them.
				if(checkin.coordenadasCheckout != null){
				    new Update(CheckinEntity.class)
				            .set("fechaHoraCheckout = ?, " +
                                    "motivoInvalidezCheckout = ?, " +
                                    "coordenadasCheckout = ?, " +
                                    "flagEnvio = 0",
                            checkin.fechaHoraCheckout.getTime(),
                            checkin.motivoInvalidezCheckout,
                            checkin.coordenadasCheckout)
                            .where("codigoCliente like ? and fechaHoraCheckin = ?",
                                    checkin.codigoCliente, checkin.fechaHoraCheckin.getTime()).execute();
                }else{
                    new Update(CheckinEntity.class)
                            .set("fechaHoraCheckout = ?, " +
                                            "motivoInvalidezCheckout = ?, " +
                                            "flagEnvio = 0",
                                    checkin.fechaHoraCheckout.getTime(),
                                    checkin.motivoInvalidezCheckout)
                            .where("codigoCliente like ? and fechaHoraCheckin = ?",
                                    checkin.codigoCliente, checkin.fechaHoraCheckin.getTime()).execute();
                }

				ActiveAndroid.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
				FirebaseCrashlytics.getInstance().recordException(e);
				AnalyticsLogger.instance.logDebugException("CheckinController", "Excepcion al update Checkin", e);
				return "Error: " + e.getMessage();
			} finally {
				ActiveAndroid.endTransaction();
			}

			// Reached only after a successful transaction, because the inner catch returns early.
			MyApp.getInstance().configStore.refresh();
			return "ok";
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(e);
			AnalyticsLogger.instance.logDebugException("CheckinController", "Excepcion al update Checkin", e);
			return "Error: " + e.getMessage();
		}
	}

    /**
     * Moves rows from the opposite flag to value: 0 selects flagEnvio=1, and any other value
     * selects flagEnvio=0. Only rows whose fechaHoraCheckout differs from '' are touched; in
     * SQLite a NULL there fails the test. Errors skip the refresh.
     */
    public void updateSendFlag(int value){
        try{
            String query = "UPDATE " + Cache.getTableInfo(CheckinEntity.class).getTableName() + " set flagEnvio=" + value + " WHERE flagEnvio=" + ((value == 0)? "1" : "0") + " AND fechaHoraCheckout <> ''";
            SQLiteUtils.execSql(query);
            MyApp.getInstance().configStore.refresh();
        }catch (Exception e){
            e.printStackTrace();
        }

        return;
    }
}
