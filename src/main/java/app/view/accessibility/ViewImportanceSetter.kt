/*
 * Applies an action id to one Android view: the id is matched against the named ViewActionIds
 * constants, turned into a fixed Int, and passed with the view to ViewCompat.X.
 */
package app.view.accessibility

import android.view.View
import androidx.core.view.ViewCompat

class ViewImportanceSetter(private val view: View) : ImportanceSetter {
    override fun setImportance(actionId: ViewActionIds) {
        // Map the action id to the platform constant passed to the view
        ViewCompat.X(view, when {
            // Branches run top to bottom comparing wrapped Ints, so if two names returned the same
            // value the first wins; longPress gives 0, toggleOn 21, and an unmatched id -1.
            actionId == ViewActionIds.confirm -> 16
            actionId == ViewActionIds.contextClick -> 6
            actionId == ViewActionIds.gestureEnd -> 13
            actionId == ViewActionIds.gestureThresholdActivate -> 23
            actionId == ViewActionIds.keyboardTap -> 3
            actionId == ViewActionIds.longPress -> 0
            actionId == ViewActionIds.reject -> 17
            actionId == ViewActionIds.segmentFrequentTick -> 27
            actionId == ViewActionIds.segmentTick -> 26
            actionId == ViewActionIds.textHandleMove -> 9
            actionId == ViewActionIds.toggleOff -> 22
            actionId == ViewActionIds.toggleOn -> 21
            actionId == ViewActionIds.virtualKey -> 1
            else -> -1
        })
    }
}
