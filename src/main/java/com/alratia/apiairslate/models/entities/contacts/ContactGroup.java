package com.alratia.apiairslate.models.entities.contacts;

import app.api.error.SlateSummary;

import d.f.a.a.u;
import d.g.a.a.q.c_2;
import d.g.a.a.q.g_2;

@g_2("contact_groups")
public final class ContactGroup extends SlateSummary {

    /**
     * groupMeta and title are never assigned in this class and may be null.
     */
    @c_2 private GroupMeta groupMeta;
    @u("title") private String title;

    public final GroupMeta getGroupMeta() {
        return groupMeta;
    }

    public final String getTitle() {
        return title;
    }
}
