/*
 * Resets stored data on sync by calling clearSinCensar on the injected DAO; the @Singleton scope
 * gives one shared instance.
 */
package app.census

import app.dao.SinCensarDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CensorResetImpl @Inject constructor(
    private val sinCensarDAO: SinCensarDao
) : CensorResetter {

    override suspend fun sync() {
        sinCensarDAO.clearSinCensar()
    }
}
