package com.fenmelor.pic.util.enums

import com.fenmelor.pic.util.RelevamientoDataUtils
import java.io.Serializable

/**
 * Estados posibles para los resultados del match del Local con sus Relevamientos.
 **/
sealed class SurveyDataEnumResult : Serializable {
    /**
     * notUse holds no meaningful data; only the subtype carries meaning.
     */
    data class SurveyCompleteResult(val notUse: Any): SurveyDataEnumResult()
    /**
     * relevamientoData may be null even when the survey is incomplete.
     */
    data class SurveyIncompleteResult(
            val relevamientoData: RelevamientoDataUtils.SurveyMatch?
    ): SurveyDataEnumResult()
    /**
     * As with the complete result, notUse carries no meaningful data.
     */
    data class SurveyNotFoundResult(val notUse: Any): SurveyDataEnumResult()
}
