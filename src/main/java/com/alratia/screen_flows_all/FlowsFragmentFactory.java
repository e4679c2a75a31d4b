/*
 * Creates the flows list fragment and stores the requested search mode in its arguments. One
 * shared factory instance serves all callers.
 */
package com.alratia.screen_flows_all;

import app.ui.fragment.BaseFragment;
import androidx.core.os.BundleKt;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class FlowsFragmentFactory {
    public static final FlowsFragmentFactory instance = new FlowsFragmentFactory();

    private FlowsFragmentFactory() {
    }

    public static BaseFragment createFragment$default(FlowsFragmentFactory flowsFragmentFactory, FlowSearchMode flowSearchMode, int i2, Object obj) {
        // Bit 1 of the mask means the caller left out the mode, so the all-flows mode is used.
        if ((i2 & 1) != 0) {
            flowSearchMode = FlowSearchMode.AllFlowsMode.instance;
        }
        return flowsFragmentFactory.createFragment(flowSearchMode);
    }

    public final BaseFragment createFragment(FlowSearchMode mode) {
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        FlowsFragment fragment = new FlowsFragment();
        // bundleOf can store the mode because FlowSearchMode is Serializable.
        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("arg_search_mode", mode)));
        return fragment;
    }
}
