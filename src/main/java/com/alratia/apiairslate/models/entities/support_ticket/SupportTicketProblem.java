/*
 * Describes one support-ticket problem category as read through Gson: a numeric id, a parent id, a
 * name, a slug, login and company values as ints, and a list of sub-categories of unspecified
 * element type. The non-null String and list fields are guarded in the constructor and again in
 * their setters, and both reject null with an exception naming the argument. A shared OTHER
 * instance, reached through Companion.getOTHER(), is a fixed catch-all entry built from
 * OTHER_ITEM_ID with empty strings, zeros and an empty sub-category list.
 */
package com.alratia.apiairslate.models.entities.support_ticket;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class SupportTicketProblem {
    @SerializedName("id")
    private int id;
    @SerializedName("parent_id")
    @NotNull
    private String parentId;
    @SerializedName("name")
    @NotNull
    private String name;
    @SerializedName("slug")
    @NotNull
    private String slug;
    @SerializedName("need_login")
    private int needLogin;
    @SerializedName("company_id")
    private int companyId;
    /**
     * Elements are typed only as Object, so callers must check or cast each sub-category
     * themselves.
     */
    @SerializedName("sub_categories")
    @NotNull
    private List<? extends Object> subCategories;
    public static final int OTHER_ITEM_ID = 70;
    /**
     * Static fields initialize in textual order, so Companion exists before OTHER is built. Its
     * getter reads OTHER only when called, after class initialization has finished.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * This is one shared instance with public setters, so a change made through any reference is
     * seen by every later getOTHER caller.
     */
    private static final SupportTicketProblem OTHER = new SupportTicketProblem(OTHER_ITEM_ID, "", "", "", 0, 0,
            CollectionsKt.emptyList());

    public SupportTicketProblem(int id, @NotNull String parentId, @NotNull String name, @NotNull String slug,
            int needLogin, int companyId, @NotNull List<? extends Object> subCategories) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(subCategories, "subCategories");
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.slug = slug;
        this.needLogin = needLogin;
        this.companyId = companyId;
        this.subCategories = subCategories;
    }

    public final int getId() {
        return id;
    }

    @NotNull
    public final String getParentId() {
        return parentId;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @NotNull
    public final String getSlug() {
        return slug;
    }

    public final int getNeedLogin() {
        return needLogin;
    }

    public final int getCompanyId() {
        return companyId;
    }

    @NotNull
    public final List<Object> getSubCategories() {
        // Returns the stored list itself through an unchecked cast from its wildcard type, and no
        // copy is made.
        return (List<Object>) subCategories;
    }

    public final void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public final void setParentId(@NotNull String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "<set-?>");
        this.parentId = parentId;
    }

    public final void setSlug(@NotNull String slug) {
        Intrinsics.checkNotNullParameter(slug, "<set-?>");
        this.slug = slug;
    }

    public final void setSubCategories(@NotNull List<? extends Object> subCategories) {
        Intrinsics.checkNotNullParameter(subCategories, "<set-?>");
        this.subCategories = subCategories;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SupportTicketProblem getOTHER() {
            return OTHER;
        }
    }
}
