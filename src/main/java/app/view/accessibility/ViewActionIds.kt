/*
 * Wraps an Int action id in a value class, so it is passed as a plain Int at runtime yet stays a
 * distinct type. The companion exposes named ids, each read from ActionIds.actions by a getter.
 * ViewImportanceSetter compares against these names to pick an Int for the view.
 */
package app.view.accessibility

@JvmInline
value class ViewActionIds(val value: Int) {

    /**
     * Each getter calls ActionIds.actions again on every read rather than caching, so comparisons
     * use whatever it returns at that moment.
     */
    companion object {
        val confirm: ViewActionIds
            get() = ActionIds.actions.confirm()

        val contextClick: ViewActionIds
            get() = ActionIds.actions.contextClick()

        val gestureEnd: ViewActionIds
            get() = ActionIds.actions.gestureEnd()

        val gestureThresholdActivate: ViewActionIds
            get() = ActionIds.actions.gestureThresholdActivate()

        val keyboardTap: ViewActionIds
            get() = ActionIds.actions.keyboardTap()

        val longPress: ViewActionIds
            get() = ActionIds.actions.longPress()

        val reject: ViewActionIds
            get() = ActionIds.actions.reject()

        val segmentFrequentTick: ViewActionIds
            get() = ActionIds.actions.segmentFrequentTick()

        val segmentTick: ViewActionIds
            get() = ActionIds.actions.segmentTick()

        val textHandleMove: ViewActionIds
            get() = ActionIds.actions.textHandleMove()

        val toggleOff: ViewActionIds
            get() = ActionIds.actions.toggleOff()

        val toggleOn: ViewActionIds
            get() = ActionIds.actions.toggleOn()

        val virtualKey: ViewActionIds
            get() = ActionIds.actions.virtualKey()
    }
}
