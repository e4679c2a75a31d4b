/*
 * Holds the string resource id for the picker screen's title.
 */
package com.alratia.screen_date_time_picker;

public final class DateTimePickerStringIds {

    public static final int pickerTitleStringId = 2131886367;
}
