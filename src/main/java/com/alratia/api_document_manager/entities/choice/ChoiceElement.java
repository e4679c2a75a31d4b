/*
 * Shared base for single and multiple choice elements, holding the option list, an optional other
 * option and layout flags, all filled by Gson from JSON. Implementing BaseColumn lets its subtypes
 * be read where a table column is expected. The boxed Booleans stay null when their keys are
 * missing, so unboxing them needs a null check.
 */
package com.alratia.api_document_manager.entities.choice;

import com.alratia.api_document_manager.entities.BaseHtmlElement;
import com.alratia.api_document_manager.entities.table.BaseColumn;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChoiceElement extends BaseHtmlElement implements BaseColumn {

    @SerializedName("hasOther")
    private Boolean hasOther;

    @SerializedName("options")
    private List<ChoiceOption> options;

    @SerializedName("otherOption")
    private OtherOption otherOption;

    @SerializedName("isSearchEnabled")
    private Boolean isSearchEnabled;

    @SerializedName("isTwoColumnLayout")
    private Boolean isTwoColumnLayout;

    public final Boolean getHasOther() {
        return hasOther;
    }

    public final List<ChoiceOption> getOptions() {
        return options;
    }

    public final OtherOption getOtherOption() {
        return otherOption;
    }

    public final Boolean isSearchEnabled() {
        return isSearchEnabled;
    }

    public final Boolean isTwoColumnLayout() {
        return isTwoColumnLayout;
    }
}
