/*
 * Sorts a sales figure into one of three status codes by comparing the month's real total with the
 * monthly target and with the pace expected by today. Both entry points run the same logic, one
 * over a product group's coverage and one over a single foco, using the current calendar month.
 */
package app.focos.status

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura
import com.fenmelor.pic.model.focos.Foco
import java.util.Calendar

object FocoStatusRule {

    private var TAG: String = FocoStatusRule::class.java.simpleName

    // 3: monthly target reached, 1: behind the daily pace, 2: otherwise
    fun evaluateCoverage(groupProductCobertura: GroupProductCobertura): Int {

        val calendarDate = Calendar.getInstance()
        val daysInMonth =  calendarDate.getActualMaximum(Calendar.DAY_OF_MONTH)

        val targetMonthly =  groupProductCobertura.targetMonthly
        val currentDay =  calendarDate.get(Calendar.DAY_OF_MONTH)
        // Integer division drops the remainder, so a target of 100 in a 30-day month gives 3 per
        // day, and on day 10 the expected pace is 30. A real total of 25 then returns 1.
        val targetDaily = if(targetMonthly != null) targetMonthly.toInt() / daysInMonth else 0
        val realMonthly = groupProductCobertura.realMonthly ?: return 2

        if(targetMonthly != null && targetMonthly.toInt() != 0 && realMonthly >= targetMonthly)  return 3
        if(realMonthly < targetDaily * currentDay)  return 1

        return 2
    }
    // 3: monthly target reached, 1: behind the daily pace, 2: otherwise
    fun evaluateFoco(foco: Foco): Int {

        val calendarDate = Calendar.getInstance()
        val daysInMonth =  calendarDate.getActualMaximum(Calendar.DAY_OF_MONTH)

        val targetMonthly =  foco.targetMonthly
        val currentDay =  calendarDate.get(Calendar.DAY_OF_MONTH)
        val targetDaily = if(targetMonthly != null) targetMonthly.toInt() / daysInMonth else 0
        // A missing real total gives the middle status, before either target check runs.
        val realMonthly = foco.realMonthly ?: return 2

        if(targetMonthly != null && targetMonthly.toInt() != 0 && realMonthly >= targetMonthly)  return 3
        if(realMonthly < targetDaily * currentDay)  return 1

        return 2
    }

}
