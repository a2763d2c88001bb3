package app.sales

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property carries its JSON key via SerializedName, so renaming a property keeps the wire name; the key
 * strings must match the payload exactly.
 */
data class SurveyResponse(
    @SerializedName("surveyCode") @Expose var surveyCode: String,
    @SerializedName("surveyName") @Expose var surveyName: String,
    @SerializedName("employeeTypeAssignments") @Expose var employeeTypeAssignments: List<String>,
    @SerializedName("surveyTypeCode") @Expose var surveyTypeCode: String,
    @SerializedName("tenantName") @Expose var tenantName: String,
    @SerializedName("from") @Expose var from: String,
    @SerializedName("until") @Expose var until: String,
    @SerializedName("targetedClients") @Expose var targetedClients: List<String>,
    @SerializedName("noSurveyed") @Expose var noSurveyed: List<String>,
    @SerializedName("questions") @Expose var questions: List<QuestionResponse>

)
