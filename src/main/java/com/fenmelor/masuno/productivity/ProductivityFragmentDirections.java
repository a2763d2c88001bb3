package com.fenmelor.masuno.productivity;

import androidx.annotation.NonNull;

import com.fenmelor.masuno.R;

import app.navigation.a_2;
import app.navigation.e1_2;

/**
 * Actions from the productivity screen. Neither action carries arguments.
 */
public class ProductivityFragmentDirections {
    @NonNull
    public static e1_2 actionProductivityFragmentToProductivityDetail() {
        // Only the action id is supplied, through a_2.
        return new a_2(R.id.action_productivity_fragment_to_productivity_detail);
    }

    @NonNull
    public static e1_2 actionProductivityFragmentToProductivityMonthlyDetail() {
        return new a_2(R.id.action_productivity_fragment_to_productivity_monthly_detail);
    }
}
