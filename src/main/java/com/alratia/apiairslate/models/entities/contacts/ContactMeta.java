package com.alratia.apiairslate.models.entities.contacts;

import d.f.a.a.u;

public final class ContactMeta {

    /**
     * All three are boxed and may be null. Unboxing a null Boolean or Integer throws
     * NullPointerException.
     */
    @u("count") private Integer count;
    @u("justCreated") private Boolean justCreated;
    @u("isCurrentUser") private Boolean isCurrentUser;

    public final Integer getCount() {
        return count;
    }

    public final Boolean getJustCreated() {
        return justCreated;
    }

    public final Boolean isCurrentUser() {
        return isCurrentUser;
    }
}
