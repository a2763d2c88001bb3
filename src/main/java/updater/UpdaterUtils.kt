package updater

import com.activeandroid.ActiveAndroid

/**
 * The database transaction around an updater's delete-and-insert. Each call takes the updater's
 * flag: with false (a cancellable update) the rows are written outside a transaction, so the same
 * flag must go to all three calls.
 */
class UpdaterUtils {

    /**
     * Pass the updater's flag here and to both later calls, so the transaction either wraps all
     * the writes or none of them.
     */
    fun beginTransaction(enabled: Boolean) {
        if (enabled) ActiveAndroid.beginTransaction()
    }

    fun setTransactionSuccessful(enabled: Boolean) {
        // Call this before endTransaction with the same flag. Without it, ending the transaction
        // rolls back every row written since it began.
        if (enabled) ActiveAndroid.setTransactionSuccessful()
    }

    fun endTransaction(enabled: Boolean) {
        if (enabled) ActiveAndroid.endTransaction()
    }
}
