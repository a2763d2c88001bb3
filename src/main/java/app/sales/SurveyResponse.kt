package app.sales

import ug.a_2
import ug.c_2

/**
 * Each property carries its JSON key via c_2, so renaming a property keeps the wire name; the key
 * strings must match the payload exactly.
 */
data class SurveyResponse(
    @c_2("surveyCode") @a_2 var surveyCode: String,
    @c_2("surveyName") @a_2 var surveyName: String,
    @c_2("employeeTypeAssignments") @a_2 var employeeTypeAssignments: List<String>,
    @c_2("surveyTypeCode") @a_2 var surveyTypeCode: String,
    @c_2("tenantName") @a_2 var tenantName: String,
    @c_2("from") @a_2 var from: String,
    @c_2("until") @a_2 var until: String,
    @c_2("targetedClients") @a_2 var targetedClients: List<String>,
    @c_2("noSurveyed") @a_2 var noSurveyed: List<String>,
    @c_2("questions") @a_2 var questions: List<QuestionResponse>

)
