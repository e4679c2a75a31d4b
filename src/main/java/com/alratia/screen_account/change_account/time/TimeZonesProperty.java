/*
 * A reflective property reference to TimeSettings.timeZones. Its one shared instance serves as a
 * map function that turns loaded TimeSettings into their time zone list.
 */
package com.alratia.screen_account.change_account.time;

import app.locale.TimeSettings;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

final class TimeZonesProperty extends PropertyReference1Impl {
    public static final KProperty1 timeZonesProperty = new TimeZonesProperty();

    TimeZonesProperty() {
        super(TimeSettings.class, "timeZones", "getTimeZones()Ljava/util/List;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((TimeSettings)receiver).getTimeZones();
    }
}
