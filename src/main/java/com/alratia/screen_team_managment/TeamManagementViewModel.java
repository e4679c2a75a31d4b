/*
 * View model for the team list. It keeps the current search text and order option in filter, loads
 * pages of organization users through TeamManagementInteractor, and publishes each page in the
 * state live data. It reruns the search from page 1 when the filter changes, when a LoadSingleton
 * event arrives, or when a user action through TeamUserManager emits. Loads go through
 * BaseViewModel.subscribeWithLoading after clearDisposables, and PostValueFunction posts each
 * result. makeOwner asks the interactor first and then posts a GroupSingleton event.
 */
package com.alratia.screen_team_managment;

import androidx.lifecycle.MutableLiveData;

import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_team_managment.model.OrganizationUserLocal;
import com.alratia.screen_team_managment.model.OrganizationUsersModelLocal;

import app.event.FlowEvent;
import app.flows.order.OrderOption;
import app.api.error.BadRequestException;
import app.model.local.UserLocal;
import app.rx.extensions.NumberExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TeamManagementViewModel extends com.alratia.core_app.base_view_model.BaseViewModel {

  private final TeamManagementInteractor interactor;

  private final com.alratia.screen_team_managment.user.TeamUserManager userInteractor;

  /**
   * Holds the latest page result, which is also re-emitted on a bad request. It is null until the
   * first load posts.
   */
  private final MutableLiveData<OrganizationUsersModelLocal> state = new MutableLiveData();

  /**
   * Holds the current search string and order option. applyFilter and applySearch replace the
   * whole object rather than changing it in place. Mask 3 starts it with both fields at their
   * declared defaults.
   */
  private TeamManagementState filter = new TeamManagementState(null, null, 3, null);

  public TeamManagementViewModel(
    final TeamManagementInteractor interactor,
    final com.alratia.screen_team_managment.user.TeamUserManager userInteractor
  ) {
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");

    this.interactor = interactor;
    this.userInteractor = userInteractor;
  }

  @Override
  public void onEvent(final FlowEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");

    // The base handler always runs first; only LoadSingleton additionally triggers a reload from
    // page 1.
    super.onEvent(event);
    if (Intrinsics.areEqual(event, FlowEvent.LoadSingleton.INSTANCE)) {
      reloadUsers$default(this, 0, 1, null);
    }
  }

  /**
   * Sends the activateUser request for this user's id and reloads page 1 once it emits, so the
   * list reflects the change.
   */
  public final void suspendUser(final OrganizationUserLocal organizationUser) {
    Intrinsics.checkNotNullParameter(organizationUser, "organizationUser");

    Observable<Boolean> observable = userInteractor.activateUser(organizationUser.getId());
    subscribeWithLoading(observable,
      new Function1() {

        // The emitted boolean is ignored: the reload happens whether it is true or false.
        void handle(final boolean success) {
          reloadUsers$default(TeamManagementViewModel.this, 0, 1, null);
        }

        @Override
        public Object invoke(final Object p1) {
          handle((boolean) p1);
          return Unit.INSTANCE;
        }

      });
  }

  /**
   * Sends the blockUser request for this user's id and reloads page 1 once it emits, whatever
   * value that is.
   */
  public final void restoreUser(final OrganizationUserLocal organizationUser) {
    Intrinsics.checkNotNullParameter(organizationUser, "organizationUser");

    Observable<Boolean> observable = userInteractor.blockUser(organizationUser.getId());
    subscribeWithLoading(observable,
      new Function1() {

        void handle(final boolean success) {
          reloadUsers$default(TeamManagementViewModel.this, 0, 1, null);
        }

        @Override
        public Object invoke(final Object p1) {
          handle((boolean) p1);
          return Unit.INSTANCE;
        }

      });
  }

  /**
   * Default-argument helper where bit 1 of the mask means page was omitted and becomes 1. For
   * example, (vm, 0, 1, null) loads page 1, while a mask of 0 would load the page passed in.
   */
  public final static void reloadUsers$default(final TeamManagementViewModel receiver, int page,
                                               final int mask, final Object obj) {
    if ((mask & 1) != 0) {
      page = 1;
    }
    receiver.loadUsers(page);
  }

  public final MutableLiveData< OrganizationUsersModelLocal > getState() {
    return state;
  }

  public final void loadUsers(final int page) {
    clearDisposables();
    // The search combines the stored search string and order option with the requested page
    // number.
    Observable<OrganizationUsersModelLocal> observable = interactor
      .searchTeamMembers(filter.getSearchString(), page, filter.getFilter())
      .onErrorResumeNext(new Function< Throwable, ObservableSource< ? extends OrganizationUsersModelLocal >>() {

        @Override
        public final ObservableSource< ? extends OrganizationUsersModelLocal > apply(Throwable t) {
          // Any other error passes through unchanged to subscribeWithLoading.
          Intrinsics.checkNotNullParameter(t, "t");

          // a bad request keeps the current list instead of failing
          return t instanceof BadRequestException
            ? Observable.just(getState().getValue())
            : Observable.error(t);
        }

      });
    Intrinsics.checkNotNullExpressionValue(observable,
        "interactor.getOrganizati\u2026      }\n                }");
    // Each emitted model replaces the value of state through PostValueFunction. isOne(page) is the
    // flag handed to subscribeWithLoading with it.
    subscribeWithLoading(observable, NumberExtensionsKt.isOne(page),
      new PostValueFunction(state));
  }

  public final void makeOwner(final OrganizationUserLocal organizationUser) {
    Intrinsics.checkNotNullParameter(organizationUser, "organizationUser");

    // If there is no user or no user id, nothing is requested and no event is posted.
    UserLocal user = organizationUser.getUser();
    String userId = null;
    if (user != null) {
      userId = user.getId();
    }
    if (userId != null) {
      // The result of canMakeOwner is not inspected: every emitted value, true or false, posts
      // GroupSingleton.
      Observable<Boolean> observable = interactor.canMakeOwner(userId)
        .doOnNext(new Consumer< Boolean >() {

          @Override
          public final void accept(final Boolean result) {
            postEvent(FlowEvent.GroupSingleton.INSTANCE);
          }

        });
      Intrinsics.checkNotNullExpressionValue(observable,
          "interactor.makeOwner(id)\u2026vent.GroupOwnerChanged) }");
      // Mask 1 leaves the first optional argument of subscribeBy at its default.
      BaseViewModel.subscribeBy$default(this, observable, null, 1, null);
    }
  }

  public final void applyFilter(final OrderOption filter) {
    Intrinsics.checkNotNullParameter(filter, "filter");

    // Mask 1 marks the search argument as omitted, so only the order option is replaced. The
    // reload restarts at page 1 because pages loaded earlier no longer match.
    this.filter = TeamManagementState.copyDefault$default(this.filter, null, filter, 1, null);
    reloadUsers$default(this, 0, 1, null);
  }

  public final void applySearch(final String searchString) {
    Intrinsics.checkNotNullParameter(searchString, "searchString");

    // Mask 2 marks the order argument as omitted, so only the search string is replaced before
    // reloading from page 1.
    filter = TeamManagementState.copyDefault$default(
      filter,
      searchString,
      null,
      2,
      null
    );
    reloadUsers$default(this, 0, 1, null);
  }
}
