package app.scouting

import app.dorvetia.DorveTiaDao
import com.fenmelor.pic.model.dorvetia.DorveTiaEntity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Client scouting records kept in the local table through DorveTiaDao.
 */
@Singleton
class DorveTiaRepositoryImpl @Inject constructor(
    private val dorveTiaDao: DorveTiaDao
) : DorveTiaRepository {

    override suspend fun insertDorveTia(dorveTia: DorveTiaEntity): Long = dorveTiaDao.save(dorveTia)

    override suspend fun findDorveTia(clientCode: String): DorveTiaEntity? = dorveTiaDao.findByClientCode(clientCode)

    /** Removes the client's record (the delete flow calls it); returns the error text, or null. */
    override suspend fun getScoutingStatus(clientCode: String): String? = dorveTiaDao.deleteByClientCode(clientCode)

    override suspend fun getAllDorveTia(): List<DorveTiaEntity> = dorveTiaDao.getQueries().execute<DorveTiaEntity>()

    override suspend fun sync() {
        dorveTiaDao.clearAll()
    }
}
