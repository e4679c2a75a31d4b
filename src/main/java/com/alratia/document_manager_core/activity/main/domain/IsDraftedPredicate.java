/*
 * Tests whether a slate's latest revision exists and is drafted; loadLatestSlate uses it to decide
 * whether to reload the slate. The untyped invoke casts its argument to Slate, so it fails on any
 * other type.
 */
package com.alratia.document_manager_core.activity.main.domain;

import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IsDraftedPredicate extends Lambda implements Function1 {
    public static final IsDraftedPredicate INSTANCE = new IsDraftedPredicate();

    IsDraftedPredicate() {
        super(1);
    }

    public final boolean invoke(Slate slate) {
        SlateRevision latestRevision = slate.getLatestRevision();
        return latestRevision != null && latestRevision.isDrafted();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Slate) o);
    }
}
