/*
 * Holds resource ids for the picker layout and its picker view.
 */
package com.alratia.screen_date_time_picker;

public final class DateTimePickerLayoutIds {

    public static final int pickerLayoutId = 2131492904;
    public static final int pickerViewId = 2131493173;
}
