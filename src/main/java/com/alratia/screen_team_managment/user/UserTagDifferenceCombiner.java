/*
 * Keeps the tags from the first list whose ids do not appear in the second list; it serves as the
 * zip combiner for available tags. It first collects the non-null ids of the second list, then
 * scans the first list in order.
 */
package com.alratia.screen_team_managment.user;

import com.alratia.apiairslate.models.entities.tags.UserTag;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Difference between two lists of Tags/Groups
 *
 */
final class UserTagDifferenceCombiner<T1, T2, R> implements BiFunction {
    public static final UserTagDifferenceCombiner instance = new UserTagDifferenceCombiner();

    @Override
    public Object apply(Object allGroups, Object userGroups) {
        return excludeUserTags((List<UserTag>) allGroups, (List<UserTag>) userGroups);
    }

    public final List<UserTag> excludeUserTags(List<UserTag> allGroups, List<UserTag> userGroups) {
        Intrinsics.checkNotNullParameter(allGroups, "allGroups");
        Intrinsics.checkNotNullParameter(userGroups, "userGroups");
        Collection collection = new ArrayList();
        Iterator usergroupiter = ((Iterable)userGroups).iterator();

        while(usergroupiter.hasNext()) {
            String id = ((UserTag)usergroupiter.next()).getId();
            // Tags without an id are skipped, so they exclude nothing.
            if (id != null) {
                collection.add(id);
            }
        }

        ArrayList excludedtags = new ArrayList();
        Iterator allgroupsiter = ((Iterable)allGroups).iterator();

        while(allgroupsiter.hasNext()) {
            Object userTag = allgroupsiter.next();
            // Searches the id list linearly for each tag, so the cost grows with the product of
            // the two list sizes. A tag with a null id is always kept, and duplicates in the first
            // list survive. For example, [A, B, C] minus [B] gives [A, C].
            if (!CollectionsKt.contains((List)collection, ((UserTag)userTag).getId())) {
                excludedtags.add(userTag);
            }
        }

        return (List)excludedtags;
    }
}
