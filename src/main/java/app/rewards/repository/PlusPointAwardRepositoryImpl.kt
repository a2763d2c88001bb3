/*
 * Stores plus point awards through the DAO alone. Lookups by point award id are copied into a new
 * mutable list, and sync calls the DAO's clearAll.
 */
package app.rewards.repository

import com.fenmelor.pic.model.rewards.PlusPointAward
import javax.inject.Inject
import javax.inject.Singleton
import rewards.PlusPointAwardDao

@Singleton
class PlusPointAwardRepositoryImpl @Inject constructor(private val plusPointAwardDAO: PlusPointAwardDao)  : PlusPointAwardRepository{
    override suspend fun savePlusPointAward(plusPointAward: PlusPointAward) {
        return plusPointAwardDAO.savePlusPointAward(plusPointAward)
    }

    override suspend fun getPlusPointAwards(pointAwardId: Long): MutableList<PlusPointAward> {
        // toMutableList makes a new list, so callers can change the result without touching the
        // list the DAO returned.
        return plusPointAwardDAO.getPlusAwardsByPoint(pointAwardId).toMutableList()
    }

    override suspend fun sync() {
        return plusPointAwardDAO.clearAll()
    }
}
