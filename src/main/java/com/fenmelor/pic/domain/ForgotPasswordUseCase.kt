/*
 * Answers two kinds of request by posting a Resource of UrlState to resultLiveData: whether the
 * forgot-password feature is enabled for an organization, or a fixed forgot-password URL.
 * handleParameters picks the branch from the params subtype. Each branch launches a coroutine in
 * the caller's scope and runs on the caller's dispatcher. The enabled check reports
 * FlagState(false) on any failure except cancellation.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.network.ServerSettings
import app.repository.SettingRepository
import com.fenmelor.pic.model.forgotpassword.ForgotPasswordEnabledResponse
import com.fenmelor.pic.services.AxumAccountsServiceLogin
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgotPasswordUseCase @Inject constructor(
    private val settingRepository: SettingRepository,
    private val axumAccountsServiceLogin: AxumAccountsServiceLogin,
) : ResultLiveDataUseCase<ForgotPasswordParams, Resource<UrlState>>() {
    fun handleParameters(parameters: ForgotPasswordParams) {
        when (parameters) {
            is ForgotPasswordParams.EnabledParams -> launchEnabledCheck(parameters)
            is ForgotPasswordParams.RedirectParams -> launchRedirect(parameters)
        }
    }

    private suspend fun getForgotPasswordEnabled(organization: String) {
        val result = try {
            axumAccountsServiceLogin.getForgotPasswordEnabled(organization)
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so a cancelled scope stops here instead of being recorded
            // and reported as a disabled feature.
            throw exception
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            // A call that fails before any response exists is recorded and reported as disabled.
            // The return skips the response handling below. postValue is used because this may run
            // off the main thread.
            resultLiveData.postValue(Resource(UrlState.FlagState(false)))
            return
        }
        result.let { response ->
            if (response.isSuccessful) {
                try {
                    val forgotPasswordEnabledResponse: ForgotPasswordEnabledResponse? =
                        response.body()
                    // A null body or a null ok field makes requireNotNull throw, and the catch
                    // below turns that into FlagState(false).
                    val forgotPasswordEnabled = requireNotNull(forgotPasswordEnabledResponse?.ok)
                    resultLiveData.postValue(Resource(UrlState.FlagState(forgotPasswordEnabled)))
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    resultLiveData.postValue(Resource(UrlState.FlagState(false)))
                }
            } else {
                // A non-2xx status also reports the feature as disabled, but nothing is recorded
                // to Crashlytics in this case.
                resultLiveData.postValue(Resource(UrlState.FlagState(false)))
            }
        }
    }

    private fun launchEnabledCheck(parameters: ForgotPasswordParams.EnabledParams) {
        parameters.scope.launch {
            withContext(parameters.dispatcher) {
                getForgotPasswordEnabled(parameters.organization)
            }
        }
    }

    private suspend fun emitForgotPasswordRedirect() {
        // Nothing is fetched here, so this branch only posts the URL held in the companion object.
        resultLiveData.postValue(Resource(UrlState.UrlLoaded(FORGOT_PASSWORD_URL)))
    }

    private fun launchRedirect(parameters: ForgotPasswordParams.RedirectParams) {
        parameters.scope.launch {
            withContext(parameters.dispatcher) {
                emitForgotPasswordRedirect()
            }
        }
    }

    companion object {
        private val TAG = ForgotPasswordUseCase::class.java.simpleName
        private val FORGOT_PASSWORD_URL = ServerSettings.url("https://accounts.company.example/Account/ForgotPassword")
    }
}
