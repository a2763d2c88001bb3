package backup

import android.net.Uri
import android.content.Context
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.NumberUtils
import java.io.File
import javax.inject.Inject

/**
 * The database backup in MyApp.getBackupDir(): home copies the database there, and puts the copy
 * back when the model check found the database inconsistent. The preferences screen restores the same
 * copy (AxumDatabase_bk.db) and shows its date (BackupPrefs).
 */
class ReportSource @Inject constructor(private val context: Context) {

    fun isBackupEnabled(): Boolean = MyApp.isBackupDatabaseEnabled

    private fun backupFile() = File(MyApp.getBackupDir(), BACKUP)

    fun hasBackup(): Boolean = backupFile().exists()

    /**
     * Copies the database over any earlier backup. Only if the copy succeeds is the time recorded
     * in BackupPrefs. Any failure returns false and keeps the old date.
     */
    fun backup(): Boolean = try {
        context.getDatabasePath(DATABASE).copyTo(backupFile(), overwrite = true)
        context.getSharedPreferences("BackupPrefs", Context.MODE_PRIVATE).edit()
            .putString("BackupDatePrefsKey", DateUtil.formatDateTime(System.currentTimeMillis(), false)).apply()
        true
    } catch (e: Exception) {
        false
    }

    fun restore(): RestoreResult = try {
        // Overwrites the live database file. If the backup is missing, copyTo throws and the
        // result carries the exception message.
        backupFile().copyTo(context.getDatabasePath(DATABASE), overwrite = true)
        RestoreResult(true)
    } catch (e: Exception) {
        RestoreResult(false, e.message)
    }

    fun hasDataBackup(): Boolean = hasBackup()

    /** Whether the app the preferences screen shares the database with (NumberUtils.selectedKey()) is installed. */
    fun hasForkApp(): Boolean = try {
        // getPackageInfo throws NameNotFoundException when no package has that name, which is read
        // as not installed.
        context.packageManager.getPackageInfo(NumberUtils.selectedKey(), 0)
        true
    } catch (e: Exception) {
        false
    }

    /** Restores the database from a backup file given by its content uri (the preferences screen's restore). */
    fun restore(uri: Uri, savedData: String): bd.AppComponent = try {
        // A null stream for the uri throws here and returns a failed result with its message, or
        // an empty message when there is none.
        context.contentResolver.openInputStream(uri)!!.use { input ->
            context.getDatabasePath(DATABASE).outputStream().use { input.copyTo(it) }
        }
        bd.AppComponent(true, savedData)
    } catch (e: Exception) {
        bd.AppComponent(false, e.message ?: "")
    }

    companion object {
        private const val DATABASE = "AxumDatabase.db"
        private const val BACKUP = "AxumDatabase_bk.db"
    }
}
