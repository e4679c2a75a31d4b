/*
 * Backs the add-group screen with one list of groups and two write actions. loadGroups fetches the
 * tags available to an organization user through TeamUserManager, using the base class's loading
 * wrapper, and posts them to groupsLiveData. createGroup first checks the title with the
 * GroupTitleValidator default rule. Only a valid title goes on to createGroupAndAddUser, which
 * posts UserGroupCreated. addUserToGroup adds the user to an existing tag and posts
 * UserGroupSelected. An invalid title and every stream error go to setError, and both
 * subscriptions are stored in the base class's disposables.
 */
package com.alratia.screen_team_managment.add_group;

import androidx.lifecycle.MutableLiveData;

import com.alratia.apiairslate.models.entities.tags.UserTag;
import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_team_managment.manage_groups.edit_group.GroupTitleValidator;
import com.alratia.screen_team_managment.user.TeamUserManager;

import core.shared.events.team.UserGroupCreated;
import core.shared.events.team.UserGroupSelected;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AddGroupViewModel extends BaseViewModel implements GroupTitleValidator {
    private final TeamUserManager interactor;
    private final MutableLiveData<List<UserTag>> groupsLiveData;

    @Override // com.alratia.screen_team_managment.manage_groups.edit_group.GroupTitleValidator
    public void validate(String title, Function1<? super Throwable, Unit> onError, Function0<Unit> onValid) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onValid, "onValid");
        // Delegates to the interface's default rule, which calls either onError or onValid.
        GroupTitleValidator.Defaults.validate(this, title, onError, onValid);
    }

    public final void createGroup(final String title, final String orgUserId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(orgUserId, "orgUserId");
        // ErrorReference sends a rejected title to setError. CreateGroupAction captures both
        // strings, so the create call uses the values from the moment of the tap.
        validate(title, new ErrorReference(this), new CreateGroupAction(title, orgUserId));
    }

    public final MutableLiveData<List<UserTag>> getGroups() {
        return this.groupsLiveData;
    }

    public final void loadGroups(final String orgUserId) {
        Intrinsics.checkNotNullParameter(orgUserId, "orgUserId");
        // LiveDataPoster writes with postValue, so the list can arrive on a background thread.
        this.subscribeWithLoading(this.interactor.getAvailableUserTags(orgUserId), new LiveDataPoster(this.groupsLiveData));
    }

    public final void addUserToGroup(final UserTag group, String orgUserId) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(orgUserId, "orgUserId");
        String id = group.getId();
        // A tag without an id is skipped quietly: no call is made and no error or event is posted.
        if (id != null) {
            // The emitted Boolean is not read; any success emission posts UserGroupSelected.
            Disposable subscribe = this.interactor.addUserToGroup(id, orgUserId).subscribe(new Consumer<Boolean>() {
                @Override
                public final void accept(Boolean bool) {
                    AddGroupViewModel.this.postEvent(UserGroupSelected.INSTANCE);
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                    AddGroupViewModel.this.setError(throwable);
                }
            });
            Intrinsics.checkNotNullExpressionValue(subscribe, "interactor.addUserToGrou…vent.UserGroupSelected) }");
            // Storing the disposable in the base class's collection keeps the subscription tied to
            // this view model.
            BaseViewModel.addToDisposables$default(this, subscribe, null, 1, null);
        }
    }

    public AddGroupViewModel(TeamUserManager interactor) {
        super();
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
        this.groupsLiveData = new MutableLiveData<>();
    }

    /**
     * Runs only when the validator accepts the title, and then starts the create-and-add request.
     */
    private final class CreateGroupAction extends Lambda<Unit> implements Function0<Unit> {
        private final String title;
        private final String orgUserId;

        CreateGroupAction(String title, String orgUserId) {
            super(0);
            this.title = title;
            this.orgUserId = orgUserId;
        }

        @Override // kotlin.jvm.functions.Function0
        public Unit invoke() {
            subscribeCreate();
            return Unit.INSTANCE;
        }

        final void subscribeCreate() {
            AddGroupViewModel addgroupviewmodel = AddGroupViewModel.this;
            // As in addUserToGroup, the success value is ignored; any emission posts
            // UserGroupCreated and any error goes to setError.
            Disposable subscribe = addgroupviewmodel.interactor.createGroupAndAddUser(title, orgUserId).subscribe(new Consumer<Boolean>() {
                @Override
                public final void accept(Boolean aBoolean) {
                    AddGroupViewModel.this.postEvent(UserGroupCreated.INSTANCE);
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                    AddGroupViewModel.this.setError(throwable);
                }
            });
            Intrinsics.checkNotNullExpressionValue(subscribe, "interactor.createGroupAn…Event.UserGroupCreated) }");
            BaseViewModel.addToDisposables$default(addgroupviewmodel, subscribe, null, 1, null);
        }
    }


    /**
     * Method reference to this view model's setError, used as the validator's error callback.
     */
    private final class ErrorReference extends FunctionReference implements Function1 {
        ErrorReference(AddGroupViewModel reference) {
            super(1, reference, AddGroupViewModel.class, "setError", "setError(Ljava/lang/Throwable;)V", 0);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Object p1) {
            setError((Throwable) p1);
            return Unit.INSTANCE;
        }

        public final void setError(Throwable p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((AddGroupViewModel) this.receiver).setError(p1);
        }
    }

}
