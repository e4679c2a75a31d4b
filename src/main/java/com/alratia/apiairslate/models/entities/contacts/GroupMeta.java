package com.alratia.apiairslate.models.entities.contacts;

import d.f.a.a.u;

public final class GroupMeta {

    /**
     * count is a boxed Integer and may be null before unboxing.
     */
    @u("count") private Integer count;

    public final Integer getCount() {
        return count;
    }
}
