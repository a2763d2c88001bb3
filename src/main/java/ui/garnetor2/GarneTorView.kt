/*
 * Shows one objective's progress. updateProgress turns progress and objective into a percentage
 * that drives both the indicator text and a 0 to 100 progress bar, and it fills in the target,
 * daily-average and amount texts. setTitle only sets the heading.
 */
package ui.garnetor2

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.GarneTorTargetCampainSubitemValueBinding
import formatting.CurrencyFormatter
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.NumberUtils

class GarneTorView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated without attaching, then added once in init, so the layout root becomes this view's
     * only child.
     */
    var binding =
        GarneTorTargetCampainSubitemValueBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun setTitle(title: String) {
        binding.txtTitle.text = title
    }

    fun updateProgress(
        drawableProgress: Drawable,
        objective: Double,
        progress: Double,
        averagePerDay: Double,
        showUnit: Boolean
    ){

        // Example: progress 30 against objective 120 gives 25.0, so the bar is set to 25 out of
        // the maximum of 100 set below.
        val percentage = progress * 100 / objective

        binding.txtValueTarget.text = context.getString(R.string.daily_resume_objetivo, OrderUtils.formatDecimal(objective))
        binding.txtIndicator.text = context.getString(R.string.daily_resume_avance,  CurrencyFormatter.format(
            NumberUtils.formatCurrencyDigits(percentage, 2))+"%")

        val averageDailyStr = CurrencyFormatter.format(
            NumberUtils.formatCurrencyDigits(averagePerDay, 2)
        )
          
        binding.txtMoneyValueUnit.text = context.getString(R.string.daily_resume_media_diaria, averageDailyStr)
        binding.progressBar.max = 100
        // toInt drops the fraction, so 25.9 fills the bar to 25; the true argument animates the
        // change.
        binding.progressBar.setProgress(percentage.toInt(), true)
        binding.progressBar.progressDrawable = drawableProgress
        binding.progressBar.requestLayout()
        binding.txtMoneyValue.text = OrderUtils.formatDecimal(objective)
        // This method only ever sets the unit text to GONE and never back to VISIBLE.
        if(!showUnit){
            binding.txtMoneyValueUnit.visibility = View.GONE
        }
    }
}
