/*
 * Holds one titled section of a survey, stored through ActiveAndroid columns, along with a list of
 * its questions that is loaded only when first asked for. getQuestions(refresh) fills that list
 * from stored Question rows that point at this section when the entity has an id, or with an empty
 * list when it has none. tienePreguntasVigentes goes through getQuestions, but addQuestion and
 * getCount use the field directly, so the list must first be set by getQuestions or
 * setQuestionList.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.fenmelor.pic.data.SurveySectionQueries;
import com.fenmelor.pic.util.EntityBase;

import java.util.ArrayList;
import java.util.List;

public class SurveySection extends EntityBase<SurveySection> {
    @Column
    private Survey survey;

    @Column
    private String title = "";
    @Column
    private int avance;

    /**
     * Not a column: it is filled by getQuestions, replaced by setQuestionList, and null until one
     * of them runs.
     */
    private List<Question> questions;




    public static SurveySectionQueries getAll(){
        return new SurveySectionQueries();
    }


    // Default constructor
    public SurveySection() {

    }
    public SurveySection( String codigo, Survey survey, String title  ) {
        super();
        this.codigo = codigo;
        this.setSurvey(survey);
        this.title = title;
        // Left null so that the first getQuestions call does the load.
        this.questions = null;
    }

    public void addQuestion(Question q){
        questions.add(q);
    }

    public int getAvance() {
        return avance;
    }

    public int getCount(){
        return questions.size();
    }

    public List<Question> getQuestions() {
        return getQuestions(false);
    }

    public Survey getSurvey() {
        return survey;
    }

    public String getTitle() {
        return title;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public void setQuestionList(List<Question> qList) {
        this.questions = qList;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns TRUE at the first question that is in force, and FALSE when none is or the list is
     * empty.
     */
    public Boolean tienePreguntasVigentes(){
        for (Question q : this.getQuestions()){
            if (q.esVigente())
                return Boolean.TRUE;
        }
    return Boolean.FALSE;
    }

    public List<Question> getQuestions(boolean refresh) {
        // Passing true drops the cached list, so the next lines reload it from storage.
        if (refresh) questions = null;
        if (questions == null) {
            // A section that was never saved has no id to query by, so it gets an empty list.
            if (this.getId() != null)
                this.questions = getMany(Question.class, "surveySection");
            else
                this.questions =  new ArrayList<Question>();
        }
        return questions;
    }

}
