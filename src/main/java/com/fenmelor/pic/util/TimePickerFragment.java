/*
 * Shows a time picker dialog that starts at the "hour" and "minute" ints from the arguments
 * bundle, and passes the chosen time to the listener set with setTimeListener.
 */
package com.fenmelor.pic.util;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class TimePickerFragment extends DialogFragment {
    public int hour, minute;
    public TimePickerDialog.OnTimeSetListener listener;

    public void setTimeListener(TimePickerDialog.OnTimeSetListener listener){
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // false selects the 12-hour AM/PM display, though hour is still given as 0 to 23. A
        // missing bundle key starts at 0.
        TimePickerDialog time = new TimePickerDialog(getActivity(), listener, hour, minute, false);
        return time;

    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        hour = args.getInt("hour");
        minute = args.getInt("minute");
    }

}
