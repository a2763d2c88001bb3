/*
 * Singleton Syncable whose sync empties stored survey sections by calling clearSurveySections on
 * the injected SurveySectionDao.
 */
package app.survey

import app.dao.SurveySectionDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SurveySectionClearerImpl @Inject constructor(
        private val surveySectionDao: SurveySectionDao
) : SurveySectionClearer {

    override suspend fun sync() {
        surveySectionDao.clearSurveySections()
    }
}
