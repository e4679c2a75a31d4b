/*
 * Holds the resource id that AnchoredSnackbar passes as the tooltip style.
 */
package com.alratia.as_views;

public final class ResIds {

	public static final int textResId = 2131886691;
}
