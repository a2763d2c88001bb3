/*
 * Stateless helpers that decide how survey questions behave: they read each question's rules
 * string (parts separated by ';'), check DorroDor conditions against an answer map, and pick a
 * repeatable random subset of question codes. Output of collectQuestionCodes is meant to feed
 * pickRandomSample, and findSectionTitles matches sampled codes through containsString.
 * findMandatoryQuestion combines hasSpecialOption and matchesRuleCode to find a required question
 * that a child rule points to.
 */
package com.fenmelor.pic.util

import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.model.DorroDor
import com.fenmelor.pic.model.Survey
import com.fenmelor.pic.model.SurveySection
import java.util.Locale
import kotlin.random.Random

object QuestionRules {
    fun isBlankRule(question: Question?): Boolean {
        val rules = question?.rules?.lowercase(Locale.getDefault())
        if (rules != null) {
            return rules.contains("")
        }
        return false
    }

    /**
     * The match ignores case, so "AUTO" and "Auto" both count; a null question or null rules
     * string returns false.
     */
    fun isAutoRule(question: Question?): Boolean {
        val rules = question?.rules?.lowercase(Locale.getDefault())
        if (rules != null) {
            return rules.contains("auto")
        }
        return false
    }

    /**
     * Returns the index of the first part that contains "ptos" in any case, or -1 when none does;
     * for example ["x", "PTOS=3", "ptos"] gives 1.
     */
    fun indexOfPtosRule(aRules: Array<String>): Int {
        var indexCorrectRule = -1
        var i = 0
        while (i < aRules.size) {
            val oneCorrectRule = aRules[i].lowercase(Locale.getDefault())
            if (oneCorrectRule.contains("ptos")) {
                indexCorrectRule = i
                //break out of loop to keep the correct index for later usage
                break
            }
            i++
        }
        return indexCorrectRule
    }

    fun collectQuestionCodes(randomSurveyUnansweredQuestionList: List<Question>): List<String> {
        val codes = ArrayList<String>()
        for (eQuestion in randomSurveyUnansweredQuestionList) {
            codes.add(eQuestion.codigo)
        }
        return codes
    }

    /**
     * The generator is seeded with creationDate, so the same list and date always give the same
     * order and sample; take caps at the list size (5 codes with amount 10 gives 5), and a
     * negative amount throws IllegalArgumentException.
     */
    fun pickRandomSample(
        questionList: List<String>,
        amountToShuffled: Int,
        creationDate: Long
    ): List<String> {
        val rng = Random(creationDate)
        val codes = questionList.asSequence().shuffled(rng)
        return codes.take(amountToShuffled).toList()
    }

    /**
     * Changes randomHeaderQuestionList in place, appending a child question's code when the
     * question its rule points to is already in the list under the key "surveyCode|questionId".
     */
    fun addRandomHeaderCodes(
        childUnansweredQuestionList: List<Question>,
        randomHeaderQuestionList: MutableList<String>,
        survey: Survey
    ) {
        for (question in childUnansweredQuestionList) {
            // The !! throws NullPointerException if the split returns null, which ends the whole
            // loop.
            val aRules = NumberUtils.splitByChar(question.rules, ';')!!
            var rule: String? = ""
            for (s in aRules) {
                if (s!!.contains("")) {
                    rule = s
                    break
                }
            }

            if (rule != null) {
                if (rule.isNotEmpty()) {
                    // Indexing [1] throws IndexOutOfBoundsException when the split yields fewer
                    // than two parts.
                    val aRule = rule.split(*charArrayOf())[1]
                    val data = aRule.split(*charArrayOf())
                    val questionIdToCompareHeader = data[0]
                    if (randomHeaderQuestionList.contains("${survey.codigo}|$questionIdToCompareHeader")) {
                        randomHeaderQuestionList.add(question.codigo)
                    }
                }

            }
        }
    }

