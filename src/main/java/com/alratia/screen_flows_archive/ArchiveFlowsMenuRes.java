/*
 * Holds the menu resource id that is inflated into the archive screen's options menu.
 */
package com.alratia.screen_flows_archive;

public final class ArchiveFlowsMenuRes {
    public static final int archiveFlowsMenu = 2131558406;
}
