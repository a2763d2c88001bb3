package backup

import android.content.Context
import com.fenmelor.pic.model.MyApp
import java.io.File
import javax.inject.Inject

/**
 * The database backup in MyApp.getBackupDir(): home copies the database there, and puts the copy
 * back when the model check found the database inconsistent.
 */
class ReportSource @Inject constructor(private val context: Context) {

    fun isBackupEnabled(): Boolean = MyApp.isBackupDatabaseEnabled

    private fun backupFile() = File(MyApp.getBackupDir(), DATABASE)

    fun hasBackup(): Boolean = backupFile().exists()

    fun backup(): Boolean = try {
        context.getDatabasePath(DATABASE).copyTo(backupFile(), overwrite = true)
        true
    } catch (e: Exception) {
        false
    }

    fun restore(): RestoreResult = try {
        backupFile().copyTo(context.getDatabasePath(DATABASE), overwrite = true)
        RestoreResult(true)
    } catch (e: Exception) {
        RestoreResult(false, e.message)
    }

    companion object {
        private const val DATABASE = "AxumDatabase.db"
    }
}
