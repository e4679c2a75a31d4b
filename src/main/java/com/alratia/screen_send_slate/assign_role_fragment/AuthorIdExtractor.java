/*
 * Reduces a slate's sends to the author's user id for zipping with roles and the current user.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import com.alratia.apiairslate.models.entities.privavio.roles.SlateSend;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Find the user id of the slate author, empty if there is none
 */
final class AuthorIdExtractor implements Function<List<SlateSend>, String> {

    static final AuthorIdExtractor INSTANCE = new AuthorIdExtractor();

    @Override
    public String apply(List<SlateSend> defaultAccess) {
        SlateSend author = null;
        // The first send whose author flag is TRUE wins; a null flag counts as not the author.
        for (SlateSend send : defaultAccess) {
            if (Boolean.TRUE.equals(send.isAuthor())) {
                author = send;
                break;
            }
        }
        String userId = author != null ? author.getUserId() : null;
        // An empty string, not null, is returned when no author or user id exists, since RxJava 2
        // map rejects null results.
        return userId == null ? "" : userId;
    }
}
