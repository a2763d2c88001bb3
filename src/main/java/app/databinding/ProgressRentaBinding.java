/*
 * Wraps a RelativeLayout containing a progress bar and a text view, found by id without any
 * binding framework state. bind looks up each child in turn and returns a holder with final
 * references. It fails with a NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmelor.masuno.R;

import androidx.viewbinding.ViewBindings;

public final class ProgressRentaBinding {

    public final RelativeLayout rootLayout;

    public final RelativeLayout containerLayout;

    public final ProgressBar progressBar;

    public final TextView pedidosText;

    public ProgressRentaBinding(RelativeLayout rootLayout,
                                RelativeLayout containerLayout,
                                ProgressBar progressBar,
                                TextView pedidosText) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.pedidosText = pedidosText;
    }

    public static ProgressRentaBinding bind(View view) {
        // The view itself is taken as the root; any other type fails here with ClassCastException
        // before any lookup.
        RelativeLayout rootLayout = (RelativeLayout) view;

        // id is updated before each lookup, so after a failed lookup it names the view that was
        // missing.
        int id = R.id.progress_renta;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.txt_pedidos_renta;
            TextView pedidosText = (TextView) ViewBindings.findChildViewById(view, id);
            if (pedidosText != null) {
                // The root is passed twice because the layout has no separate container and the
                // root fills both roles.
                return new ProgressRentaBinding(rootLayout, rootLayout, progressBar, pedidosText);
            }
        }

        // Reached only when a lookup returned null. For example, if the progress bar exists but
        // the text view does not, id is the text view's and that name is reported.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

}
