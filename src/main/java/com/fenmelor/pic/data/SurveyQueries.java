/*
 * Finds Survey rows by codigo or by name patterns built from SpecificSurveyEnum texts, running
 * each query at once from the inherited ModelQuery from clause.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.Survey;
import com.fenmelor.pic.util.ModelQuery;
import com.fenmelor.pic.util.enums.SpecificSurveyEnum;

import java.util.List;

public class SurveyQueries extends ModelQuery<Survey> {

    public Survey findByCodigo(String codigo){
        where("codigo = ?",codigo);
        return executeSingle();
    }

    /**
     * The enum text is placed inside the quoted LIKE literal, so the whole nombre must match,
     * apart from ASCII case; the PerfectStore and RateMyApp lookups wrap it in % to match it
     * anywhere in the name.
     */
    public Survey findQuavolinSurvey() {
        return getFrom().where("nombre like '" + SpecificSurveyEnum.QUAVOLIN.getText() + "'").executeSingle();
    }

    public Survey findQuavolinVariedadesSurvey() {
        return getFrom().where("nombre like '" + SpecificSurveyEnum.QUAVOLIN_VARIEDADES.getText() + "'").executeSingle();
    }

    /**
     * Returns every survey whose name contains the text, while findRateMyAppSurvey keeps only
     * executeSingle's single result.
     */
    public List<Survey> findPerfectStoreSurveyList() {
        return getFrom().where("nombre like '%" + SpecificSurveyEnum.PERFECT_STORE.getText() + "%'").execute();
    }

    public Survey findCoordinatesSurvey() {
        return getFrom().where("nombre like '" + SpecificSurveyEnum.COORDINATES.getText() + "'").executeSingle();
    }

	public Survey findRateMyAppSurvey() {
		return getFrom().where("nombre like '%" + SpecificSurveyEnum.RATE_MY_APP.getText() + "%'").executeSingle();
	}
}
