package com.garsalio.balancebenefits.fragments.date_picker

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

// The defaults let the framework re-create the dialog after a recreate; its screen then hands the
// listener on again.
class DatePickerFragment(var initialDate: Date? = null,
                         var listener: (day: Int, monthOfYear: Int, year: Int) -> Unit = { _, _, _ -> }) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val c = Calendar.getInstance()

        if(initialDate != null){
            c.time = initialDate
        }

        // Use the current date as the default date in the picker
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]

        // Create a new instance of DatePickerDialog and return it
        return DatePickerDialog(activity as Context, this, year, month, day)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        listener(day, month, year)
    }
}
