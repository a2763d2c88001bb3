/*
 * Declares the callbacks that check-in and check-out flows invoke for confirm, cancel, retry,
 * settings navigation and coordinate-survey outcomes. Because it extends Serializable, an
 * implementation can be passed wherever Serializable is required.
 */
package com.fenmelor.pic.checkin

import com.fenmelor.pic.util.RelevamientoDataUtils
import java.io.Serializable

interface ICheckCallback : Serializable  {

    fun onCheckConfirmCancel()

    fun retryCICORequest()

    fun onCheckConfirmOK()

    fun goToGpsConfiguration()

    fun goToAppSettingsScreen()

    fun onCheckoutOk()

    fun onCheckoutSalir()

    fun onCheckinOk()

    fun onCheckinCancel()

    fun goToCensoDeCoordenadas(surveyMatch: RelevamientoDataUtils.SurveyMatch?)

    fun onCoordinateSurveyDeviation()

    fun onGoToOpenPDV(cicoGPSLocation: String)
}
