/*
 * Drives a date and time selection made only of platform dialogs. onCreate seeds the selection
 * from the intent's default time and opens the date dialog if the date format is valid, otherwise
 * the time dialog. A chosen date leads to the time dialog when the time format is valid. Otherwise
 * hour and minute become 0 and the activity finishes. Finishing returns the request id with the
 * selection in millis, while cancelling any dialog navigates to the home route instead.
 */
package com.alratia.screen_date_time_picker

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.account.DateTimeResult
import app.account.NavRoute
import app.ui.base.BaseActivity

class DateTimePickerActivity : BaseActivity() {

    override fun getLayoutId(): Int = DateTimePickerLayoutIds.pickerLayoutId
    /**
     * Month is kept 1-based here; each pick replaces it with a copy.
     */
    private var selection = PickedDate.create()

    private fun createTitleView(): TextView {
        return layoutInflater.inflate(
            DateTimePickerLayoutIds.pickerViewId,
            null,
            false
        ) as TextView
    }

    private fun readParams(): DateTimePickerParams {
        // Re-reads and casts the intent extra on every call; throws if it is absent.
        return intent.getSerializableExtra("dkee") as DateTimePickerParams
    }

    private fun showDatePickerDialog() {
        val callback = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            selection = selection.copy(year, month + 1, day, selection.hour, selection.minute)
            if (readParams().isTimeFormatValid()) {
                showTimePickerDialog()
            } else {
                // Date-only result: the time is forced to 00:00 before finishing.
                selection = selection.copy(selection.year, selection.month, selection.dayOfMonth, 0, 0)
                finishWithResult()
            }
        }
        val dialog = DatePickerDialog(
            this,
            DateTimePickerStringIds.pickerTitleStringId,
            callback,
            selection.year,
            selection.month - 1,
            selection.dayOfMonth
        )
        showDialog(dialog)
    }

    private fun showTimePickerDialog() {
        val callback = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            selection = selection.copy(selection.year, selection.month, selection.dayOfMonth, hour, minute)
            finishWithResult()
        }
        val dialog = TimePickerDialog(
            this,
            DateTimePickerStringIds.pickerTitleStringId,
            callback,
            selection.hour,
            selection.minute,
            false
        )
        showDialog(dialog)
    }

    private fun finishWithResult() {
        val result = Intent().apply {
            // The id lets the caller match this result to its request.
            putExtra("dsk.,mn", DateTimeResult(readParams().id, selection.toMillis()))
        }
        setResult(RESULT_OK, result)
        finish()
    }

    private fun cancelWithResult() {
        // No setResult is called here; cancelling leaves through navigation.
        navigate(NavRoute.HomeRoute.INSTANCE)
    }

    private fun showDialog(dialog: AlertDialog) {
        if (readParams().hasTitle()) {
            val view = createTitleView()
            view.text = readParams().title
            dialog.setCustomTitle(view)
        }
        // Fires on back or an outside tap, not after a pick.
        dialog.setOnCancelListener {
            cancelWithResult()
        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selection = PickedDate.fromMillis(readParams().defaultTime)
        if (readParams().isDateFormatValid()) {
            showDatePickerDialog()
        } else {
            showTimePickerDialog()
        }
    }
}
