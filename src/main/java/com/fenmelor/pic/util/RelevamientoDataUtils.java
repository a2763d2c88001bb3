/*
 * Finds which survey applies to a client and judges whether that survey's data counts as complete.
 * findSurveyMatch first builds a list of candidate survey codes, then takes the first survey from
 * the preferences repository that passes every filter, and returns its code, name and question
 * counts as a SurveyMatch. evaluateSurveyData uses the SurveyMatch objects that
 * CheckResult.ClientData supplies and compares adjusted question totals against question lists for
 * the product id. It returns a complete, incomplete or not-found result.
 */
package com.fenmelor.pic.util;

import android.os.Bundle;

import com.fenmelor.pic.domain.CheckResult;
import com.fenmelor.pic.model.Answer;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Survey;
import com.fenmelor.pic.util.enums.SpecificSurveyEnum;
import com.fenmelor.pic.util.enums.SurveyDataEnumResult;

import app.repository.SurveyRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RelevamientoDataUtils {

    /**
     * Returns null when no survey qualifies. Matching also needs sse.getText() to occur inside the
     * lowercased survey name, so a text containing uppercase letters never matches.
     */
    public static SurveyMatch findSurveyMatch(Cliente cliente, SpecificSurveyEnum sse, boolean isPerfectStore) {
        ArrayList<String> surveysListId = new ArrayList<>();
        SurveyRepository srvRepository = MyApp.getInstance().syncRepository;

        switch (sse) {
            case QUAVOLIN_VARIEDADES:
                final Survey quavolinVarieadesSurvey =  srvRepository.getLatestSurvey();
                if (quavolinVarieadesSurvey != null) {
                    // Each of the four named cases puts at most one code in the list. When the
                    // repository returns null, the list stays empty and the method ends with null.
                    surveysListId = new ArrayList<String>() {{
                        add(quavolinVarieadesSurvey.codigo);
                    }};
                }
                break;
            case QUAVOLIN:
                final Survey quavolinSurvey = srvRepository.getPendingSurvey();
                if (quavolinSurvey != null) {
                    surveysListId = new ArrayList<String>() {{
                        add(quavolinSurvey.codigo);
                    }};
                }
                break;
            case COORDINATES:
                final Survey coordinatesSurvey =  srvRepository.getCurrentSurvey();
                if (coordinatesSurvey != null) {
                    surveysListId = new ArrayList<String>() {{
                        add(coordinatesSurvey.codigo);
                    }};
                }
                break;
            case RATE_MY_APP:
                final Survey rateMyAppSurvey = srvRepository.getActiveSurvey();
                if (rateMyAppSurvey != null) {
                    surveysListId = new ArrayList<String>() {{
                        add(rateMyAppSurvey.codigo);
                    }};
                }
                break;
            default:
                // Every other survey kind takes its candidates from the client. The null check in
                // the loop guards against a null list coming from here.
                surveysListId = Survey.GetCollectionCensosId(cliente);
                break;
        }

        for (Survey srv : MyApp.getInstance().prefsRepository.getSurveys()) {

            String surveyKey = srv.codigo;
            String nombre = srv.nombre;

            boolean isValidDateS = srv.esVigente();

            // Surveys are checked in the order getSurveys() returns them, and the first one that
            // passes every condition wins.
            if (nombre != null &&
                    surveysListId != null &&
                    surveysListId.contains(surveyKey) &&
                    isValidDateS) {

                if (!nombre.toLowerCase().contains(sse.getText()))
                    continue;

                // Is true only when this survey kind's text equals RATE_MY_APP's text, ignoring
                // case. It is passed on when the answers are loaded.
                boolean isFromsppMyApp = sse.getText().equalsIgnoreCase(SpecificSurveyEnum.RATE_MY_APP.getText());

                HashMap<String, Answer> asw = MyApp.getInstance().prefsRepository.getAnswers(srv, cliente, isFromsppMyApp);
                // The perfect-store flag reaches the count only when the caller asked for it and
                // the survey kind's lowercased text contains PERFECT_STORE's text.
                int total = MyApp.getInstance().prefsRepository.getQuestionCount(srv.codigo, isPerfectStore && sse.getText().toLowerCase().contains(SpecificSurveyEnum.PERFECT_STORE.getText()), false);
                int answeredQuestions = MyApp.getInstance().prefsRepository.getAnsweredQuestionCount(srv, asw, total);

                // The id is the code prefixed with "RELEV", so code "12" becomes "RELEV12".
                final SurveyMatch surveyMatch = new SurveyMatch("RELEV"+surveyKey, surveyKey, nombre, total, answeredQuestions);
                Bundle b = new Bundle();
                b.putInt("pantalla", 7);
                return surveyMatch;
            }
        }

        return null;
    }

    public static SurveyDataEnumResult evaluateSurveyData(CheckResult.ClientData cd, Cliente client) {

        // Missing client data is reported as complete, not as not found.
        if (cd == null)
            return new SurveyDataEnumResult.SurveyCompleteResult("");

        SurveyMatch mCurrentQuavolin = cd.getRelevamientoDataObligatoryQuestionTrue();

        HashMap<String, Integer> hmSurveysObliga = cd.getHmSurveyNonVisibleObligatoryQuestionCount();
        HashMap<String, Integer> hmSurveysObligaAns = cd.getHmSurveyNonVisibleObligatoryAnswerCount();

        String producId = MyApp.getInstance().prefsRepository.getProductId();

        if (mCurrentQuavolin != null) {

            final String surveyId = mCurrentQuavolin.getCodigo();
            int totalQuestions = mCurrentQuavolin.getTotal();
            int answeredQuestions = mCurrentQuavolin.getAnswered();
            // A survey with no entry in either map counts as having 0 hidden obligatory questions
            // or answers.
            int questionCount = hmSurveysObliga.get(surveyId) != null ? hmSurveysObliga.get(surveyId) : 0;
            int answerCount = hmSurveysObligaAns.get(surveyId) != null ? hmSurveysObligaAns.get(surveyId) : 0;

            // Removes hidden obligatory questions from the total, so 10 total with 2 hidden leaves
            // 8.
            totalQuestions = totalQuestions - questionCount;
            String[] splitByCaracter = NumberUtils.splitByChar(producId, '.');
            ArrayList<List> questComplete = new ArrayList<>();
            // The first candidate list is for the full product id, followed by one list for each
            // piece NumberUtils.splitByChar returns for '.'.
            questComplete.add(MyApp.getInstance().prefsRepository.getQuestions(surveyId, producId, client.codigo, true));
            for (String s : splitByCaracter) {
                List question = MyApp.getInstance().prefsRepository.getQuestions(surveyId, s, client.codigo, true);
                questComplete.add(question);
            }
            // A single matching question list is enough to treat the survey as complete
            boolean matchFound = false;
            for (List q : questComplete) {
                // Each list's size, less the hidden answer count and clamped at 0, must equal the
                // adjusted total. With a total of 8, 1 hidden answer and a 9-question list, 9-1=8
                // matches.
                int count = q.size() - answerCount;
                if (count < 0) {
                    count = 0;
                }

                if (totalQuestions == count) {
                    matchFound = true;
                    break;
                }
            }
            // When nothing matches and there is no false-question survey, the method still falls
            // through to a complete result.
            if (!matchFound) {
                SurveyMatch mSurveyNonVisibleObligatoryQuestionFalse = cd.getRelevamientoDataObligatoryQuestionFalse();
                if (mSurveyNonVisibleObligatoryQuestionFalse != null)
                    return new SurveyDataEnumResult.SurveyIncompleteResult(mSurveyNonVisibleObligatoryQuestionFalse);
            }
            return new SurveyDataEnumResult.SurveyCompleteResult("");
        } else {
            // Without an obligatory-question survey the result is not found, whatever the two maps
            // contain.
            return new SurveyDataEnumResult.SurveyNotFoundResult("");
        }
    }

    /**
     * Plain holder with public mutable fields. total and answered are copied when the object is
     * built and are not recalculated later.
     */
    public static class SurveyMatch {
        public String id;
        public String codigo;
        public String nombre;
        public int total;
        public int answered;

        public SurveyMatch(String id, String codigo, String nombre, int total, int answered) {
            this.id = id;
            this.codigo = codigo;
            this.nombre = nombre;
            this.total = total;
            this.answered = answered;
        }

        public int getTotal() {
            return total;
        }

        public int getAnswered() {
            return answered;
        }

        public String getNombre() { return nombre; }

        public String getCodigo() {
            return codigo;
        }

        public String getId() {
            return id;
        }
    }

}
