/*
 * Defines a callback that performs an accessibility action on a host view, plus a family of
 * argument types, one per action kind. No subclass adds anything to the base, which only carries
 * an optional extras Bundle set through setExtras.
 */
package garvato;

import android.os.Bundle;
import android.view.View;

public interface AccessibilityActionDelegate {

    boolean performAction(View host, ActionArguments arguments);

    abstract class ActionArguments {
        public Bundle extras;

        public void setExtras(Bundle extras) {
            this.extras = extras;
        }
    }

    final class ActionCopy extends ActionArguments {

    }

    final class ActionCollapse extends ActionArguments {

    }

    final class ActionExpand extends ActionArguments {

    }

    final class ActionSelect extends ActionArguments {

    }

    final class ActionDismiss extends ActionArguments {

    }

    final class ActionFocus extends ActionArguments {

    }

    final class ActionScroll extends ActionArguments {
    }
}
