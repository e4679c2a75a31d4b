/*
 * Zip function that builds a UserSlate from a slate, a revision id and a user. The order differs:
 * zip supplies slate, revision id, user, but the UserSlate constructor takes user, slate, revision
 * id.
 */
package com.alratia.document_manager_core.activity.main;

import com.alratia.apiairslate.models.entities.privavio.Slate;

import app.model.User2;

import io.reactivex.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

final class UserSlateZipper<T1, T2, T3, R> implements Function3<Slate, String, User2, UserSlate> {
    public static final UserSlateZipper INSTANCE;

    @Override
    public final UserSlate apply(Slate s, String rId, User2 u) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(rId, "rId");
        Intrinsics.checkNotNullParameter(u, "u");
        return new UserSlate(u, s, rId);
    }
    static {
        UserSlateZipper instance = new UserSlateZipper();
        INSTANCE = instance;
    }

}
