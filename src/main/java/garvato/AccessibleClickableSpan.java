package garvato;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A ClickableSpan that, when clicked, performs the given accessibility action through
 * its delegate, passing its span id in the action arguments.
 */
public final class AccessibleClickableSpan extends ClickableSpan {

    public final int spanId;
    public final ClickableSpanDelegate delegate;
    public final int actionId;

    public AccessibleClickableSpan(int spanId, ClickableSpanDelegate delegate, int actionId) {
        this.spanId = spanId;
        this.delegate = delegate;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View widget) {
        // A fresh Bundle per click keeps arguments from one click out of the next.
        Bundle arguments = new Bundle();
        // The receiver reads the span id from this key, so it must match the key the delegate's
        // action handler looks up.
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        delegate.performAction(actionId, arguments);
    }

}
