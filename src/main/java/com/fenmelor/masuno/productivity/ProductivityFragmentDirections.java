/*
 * Supplies the two navigation steps out of the productivity screen, one to the detail destination
 * and one to the monthly detail destination. Neither step carries arguments, so each returns an
 * ActionOnlyNavDirections built from just its action id.
 */
package com.fenmelor.masuno.productivity;

import androidx.annotation.NonNull;

import com.fenmelor.masuno.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ProductivityFragmentDirections {
    @NonNull
    public static NavDirections actionProductivityFragmentToProductivityDetail() {
        // Only the action id is supplied, through ActionOnlyNavDirections.
        return new ActionOnlyNavDirections(R.id.action_productivity_fragment_to_productivity_detail);
    }

    /**
     * A new directions object is returned on each call.
     */
    @NonNull
    public static NavDirections actionProductivityFragmentToProductivityMonthlyDetail() {
        return new ActionOnlyNavDirections(R.id.action_productivity_fragment_to_productivity_monthly_detail);
    }
}
