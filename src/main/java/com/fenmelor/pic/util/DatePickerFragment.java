/*
 * Shows a date picker dialog that starts at the "year", "month" and "day" ints from the arguments
 * bundle, and reports the chosen date to the listener set through setDateListener.
 */
package com.fenmelor.pic.util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class DatePickerFragment extends DialogFragment {
    public int year, month, day;
    public DatePickerDialog.OnDateSetListener listener;

    public void setDateListener(DatePickerDialog.OnDateSetListener listener){
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Month is zero-based, as DatePickerDialog expects. With a null listener the dialog still
        // shows but reports nothing.
        DatePickerDialog date = new DatePickerDialog(getActivity(), listener, year, month, day);
        return date;

    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        // Reads the start date when the arguments are attached, so args must not be null. A
        // missing key reads as 0.
        year = args.getInt("year");
        month = args.getInt("month");
        day = args.getInt("day");
    }

}
