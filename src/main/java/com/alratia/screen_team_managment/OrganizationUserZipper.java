/*
 * Combines an organization and a user into a pair so that two streams can be zipped into one
 * value. Both arguments are checked non-null first. The interactor's member search reads the
 * pair's first element as the organization and the second as the current user.
 */
package com.alratia.screen_team_managment;

import app.model.local.UserLocal;

import com.alratia.apiairslate.models.entities.organizations.Organization;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

final class OrganizationUserZipper<T1, T2, R> implements BiFunction<Organization, UserLocal,
    Pair<? extends Organization, ? extends UserLocal>> {
  public static final OrganizationUserZipper<?, ?, ?> instance = new OrganizationUserZipper<>();

  @Override
  public final Pair<Organization, UserLocal> apply(Organization org, UserLocal user) {
    Intrinsics.checkNotNullParameter(org, "org");
    Intrinsics.checkNotNullParameter(user, "user");
    return TuplesKt.to(org, user);
  }
}
