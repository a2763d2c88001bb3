/*
 * Shows the question text and a five-star RatingBar, and saves each rating change as the float's
 * string form, so 3.5 stars is saved as "3.5". setResponseData parses that string back onto the
 * bar, and resetAnswer clears the bar and saves no answer.
 */
package app.survey.inputs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.pic.model.Question

class RatingQuestionView(context: Context, attrs: AttributeSet?, question: Question) : BaseQuestionView(context, attrs,question) {
    var ratingBar: RatingBar? = null
    var currentRating = 0f
    /**
     * When true, the next change callback skips saving and then clears the flag. It covers only a
     * single callback.
     */
    private var ignoreChange = false

    fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // The rating is recorded even when saving is skipped.
        currentRating = rating
        if (!ignoreChange) {
            saveResponse(currentRating.toString())
        }
        ignoreChange = false
    }

    override fun setResponseData(value: String?) {
        if(value != null) {
            // toFloat throws NumberFormatException for a stored value that is not numeric.
            currentRating = value.toFloat()
            ratingBar!!.rating = currentRating
        } else {
            ratingBar!!.rating = 0f
        }
    }

    override fun resetAnswer() {
        // If the bar was not already at zero, this fires the change listener with fromUser false,
        // which saves "0.0". The next line then replaces that with null.
        ratingBar!!.rating = 0f
        saveResponse(null)
    }

    override fun buildContent(questionComponent: ViewGroup) {
        val questionText = TextView(context)
        questionText.text = question.questionText
        questionText.setPadding(15, 5, 0, 0)
        questionText.typeface = Typeface.DEFAULT_BOLD
        questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        ratingBar = RatingBar(context)
        ratingBar!!.numStars = 5
        ratingBar!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ratingBar!!.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                onRatingChanged(
                    ratingBar,
                    rating,
                    fromUser
                )
            }

        questionComponent.addView(questionText)
        questionComponent.addView(ratingBar)
    }

    companion object {
        private const val MAX_RATING_LEVEL = 8
    }
}
