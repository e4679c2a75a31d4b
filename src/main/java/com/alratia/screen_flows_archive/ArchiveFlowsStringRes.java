/*
 * Copies six string resource ids from R into static final constants with the same names. The names
 * are the resource names, so the fields carry nothing beyond the R values.
 */
package com.alratia.screen_flows_archive;

public final class ArchiveFlowsStringRes {
    public static final int availableFlowsTitle = R.string.availableFlowsTitle;
    public static final int messageRes = R.string.messageRes;
    public static final int negativeRes = R.string.negativeRes;
    public static final int positiveRes = R.string.positiveRes;
    public static final int sortByTitle = R.string.sortByTitle;
    public static final int titleRes = R.string.titleRes;
}
