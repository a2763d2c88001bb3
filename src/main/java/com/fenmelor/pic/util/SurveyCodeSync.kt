/*
 * Gathers survey codes and sends them to the app repository for one technician. When the feature
 * flag and medical surveys are both on, the codes of all synced surveys go out first as the
 * medical list. The active survey's code is then added, and the combined list goes out as the
 * general survey codes.
 */
package com.fenmelor.pic.util

import android.annotation.SuppressLint
import com.fenmelor.pic.model.MyApp
import config.FeatureFlags

object SurveyCodeSync {
    @SuppressLint("CheckResult")
    fun sendCodes(techId: Int, flavor: String) {
        try {
            val surveysArrayListCodes = ArrayList<String>()
            val repeatedSurvey = MyApp.getInstance().syncRepository.getActiveSurvey()

            if (FeatureFlags.isEnabled()) {
                val surveysArrayList = MyApp.getInstance().syncRepository.getSurveys()
                if (MyApp.getInstance().prefsRepository.isMedicalSurveysEnabled()) {
                    for (s in surveysArrayList) {
                        if (s != null){
                            if (s.codigo.isNotEmpty()) {
                                surveysArrayListCodes.add(s.codigo)
                            }
                        }
                    }
                    // This runs before the active survey code is added, so the medical list never
                    // includes it, while the general list gets both.
                    MyApp.getInstance().appRepository.updateMedicalSurveyCodes(techId, surveysArrayListCodes)
                }
            }

            if (repeatedSurvey != null && repeatedSurvey.codigo.isNotEmpty()) {
                surveysArrayListCodes.add(repeatedSurvey.codigo)
            }

            MyApp.getInstance().appRepository.updateSurveyCodes(techId, surveysArrayListCodes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
