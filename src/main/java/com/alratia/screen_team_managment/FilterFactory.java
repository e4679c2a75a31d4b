/*
 * Builds the tag adapter for the filter sheet, pre-filled with the tab types from FlowMenus.
 */
package com.alratia.screen_team_managment;

import app.flows2.FlowMenus;

import com.alratia.screen_team_managment.adapter.TagAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FilterFactory extends Lambda<TagAdapter> implements Function0<TagAdapter> {
    /**
     * Shared stateless instance, used as the lazy initializer in the activity.
     */
    public static final FilterFactory instance = new FilterFactory();

    FilterFactory() {
        super(0);
    }

    /**
     * Each call makes a new adapter; the activity's lazy delegate calls this once and keeps the
     * result.
     */
    @Override
    public final TagAdapter invoke() {
        TagAdapter controller = new TagAdapter();
        controller.setItems(FlowMenus.INSTANCE.getTabTypes());
        return controller;
    }
}
