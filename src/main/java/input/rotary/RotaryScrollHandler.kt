/*
 * Declares two callbacks, onPreRotaryScrollEvent and onRotaryScrollEvent, through which an f_2
 * node receives RotaryScrollEvents.
 */
package input.rotary

import androidx.compose.ui.node.f_2

/**
 * Node that handles [RotaryScrollEvent]s.
 */
public interface RotaryScrollHandler : f_2 {
    public fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean

    public fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
