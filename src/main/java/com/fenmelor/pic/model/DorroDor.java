/*
 * Holds one survey rule parsed from a question's rule text and decides it against the answers
 * entered so far. The three-argument constructor turns a rule such as "v>P3=Si" into a rule type,
 * the code of the question to check, and the option or range to compare with. eval and
 * evalHiddenQuestionForClean look that code up in an answer map keyed by question code. Visibility
 * rules compare against the '|' parts of the answer, required rules test only presence, and both
 * range rules compare a number with "low/high" bounds.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.data.DorroDorQueries;
import com.fenmelor.pic.util.EntityBase;
import com.fenmelor.pic.util.NumberUtils;

import java.util.HashMap;
import java.util.List;

@Table(name = "DorroDor")
public class DorroDor extends EntityBase<DorroDor> {
	/**
	 * Set only from the constructor's prefix: "v", "obl", "numero_adv" and "numero_err", matched
	 * without case.
	 */
	public enum TYPEOFRULES{VISIBILIDAD, OBLIGATORIA, NUMERO_RANGO_ADVERTIR, NUMERO_RANGO_ERROR}

	@Column
	public Question question;

	@Column
	public TYPEOFRULES typeOfRule;

	@Column
	public String questionToCheck;

	// choice check option
	@Column
	public String choice;  // guarda la opcion elegida

	@Column
	public String ruleArguments;

	@Column
	public Survey survey;


	private String findAnswerText(List<Answer> answers, String questionId) {

		for (Answer ans : answers) {
			if (ans.questionID.equals(questionToCheck)) return ans.text;
		}
		return null;
	}

	/**
	 * Returns whether the rule holds. A visibility rule holds when any '|' part of the checked
	 * answer equals choice, ignoring case: choice "Si" with answer "A|si" holds. With no checked
	 * answer, a "no" or "n/a" on the target question holds for every type; otherwise a required
	 * rule fails and the range rules hold.
	 */
	public boolean eval(HashMap<String, Answer> answers, Question targetQuestion) {
		String answerToCurrentQuestion = targetQuestion != null && answers.get(targetQuestion.codigo) != null ? answers.get(targetQuestion.codigo).text : null;
		String answerFromEvaluatedQuestion = answers.get(questionToCheck)==null? null:answers.get(questionToCheck).text;
		if (answerFromEvaluatedQuestion != null && typeOfRule == TYPEOFRULES.VISIBILIDAD) {
			String[] opts = NumberUtils.splitByChar(answerFromEvaluatedQuestion, '|');
			for (String option : opts) {
				if (option.equalsIgnoreCase(choice)) return true;
			}
		}
		if (answerFromEvaluatedQuestion == null && answerToCurrentQuestion != null && (answerToCurrentQuestion.equalsIgnoreCase("no")
				|| answerToCurrentQuestion.equalsIgnoreCase("n/a")
		)) return true;

		if (answerFromEvaluatedQuestion == null && typeOfRule == TYPEOFRULES.OBLIGATORIA) return false;
		if (answerFromEvaluatedQuestion != null && typeOfRule == TYPEOFRULES.OBLIGATORIA) return true;
		if (answerFromEvaluatedQuestion == null) if (typeOfRule == TYPEOFRULES.NUMERO_RANGO_ERROR || typeOfRule == TYPEOFRULES.NUMERO_RANGO_ADVERTIR)
			return true;

		// The range check is inclusive, so with ruleArguments "1/10" an answer of "5" or "10"
		// holds and "12" falls through to false. A non-numeric bound or answer makes
		// Float.parseFloat throw NumberFormatException.
		if (answerFromEvaluatedQuestion != null && (typeOfRule == TYPEOFRULES.NUMERO_RANGO_ERROR || typeOfRule == TYPEOFRULES.NUMERO_RANGO_ADVERTIR)) {
			String[] opt = ruleArguments != null ? NumberUtils.splitByChar(ruleArguments, '/') : null;
			if (opt != null & opt.length > 1) {
				float ini = Float.parseFloat(opt[0]);
				float fin = Float.parseFloat(opt[1]);
				float tocheck = Float.parseFloat(answerFromEvaluatedQuestion);
				if (tocheck >= ini && tocheck <= fin) return true;
			}
		}

		return false;
	}

	/**
	 * True when a visibility rule fails while the hidden question still holds an answer, so that
	 * answer can be cleared. The comparison is with each '|' part of the answer, as in eval.
	 */
	public boolean evalHiddenQuestionForClean(HashMap<String, Answer> answers, Question targetQuestion) {
		String answerOnCurrentQuestion = targetQuestion != null && answers.get(targetQuestion.codigo) != null ? answers.get(targetQuestion.codigo).text : null;
		String answerFromEvaluatedQuestion = answers.get(questionToCheck)==null? null:answers.get(questionToCheck).text;
		return typeOfRule == TYPEOFRULES.VISIBILIDAD &&
				answerFromEvaluatedQuestion != null &&
				!anyOptionMatchesChoice(answerFromEvaluatedQuestion) &&
				answerOnCurrentQuestion != null;

	}

	private boolean anyOptionMatchesChoice(String answer) {
		for (String option : NumberUtils.splitByChar(answer, '|')) {
			if (option.equalsIgnoreCase(choice)) return true;
		}
		return false;
	}

	public DorroDorQueries getAll(){
		return new DorroDorQueries();
	}

	public DorroDor() {
	}

	public DorroDor(Question q, String ru, Survey su) {
		super();
		this.question = q;
		this.survey = su;
		// Rule text that does not split into exactly two parts on '>' leaves every rule field
		// null.
		String[] r = NumberUtils.splitByChar(ru, '>');
		if (r.length == 2) {
			if (r[0].toLowerCase().equals("v"))
				this.typeOfRule = TYPEOFRULES.VISIBILIDAD;
			else if (r[0].toLowerCase().equals("obl"))
				this.typeOfRule = TYPEOFRULES.OBLIGATORIA;
			else if (r[0].toLowerCase().equals("numero_adv"))
				this.typeOfRule = TYPEOFRULES.NUMERO_RANGO_ADVERTIR;
			else if (r[0].toLowerCase().equals("numero_err"))
				this.typeOfRule = TYPEOFRULES.NUMERO_RANGO_ERROR;

			// The part after '>' must contain '='. For "v>P3=Si" in survey "S1", this sets
			// questionToCheck to "S1|P3" and choice to "Si".
			if (this.typeOfRule == TYPEOFRULES.VISIBILIDAD) {

				String[] cc = NumberUtils.splitByChar(r[1], '=');
				this.questionToCheck = this.survey.codigo + "|" + cc[0].trim();
				this.choice = cc[1].trim();
			} else if (this.typeOfRule == TYPEOFRULES.OBLIGATORIA)
				this.questionToCheck = this.question.codigo;
			else if (this.typeOfRule == TYPEOFRULES.NUMERO_RANGO_ADVERTIR) {
				this.questionToCheck = this.question.codigo;
				this.ruleArguments = r[1];
			} else if (this.typeOfRule == TYPEOFRULES.NUMERO_RANGO_ERROR) {
				this.questionToCheck = this.question.codigo;
				this.ruleArguments = r[1];
			}
		}
	}



}
