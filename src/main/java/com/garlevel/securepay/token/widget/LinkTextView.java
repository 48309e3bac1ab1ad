/*
 * Card-expiry picker field: a tap opens a DatePickerDialog on the current month, with nothing
 * earlier than the month given to setStartDate. The picked month and year are kept as four digits,
 * MMyy, for getDateText and shown through UiText.monthYearFormat.
 */
package com.garlevel.securepay.token.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.garlevel.securepay.token.model.UiText;

import java.util.Calendar;

/**
 * Card expiry field: a tap opens a date picker from the start date on; the chosen month and year
 * are shown and read back as MMyy.
 */
public class LinkTextView extends TextView implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * Earliest month that can be picked. The month is 1-based and becomes Calendar's 0-based month
     * when the picker opens.
     */
    private int startYear;
    private int startMonth;
    /**
     * Stays empty until the user picks a date.
     */
    private String dateText = "";

    public LinkTextView(Context context) {
        super(context);
        setHint(UiText.selectDateHint);
        setOnClickListener(this);
    }

    public void setStartDate(int year, int month) {
        startYear = year;
        startMonth = month;
    }

    public String getDateText() {
        return dateText;
    }

    @Override
    public void onClick(View v) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getContext(), this,
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        Calendar start = Calendar.getInstance();
        // startMonth is 1-based and Calendar months start at 0, so June (6) becomes 5. Day 1 lets
        // the whole start month be picked.
        start.set(startYear, startMonth - 1, 1);
        dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is 0-based. Picking March 2027 gives month 2 and year 2027, so mm is
        // "03", yy is "27" and dateText is "0327".
        String mm = String.format("%02d", month + 1);
        String yy = String.format("%02d", year % 100);
        dateText = mm + yy;
        setText(String.format(UiText.monthYearFormat, mm, yy));
    }
}
