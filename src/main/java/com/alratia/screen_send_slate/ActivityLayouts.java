/*
 * Exposes the send_slate layout resource id as a constant.
 */
package com.alratia.screen_send_slate;

public final class ActivityLayouts {
    public static final int sendSlate = R.layout.send_slate;
}
