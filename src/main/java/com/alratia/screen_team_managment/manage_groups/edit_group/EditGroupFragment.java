/*
 * Dialog for renaming one group. It fills the input with the group's current title and shows the
 * keyboard. On confirm it hands the typed text to ChangeGroupViewModel.renameGroup. Validation
 * errors come back through onError and appear on the input field. When the view model fires its
 * dismiss event, the dialog closes and runs the onComplete callback given by the caller. Child
 * views are cached by id until the view is destroyed.
 */
package com.alratia.screen_team_managment.manage_groups.edit_group;

import android.os.Bundle;
import android.view.View;

import app.ui.dialog.BaseEditDialog;

import com.alratia.apiairslate.models.entities.tags.UserTag;
import com.alratia.as_views.AsEditText;
import com.alratia.screen_team_managment.Ids;
import com.alratia.screen_team_managment.LabelRes;
import com.alratia.screen_team_managment.groups.InvalidInputException;
import com.alratia.screen_team_managment.groups.RequiredFieldException;
import com.alratia.screen_team_managment.groups.TagInputView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class EditGroupFragment extends BaseEditDialog<ChangeGroupViewModel> implements TagInputView {
  /**
   * Resolved on first getViewModel call, after the fragment exists as a lifecycle owner.
   */
  private final Lazy viewModelLazy;
  private HashMap viewCache;
  private final UserTag group;
  /**
   * Run after a successful rename; ManageGroupsActivity passes a callback that reloads the groups.
   */
  private final Function0<Unit> onComplete;
  private final EditDialogParams dialogConfig;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The base call comes first because findEditText searches getView(), which must already hold
    // the inflated layout.
    super.onViewCreated(view, savedInstanceState);
    AsEditText editText = this.findEditText();
    if (editText != null) {
      editText.setContent(this.group.getTitle());
    }

    // The field is found a second time and checked for null separately, so the keyboard is only
    // shown if the input exists.
    AsEditText editTextForKeyboard = this.findEditText();
    if (editTextForKeyboard != null) {
      editTextForKeyboard.showKeyboardDeferred();
    }
    final class DismissObserver extends Lambda implements Function1 {
      DismissObserver() {
        super(1);
      }

      public final void dismissAndComplete(Unit it) {
        EditGroupFragment.this.dismiss();
        // The dialog is dismissed before onComplete runs, so the caller's reload happens with the
        // dialog already closing.
        EditGroupFragment.onCompleteOf(EditGroupFragment.this).invoke();
      }

      @Override
      public Object invoke(Object it) {
        this.dismissAndComplete((Unit)it);
        return Unit.INSTANCE;
      }
    }
    // Observation is tied to this fragment's lifecycle, so the event is not handled after the
    // fragment is gone.
    this.observe(this.getViewModel().getDismissEvent(), new DismissObserver());
  }

  @Override
  public AsEditText getInputField() {
    return this.findEditText();
  }

  @Override
  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  @Override
  public View findChildView(int id) {
    // Returns null without caching while the fragment has no view, before onCreateView or after
    // onDestroyView, so a later call can still find the view.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  @Override
  public ChangeGroupViewModel getViewModel() {
    return (ChangeGroupViewModel)this.viewModelLazy.getValue();
  }

  @Override
  public void onConfirm(String content) {
    Intrinsics.checkNotNullParameter(content, "content");
    // Validation and the rename request both happen in the view model; the dialog only reacts to
    // its events.
    this.getViewModel().renameGroup(this.group, content);
  }

  @Override
  public EditDialogParams getDialogParams() {
    return this.dialogConfig;
  }

  @Override
  public void onError(Throwable error) {
    Intrinsics.checkNotNullParameter(error, "error");
    AsEditText inputField;
    // Both known validation errors are shown on the input field instead of through the base
    // handler; any other error, such as a failed request, goes to super.onError.
    if (error instanceof RequiredFieldException) {
      inputField = this.getInputField();
      if (inputField != null) {
        inputField.setError(LabelRes.group_name_invalid);
      }

    } else if (error instanceof InvalidInputException) {
      inputField = this.getInputField();
      if (inputField != null) {
        inputField.setError(LabelRes.group_name_too_short);
      }

    } else {
      super.onError(error);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cached views belong to the destroyed view hierarchy; clearing them stops a recreated view
    // from being served stale references.
    this.clearViewCache();
  }

  public static final AsEditText editTextOf(EditGroupFragment fragment) {
    return fragment.findEditText();
  }

  public static final Function0 onCompleteOf(EditGroupFragment fragment) {
    return fragment.onComplete;
  }

  public EditGroupFragment(UserTag group, Function0<Unit> onComplete) {
    super();
    Intrinsics.checkNotNullParameter(group, "group");
    Intrinsics.checkNotNullParameter(onComplete, "onComplete");
    this.group = group;
    this.onComplete = onComplete;
    this.viewModelLazy = LazyKt.lazy(new ChangeGroupViewModelProvider(this, null, null));
    // Mask 56 sets bits 3 to 5, so the three arguments after the label resources take their
    // declared defaults.
    this.dialogConfig = new EditDialogParams(LabelRes.edit_group_title, LabelRes.group_name, LabelRes.group_name, 0, 0, null, 56, null);
  }

  private final AsEditText findEditText() {
    // Returns null while the fragment has no view, which is why every caller checks the result.
    return (AsEditText)this.findChildView(Ids.et_group_name);
  }
}
