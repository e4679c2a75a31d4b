/*
 * Shared entry point that returns a new ArchiveFlowsFragment on every call.
 */
package com.alratia.screen_flows_archive;

import app.ui.fragment.BaseFragment;

public final class ArchiveFlowsScreenFactory {
    public static final ArchiveFlowsScreenFactory instance = new ArchiveFlowsScreenFactory();

    private ArchiveFlowsScreenFactory() {
    }

    public final BaseFragment createFragment() {
        return new ArchiveFlowsFragment();
    }
}
