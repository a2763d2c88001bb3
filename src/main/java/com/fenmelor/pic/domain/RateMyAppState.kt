/*
 * State reporting whether to show the dialog, with answer and question counts.
 */
package com.fenmelor.pic.domain

sealed class RateMyAppState {
    data class RateMyAppSurveyResult(
        val showDialog: Boolean,
        val isAnwerListEmpty: Boolean,
        val countAnswer: Int,
        val countQuestions: Int,
        val countQuestionsWithConditions: Int
    ) : RateMyAppState()
}
