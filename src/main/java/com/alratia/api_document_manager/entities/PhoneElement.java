/*
 * Phone input element that adds the phoneFormat key and decides whether national formatting
 * applies.
 */
package com.alratia.api_document_manager.entities;

import com.alratia.api_document_manager.entities.single_line.HtmlFormInputElement;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneElement extends HtmlFormInputElement {

    public static final Companion Companion = new Companion(null);
    /**
     * Same text as the literal compared in isNationalPhoneFormat, which does not read this
     * constant.
     */
    private static final String PHONE_FORMAT_NATIONAL = "national";
    @SerializedName("phoneFormat")
    private String phoneFormat;

    public PhoneElement() {
        super(null, null, null, 7, null);
    }

    public final String getPhoneFormat() {
        return phoneFormat;
    }

    public final boolean isNationalPhoneFormat() {
        // Intrinsics.areEqual is null-safe, so a null phoneFormat gives false; e.g. type "phone",
        // inputType null and phoneFormat "national" give true.
        return (Intrinsics.areEqual(getType(), "phone")
                || Intrinsics.areEqual(getInputType(), "phone"))
                && Intrinsics.areEqual(phoneFormat, "national");
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
