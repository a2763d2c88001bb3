/*
 * Drives a row of date-range filter buttons: today plus optional 7, 15, 30 and 45 day back
 * offsets. Clicks are wired once in init and only report the offset (0, -7, -15, -30 or -45) to
 * onDaySelected. Nothing is redrawn until the caller runs bindAvailableDays again with the chosen
 * offset. That call shows or hides each bar and shares the layout weight among the visible
 * buttons. It also highlights the active button, shows its start date under it and sizes the date
 * labels by how many buttons are shown.
 */
package app.telmero.ui

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import app.databinding.DateFilterButtonsBinding

import com.fenmelor.masuno.R

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class DayFilterBinder(
    private val binding: DateFilterButtonsBinding,
    private val onDaySelected: (Int) -> Unit
) {

    private val context = binding.root.context

    private val buttonBar = binding.llBotoneraFiltroDiasTemplate

    private val todayButton = binding.btFiltroDiaHoy

    private val sevenDayBar = binding.llBotoneraFiltroDiasTemplate7D
    private val sevenDayButton = binding.btFiltroDia7d
    private val sevenDayLabel = binding.tvFiltroDia7d

    private val fifteenDayBar = binding.llBotoneraFiltroDiasTemplate15D
    private val fifteenDayButton = binding.btFiltroDia15d
    private val fifteenDayLabel = binding.tvFiltroDia15d

    private val thirtyDayBar = binding.llBotoneraFiltroDiasTemplate30D
    private val thirtyDayButton = binding.btFiltroDia30d
    private val thirtyDayLabel = binding.tvFiltroDia30d

    private val fortyFiveDayBar = binding.llBotoneraFiltroDiasTemplate45D
    private val fortyFiveDayButton = binding.btFiltroDia45d
    private val fortyFiveDayLabel = binding.tvFiltroDia45d

    /**
     * Weight each visible button gets; weightSum is this times the visible count, e.g. today, 7
     * and 30 days give 3 × 20 = 60.
     */
    private val weightPerButton = 20F

    init {
        bindClickListeners()
    }

    private fun onTodayClicked(view: View) = onDaySelected(0)

    private fun onSevenDayClicked(view: View) = onDaySelected(-7)

    private fun onFifteenDayClicked(view: View) = onDaySelected(-15)

    private fun onThirtyDayClicked(view: View) = onDaySelected(-30)

    private fun onFortyFiveDayClicked(view: View) = onDaySelected(-45)

    /**
     * A count of 1 or 2 buttons uses text_size_smallerer, 3 uses text_size_micro_2, and 4 or 5 use
     * text_size_micro. Only the four date labels change, not the button captions.
     */
    private fun updateTextSize(days: Int) {
        val size = when {
            days <= 2 -> R.dimen.text_size_smallerer
            days == 3 -> R.dimen.text_size_micro_2
            else -> R.dimen.text_size_micro
        }
        val textSize = context.resources.getDimension(size)
        sevenDayLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        fifteenDayLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        thirtyDayLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        fortyFiveDayLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Negative offsets move back in time, so -7 gives the date one week before today, written as
     * day/month/two-digit year in the default locale.
     */
    private fun formatDate(days: Int): String =
        (if (days == 0) LocalDate.now() else LocalDate.now().plusDays(days.toLong()))
            .format(DateTimeFormatter.ofPattern("dd/MM/yy", Locale.getDefault()))

    /**
     * days is the selected offset and availableDays lists the offsets to show; values other than
     * -7, -15, -30 and -45 in the list are ignored, and today is always shown.
     */
    fun bindAvailableDays(
        days: Int,
        availableDays: List<Int>
    ) {
        val hasSevenDays = availableDays.contains(-7)
        val hasFifteenDays = availableDays.contains(-15)
        val hasThirtyDays = availableDays.contains(-30)
        val hasFortyFiveDays = availableDays.contains(-45)
        todayButton.visibility = View.VISIBLE
        sevenDayBar.visibility =
            if (hasSevenDays) View.VISIBLE else View.GONE
        fifteenDayBar.visibility =
            if (hasFifteenDays) View.VISIBLE else View.GONE
        thirtyDayBar.visibility =
            if (hasThirtyDays) View.VISIBLE else View.GONE
        fortyFiveDayBar.visibility =
            if (hasFortyFiveDays) View.VISIBLE else View.GONE
        // Starts at 1 for the always-visible today button, so the count runs from 1 to 5.
        var countableButtons = 1
        if (hasSevenDays) countableButtons++
        if (hasFifteenDays) countableButtons++
        if (hasThirtyDays) countableButtons++
        if (hasFortyFiveDays) countableButtons++
        if (countableButtons > 0){
            buttonBar.weightSum = countableButtons * weightPerButton
        } else {
            buttonBar.weightSum = weightPerButton
        }
        // Today has no date label; a days value that matches no button leaves all five
        // unhighlighted.
        bindFilterButton(todayButton, null, isActive = days == 0)
        bindFilterButton(sevenDayButton, sevenDayLabel, days == -7, -7)
        bindFilterButton(fifteenDayButton, fifteenDayLabel, days == -15, -15)
        bindFilterButton(thirtyDayButton, thirtyDayLabel, days == -30, -30)
        bindFilterButton(fortyFiveDayButton, fortyFiveDayLabel, days == -45, -45)
        updateTextSize(countableButtons)
    }

    private fun bindClickListeners() {
        todayButton.setOnClickListener { onTodayClicked(it) }
        sevenDayButton.setOnClickListener { onSevenDayClicked(it) }
        fifteenDayButton.setOnClickListener { onFifteenDayClicked(it) }
        thirtyDayButton.setOnClickListener { onThirtyDayClicked(it) }
        fortyFiveDayButton.setOnClickListener { onFortyFiveDayClicked(it) }
    }

    private fun bindFilterButton(
        button: Button,
        label: TextView?,
        isActive: Boolean,
        days: Int? = null
    ) {
        button.isSelected = isActive
        button.setBackgroundResource(
            if (isActive) R.drawable.selector_btn_gray else R.drawable.selector_btn_light_gray
        )
        // The caption is white whether the button is active or not; only the background tells the
        // two states apart.
        button.setTextColor(ContextCompat.getColor(context, R.color.white))
        label?.text = if (days == null) "" else formatDate(days)
        // Today and buttons without a label keep the label INVISIBLE rather than GONE, so the
        // layout keeps its space.
        if (label == null || days == null || days == 0) {
            label?.visibility = View.INVISIBLE
            return
        }
        // Only the selected, visible button shows its start date; every other label stays
        // invisible.
        if (button.visibility == View.VISIBLE && isActive) {
            label.text = formatDate(days)
            label.visibility = View.VISIBLE
            return
        }
        label.visibility = View.INVISIBLE
    }

}
