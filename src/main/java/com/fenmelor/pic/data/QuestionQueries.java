/*
 * Builds filters that pick the questions of a survey still due for a client, split by the markers
 * in their rules text: rules containing v>, rules with obl> but no v>, and empty or null rules.
 * All three share one clause and bind, in order, the survey codigo and then the client codigo
 * twice, each through LIKE. They only add a where clause and return this, so the caller must
 * execute it.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.Question;
import com.fenmelor.pic.util.ModelQuery;

/**
 * A question qualifies if its type is not titulo, the current UTC date lies between fechaIni and
 * fechaFin (milliseconds divided by 1000 and read as Unix seconds, so 86400000 becomes one day
 * after the epoch), and its survey has a non-null questionRandomQuantity. It must also be either
 * unanswered by the client or answered on date('now').
 */
public class QuestionQueries extends ModelQuery<Question> {

    /*
     * Busqueda de pregutas con rules que contengan el parametro v> que determina cantidad aleatoria de preguntas para el survey
     */
    public QuestionQueries findChildUnansweredQuestions(String codigoEncuesta, String codigoCliente){
        where("type NOT LIKE 'titulo' AND date('now') BETWEEN date(datetime(fechaIni / 1000 , 'unixepoch')) AND date(datetime(fechaFin / 1000 , 'unixepoch')) AND " +
                "(rules like '%v>%') AND " +
                "surveySection IN (SELECT id FROM SurveySection WHERE SurveySection.survey IN (SELECT id FROM survey WHERE Survey.questionRandomQuantity is not null AND Survey.codigo LIKE ?)) AND " +
                "(codigo  NOT IN (SELECT questionId FROM answer WHERE Question.codigo = questionID AND clienteCodigo LIKE ?) OR codigo IN (SELECT questionId FROM answer WHERE clienteCodigo LIKE ? AND date(datetime(fecha / 1000 , 'unixepoch')) = date('now')))",
                codigoEncuesta, codigoCliente, codigoCliente);
        return this;
    }
    /*
     * Busqueda de pregutas con rules obligatorias (obl>) que no contengan el parametro v>
     */
    public QuestionQueries findHeaderUnansweredQuestions(String codigoEncuesta, String codigoCliente){
        where("type NOT LIKE 'titulo' AND date('now') BETWEEN date(datetime(fechaIni / 1000 , 'unixepoch')) AND date(datetime(fechaFin / 1000 , 'unixepoch')) AND " +
                "(rules like '%obl>%' and rules not like '%v>%') AND " +
                "surveySection IN (SELECT id FROM SurveySection WHERE SurveySection.survey IN (SELECT id FROM survey WHERE Survey.questionRandomQuantity is not null AND Survey.codigo LIKE ?)) AND " +
                "(codigo  NOT IN (SELECT questionId FROM answer WHERE Question.codigo = questionID AND clienteCodigo LIKE ?) OR codigo IN (SELECT questionId FROM answer WHERE clienteCodigo LIKE ? AND date(datetime(fecha / 1000 , 'unixepoch')) = date('now')))",
                codigoEncuesta, codigoCliente, codigoCliente);
        return this;
    }
    /*
     * Busqueda de pregutas que no contengan los parametros aleatorios en sus rules
     */
    public QuestionQueries findUnansweredQuestionsWithoutRules(String codigoEncuesta, String codigoCliente){
        where("type NOT LIKE 'titulo' AND date('now') BETWEEN date(datetime(fechaIni / 1000 , 'unixepoch')) AND date(datetime(fechaFin / 1000 , 'unixepoch')) AND " +
                "(rules  = '' OR rules is null) AND " +
                "surveySection IN (SELECT id FROM SurveySection WHERE SurveySection.survey IN (SELECT id FROM survey WHERE Survey.questionRandomQuantity is not null AND Survey.codigo LIKE ?)) AND " +
                "(codigo  NOT IN (SELECT questionId FROM answer WHERE Question.codigo = questionID AND clienteCodigo LIKE ?) OR codigo IN (SELECT questionId FROM answer WHERE clienteCodigo LIKE ? AND date(datetime(fecha / 1000 , 'unixepoch')) = date('now')))",
                codigoEncuesta, codigoCliente, codigoCliente);
        return this;
    }

    /**
     * LIKE with no added % matches the whole text, ignoring ASCII case.
     */
    public QuestionQueries findQuestionByName(String questionText){
        where("questionText like ?", questionText);
        return this;
    }
}
