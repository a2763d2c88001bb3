/*
 * Query builder for SurveySection rows, with no members beyond those ModelQuery provides.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.SurveySection;
import com.fenmelor.pic.util.ModelQuery;

public class SurveySectionQueries extends ModelQuery<SurveySection> {

}
