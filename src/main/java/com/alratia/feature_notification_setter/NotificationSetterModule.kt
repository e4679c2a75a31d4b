/*
 * Registers NotificationSetter with Koin as a factory, so each injection gets a new instance.
 */
package com.alratia.feature_notification_setter

import org.koin.dsl.module

val notificationSetterModule = module {
    factory { NotificationSetter() }
}
