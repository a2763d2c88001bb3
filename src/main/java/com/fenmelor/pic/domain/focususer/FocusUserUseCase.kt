package com.fenmelor.pic.domain.focususer

import app.reports.AppPreferences
import com.fenmelor.pic.domain.UseCase
import id.Resource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
open class FocusUserUseCase @Inject constructor(
    private val preferences: AppPreferences
) : UseCase<FocusUserParams, Resource<FocusUserOutcome>>() {

    override fun execute(input: FocusUserParams) {
        when (input) {
            is FocusUserParams.Input -> focusUser(input)
        }
    }

    // Runs the focus request in the caller's scope, switching to the given dispatcher
    private fun focusUser(parameters: FocusUserParams.Input) {
        // Launches and returns at once, so execute finishes before focusing does.
        parameters.coroutineScope.launch {
            // The caller's dispatcher decides which thread runs the focus request.
            withContext(parameters.dispatcher) {
                focusUserByCode(parameters.userToFocusCode)
            }
        }
    }

    /**
     * Stores the code as the focused user's (what the update and the sends read as the user id)
     * and reports the user focused.
     */
    private suspend fun focusUserByCode(userToFocusCode: String) {
        preferences.setFocusedUserCode(userToFocusCode)
        resultLiveData.postValue(Resource(FocusUserOutcome.Focused(true)))
    }
}
