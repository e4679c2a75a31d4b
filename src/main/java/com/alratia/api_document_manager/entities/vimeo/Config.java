package com.alratia.api_document_manager.entities.vimeo;

import d.h.b.y.c_2;

/**
 * No field is assigned in this class, so any getter may return null and callers must handle that.
 */
public final class Config {

    @c_2("propertiesTitlePrefix")
    private String propertiesTitlePrefix;

    @c_2("thumbnailUrl")
    private String thumbnailUrl;

    @c_2("titleTemplateString")
    private String titleTemplateString;

    @c_2("widgetName")
    private String widgetName;

    public final String getPropertiesTitlePrefix() {
        return propertiesTitlePrefix;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final String getTitleTemplateString() {
        return titleTemplateString;
    }

    public final String getWidgetName() {
        return widgetName;
    }
}
