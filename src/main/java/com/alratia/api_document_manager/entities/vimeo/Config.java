/*
 * Gson-mapped settings for a media widget: a prefix for property titles, a thumbnail URL, a title
 * template string and a widget name. Each field is read through a getter and is null when the JSON
 * omits its key.
 */
package com.alratia.api_document_manager.entities.vimeo;

import com.google.gson.annotations.SerializedName;

public final class Config {

    @SerializedName("propertiesTitlePrefix")
    private String propertiesTitlePrefix;

    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    @SerializedName("titleTemplateString")
    private String titleTemplateString;

    @SerializedName("widgetName")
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