    /**
     * Returns the question of the first OBLIGATORIA condition that passes both checks, or null if
     * none does; because && short-circuits, matchesRuleCode runs only after the option check
     * passes.
     */
    fun findMandatoryQuestion(childQuestionRulesToCheck: String, conditions: List<DorroDor>): Question? {
        val mandatoryCondition = conditions.find {condition->
            condition.typeOfRule == DorroDor.TYPEOFRULES.OBLIGATORIA &&
                    hasSpecialOption(condition.question.getOptions().toList()) &&
                    matchesRuleCode(condition.question.codigo, childQuestionRulesToCheck)
        }

        return mandatoryCondition?.question
    }

    /**
     * Returns false unless the id contains '|' and the rules pass the guard; otherwise it compares
     * the first data field of the chosen rule part with the id part at index 1, and ids containing
     * "-" never match.
     */
    fun matchesRuleCode(sQuestionId: String, sRulesToCheck: String): Boolean {
        //Reglas que utiliza visibilidada obligatoria y cuya pregunta pueda ser un dato relevante a encadenar
        if (sRulesToCheck.contains("") &&
            sRulesToCheck.contains(";") &&
            sRulesToCheck.contains("") && sQuestionId.contains('|')
        ) {
            val aQuestionIdReceived: List<String> =
                sQuestionId.split(*charArrayOf())
            val sQuestionIdReceived = aQuestionIdReceived[1]
            val aRulesToCheck: List<String> =
                sRulesToCheck.split(";")
            var rulesToCheck: String? = ""
            for (s in aRulesToCheck) {
                if (s.contains("")) {
                    rulesToCheck = s
                    break
                }
            }
            if (rulesToCheck != null && rulesToCheck.isNotEmpty()) {
                val aRule =
                    rulesToCheck.split(*charArrayOf())
                val aRule2 = aRule[1]
                val rulesToData =
                    aRule2.split(*charArrayOf())
                val rulesToCheckCompare = rulesToData[0]
                return !sQuestionIdReceived.contains("-") && rulesToCheckCompare == sQuestionIdReceived
            }
        }
        return false
    }

    /**
     * Adds one title for each matching question, so a section with two sampled questions puts its
     * title in the result twice; the order follows sections, then questions.
     */
    fun findSectionTitles(surveySection: List<SurveySection>, randomQuestionList: List<String>) : List<String>{
        return surveySection.flatMap { section ->
            section.questions.filter {
                containsString(it.questionId, randomQuestionList)
            }.map { section.title }
        }
    }

    /**
     * Uses exact, case-sensitive equality and stops at the first match.
     */
    fun containsString(sItem: String, list: List<String>): Boolean {
        for (item in list) {
            if (item == sItem) {
                return true
            }
        }
        return false
    }

    /**
     * A list of two or fewer options returns false without being checked; option comparisons
     * ignore case.
     */
    fun hasSpecialOption(options: List<String>): Boolean
    {
        if (options.size > 2 && options.isNotEmpty()) {
            for (option in options) {
                if (option.equals("", ignoreCase = true) || option.equals(
                        "", ignoreCase = true
                    ) || option.equals("", ignoreCase = true)
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Conditions are matched by equality with the question, and only VISIBILIDAD ones count; if
     * several match, the last one's eval overwrites the earlier results, and with none the
     * question stays visible.
     */
    fun isVisible(
        question: Question,
        conditions: List<DorroDor>,
        hmAnswers: HashMap<String, Answer>
    ): Boolean {
        var isVisible = true
        val matchingConditions: List<DorroDor> = conditions.filter { condition ->
            condition.question == question
        }

        for (condition in matchingConditions) {
            if (condition.typeOfRule == DorroDor.TYPEOFRULES.VISIBILIDAD) {
                isVisible = condition.eval(hmAnswers, question)
            }
        }

        return isVisible
    }

    /**
     * A missing key, a null answer or a null text all give false, so only an answer that is
     * present can count as empty.
     */
    fun isAnswerEmpty(questionCode: String, hmRtas: HashMap<String, Answer?>): Boolean {
        val answerText =
            if (hmRtas[questionCode] != null) hmRtas[questionCode]?.text?.lowercase(Locale.getDefault()) else null
        return answerText != null && answerText == ""
    }

}
