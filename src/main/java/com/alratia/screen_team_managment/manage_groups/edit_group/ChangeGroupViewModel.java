/*
 * Renames a user group after checking the new title. renameGroup runs the shared title rules from
 * GroupTitleValidator. A failure goes to BaseViewModel.setError. On success it calls the
 * interactor's renameUserTag, and when that yields a result it fires dismissEvent, which
 * EditGroupFragment observes to close itself and report completion. Nothing is sent to the
 * interactor until validation passes.
 */
package com.alratia.screen_team_managment.manage_groups.edit_group;

import com.alratia.apiairslate.models.entities.tags.UserTag;
import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_team_managment.TeamManagementInteractor;

import app.livedata.event.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeGroupViewModel extends BaseViewModel implements GroupTitleValidator {
  /**
   * One-shot event, so an observer registered again after a configuration change does not dismiss
   * the dialog a second time.
   */
  private final SingleLiveEvent<Unit> dismissEvent;
  private final TeamManagementInteractor interactor;

  /**
   * For example, the title "A" fails the length rule and reaches setError; a valid title with a
   * null group id passes but sends no request and fires no dismiss event.
   */
  public final void renameGroup(UserTag group, String newTitle) {
    Intrinsics.checkNotNullParameter(group, "group");
    Intrinsics.checkNotNullParameter(newTitle, "newTitle");
    // Wraps this view model's setError as the validator's onError callback, so validation failures
    // take the same error path as request failures.
    final class SetErrorReference extends FunctionReferenceImpl implements Function1 {
      SetErrorReference(ChangeGroupViewModel model) {
        super(1, model, ChangeGroupViewModel.class, "setError", "setError(Ljava/lang/Throwable;)V", 0);
      }

      @Override
      public Object invoke(Object error) {
        this.setError((Throwable)error);
        return Unit.INSTANCE;
      }

      public final void setError(Throwable p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((ChangeGroupViewModel)this.receiver).setError(p1);
      }
    }
    // Renames the group once its new title passed validation.
    final class RenameOnValid extends Lambda implements Function0 {
      RenameOnValid() {
        super(0);
      }

      public final void run() {
        String groupId = group.getId();
        // Without an id there is nothing to rename, so the method returns silently and the dialog
        // stays open.
        if (groupId != null) {
          ChangeGroupViewModel model = ChangeGroupViewModel.this;
          final class OnRenamed extends Lambda implements Function1 {
            OnRenamed() {
              super(1);
            }

            /**
             * Fires dismiss whatever boolean the interactor returns.
             */
            public final void onRenamed(boolean renamed) {
              ChangeGroupViewModel.this.getDismissEvent().postCall();
            }

            @Override
            public Object invoke(Object renamed) {
              this.onRenamed((Boolean)renamed);
              return Unit.INSTANCE;
            }
          }
          // The static accessor is how this inner callback reaches the private interactor field.
          model.subscribeWithLoading(ChangeGroupViewModel.interactorOf(model).renameUserTag(groupId, newTitle), new OnRenamed());
        }

      }

      @Override
      public Object invoke() {
        this.run();
        return Unit.INSTANCE;
      }
    }
    // The validator calls exactly one of the two callbacks, synchronously.
    this.validate(newTitle, new SetErrorReference(this), new RenameOnValid());
  }

  public final SingleLiveEvent<Unit> getDismissEvent() {
    return this.dismissEvent;
  }

  /**
   * Delegates to the interface's default rules so every implementer checks titles the same way.
   */
  public void validate(String title, Function1<? super Throwable, Unit> onError, Function0<Unit> onValid) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(onError, "onError");
    Intrinsics.checkNotNullParameter(onValid, "onValid");
    GroupTitleValidator.Defaults.validate(this, title, onError, onValid);
  }

  public ChangeGroupViewModel(TeamManagementInteractor teamManagementInteractor) {
    super();
    Intrinsics.checkNotNullParameter(teamManagementInteractor, "teamManagementInteractor");
    this.interactor = teamManagementInteractor;
    this.dismissEvent = new SingleLiveEvent<>();
  }

  /**
   * Static accessor that gives the nested rename callback access to the private interactor.
   */
  public static final TeamManagementInteractor interactorOf(ChangeGroupViewModel model) {
    return model.interactor;
  }
}
