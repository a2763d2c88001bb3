package app.rewards.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding.RewardsCampaignValueBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.OrderUtils
import kotlin.math.roundToInt

/**
 * One target of a campaign (coverage, volume or execution) in its row: the title, a bar filled to
 * the progress over the target (raised by the plus award when there is one) and the figures.
 */
class RewardProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = RewardsCampaignValueBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    /** [showDetails] adds the daily media still needed (current campaigns); the bar runs up to [targetPlus]. */
    fun setProgress(drawable: Drawable, target: Double, progress: Double, media: Double, targetPlus: Double, showDetails: Boolean) {
        // The percent is measured against targetPlus, not target. For example, progress 45 of
        // targetPlus 60 gives 75. A targetPlus of 0 or less shows 0 instead of dividing by zero.
        val percent = if (targetPlus > 0) progress * 100 / targetPlus else 0.0
        binding.progressBar.progressDrawable = drawable
        // Max is set before progress, because the bar clamps progress to whatever max it holds at
        // that moment.
        binding.progressBar.max = 100
        binding.progressBar.progress = percent.roundToInt().coerceIn(0, 100)
        binding.valueText.text = context.getString(R.string.rewards_progress_value, OrderUtils.formatDecimal(progress), OrderUtils.formatDecimal(targetPlus))
        binding.subtitleText.text = context.getString(R.string.rewards_progress_target, OrderUtils.formatDecimal(target))
        binding.amountText.text = context.getString(R.string.rewards_progress_media, OrderUtils.formatDecimal(media))
        binding.amountText.visibility = if (showDetails) View.VISIBLE else View.GONE
        // Unlike the bar, the text is not clamped. Progress 90 of 60 shows "150%" over a full bar.
        binding.percentText.text = "${percent.roundToInt()}%"
    }
}
