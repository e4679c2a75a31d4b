/*
 * Drives the screen where each role of a slate gets a recipient before the slate is sent. The view
 * model supplies role models, the current user and send events through LiveData, and the fragment
 * shows them in a recycler and turns taps into view-model calls. Row taps arrive as SendAction
 * values in handleAssignAction. That method opens a route, launches a picker, or shows an action
 * sheet whose items come back through handleParticipantAction or handleVariableAction. Pickers and
 * input screens answer through onActivityResult, keyed by the request codes the launch methods
 * pass. Views are found through a per-view cache that onDestroyView empties.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.privavio.SlateKt;
import com.alratia.screen_send_slate.BaseSlateActivity;
import com.alratia.screen_send_slate.R;
import com.alratia.screen_send_slate.choose_variable.SelectVariableResult;
import com.alratia.screen_send_slate.model.SendAction;
import com.alratia.screen_send_slate.model.DocumentSend;
import com.alratia.screen_send_slate.model.Participant;
import com.alratia.screen_send_slate.model.SendRecipient;
import com.alratia.screen_send_slate.model.SendRole;
import com.alratia.screen_send_slate.model.RoleAction;
import com.alratia.screen_send_slate.model.SlateRoleModel;
import com.alratia.screen_send_slate.model.SlateRoleStatus;
import com.alratia.screen_send_slate.presentation.SlateColorPalette;
import com.alratia.screen_send_slate.presentation.SendSlateRoute;
import com.alratia.utils_android.ext.DialogKt;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import app.account.AccountRecord;
import app.account.ContactGroupLocal;
import app.account.ContactLocal;
import app.account.NavRoute;
import app.account.UiState;
import app.signing.status.DocumentModel;
import app.actions.ui.ActionAdapter;
import app.actions.ui.NavItem;
import app.ui.fragment.BaseFragment;
import app.dialog.InfoDialogFragment;
import app.dialog.RecyclerSheet;
import app.model.local.UserLocal;
import app.pagination.IntentDataReader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AssignRoleFragment extends BaseSlateActivity<AssignRoleViewModel> {

  public static final Companion Companion = new Companion();

  /**
   * Maps view ids to views found in the current view hierarchy. It is created on the first lookup
   * and cleared in onDestroyView, so a recreated view never gets views from the old hierarchy.
   */
  private HashMap<Integer, View> viewCache;

  /**
   * Filled by the user observer in onViewCreated and null until the first user arrives; sendSlate
   * puts an empty string in its place while it is null.
   */
  private String senderName;

  private final int layoutId = R.layout.fragment_assign_role;

  /**
   * Resolved through Koin on the first getViewModel call and reused after that, so every handler
   * talks to the same view model instance.
   */
  private final Lazy viewModelLazy = LazyKt.lazy(() -> LifecycleOwnerExtKt.getViewModel(this,
      Reflection.getOrCreateKotlinClass(AssignRoleViewModel.class), null, null));

  @Override
  public AssignRoleViewModel getViewModel() {
    return (AssignRoleViewModel) this.viewModelLazy.getValue();
  }

  /**
   * Built on first use with a palette made from getResources. The first access therefore has to
   * happen while the fragment is attached, which setupRecycler does in onViewCreated.
   */
  private final Lazy rolesAdapterLazy = LazyKt.lazy(() -> {
    Resources resources = getResources();
    SlateColorPalette resourceProvider = new SlateColorPalette(resources);
    return new AssignRoleAdapter(resourceProvider);
  });

  private final AssignRoleAdapter rolesAdapter() {
    return (AssignRoleAdapter) this.rolesAdapterLazy.getValue();
  }

  /**
   * requireContext throws when the fragment is detached; this reader is first used from
   * handleTextResult, which runs inside onActivityResult.
   */
  private final Lazy textParserLazy = LazyKt.lazy(() -> {
    Context context = requireContext();
    return new IntentDataReader(context);
  });

  private final IntentDataReader textParser() {
    return (IntentDataReader) this.textParserLazy.getValue();
  }

  /**
   * Fetched once from the Koin root scope; handlePickedContacts uses it to read both the subject
   * and the picked records from one result intent.
   */
  private final Lazy contactParserLazy = LazyKt.lazy(() -> ComponentCallbackExtKt.getKoin(this).getRootScope()
      .get(Reflection.getOrCreateKotlinClass(ShareIntentParser.class), null, null));

  private final ShareIntentParser contactParser() {
    return (ShareIntentParser) this.contactParserLazy.getValue();
  }

  /**
   * Returns the cached view if there is one, otherwise looks it up under getView() and stores it.
   * It returns null when the fragment has no view, and callers cast and dereference the result
   * unchecked, so they must run only while the view exists. A null from findViewById is stored
   * too, but get then returns null and the lookup is simply repeated.
   */
  public View findViewCached(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }
    View view = this.viewCache.get(viewId);
    if (view == null) {
      final View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(viewId);
      this.viewCache.put(viewId, view);
    }
    return view;
  }

  @Override
  public int getLayoutRes() {
    return this.layoutId;
  }

  @Override
  public void clearViewCache() {
    HashMap<Integer, View> map = this.viewCache;
    if (map != null) {
      map.clear();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The toolbar title, subtitle and button text are set from the slate state before any LiveData
    // value arrives.
    Toolbar toolbarAssignRole = (Toolbar) findViewCached(R.id.toolbar_assign_role);
    setToolbar(toolbarAssignRole);
    getToolbar().setTitle(titleText());
    TextView tvAssignedSteps = (TextView) findViewCached(R.id.tv_assigned_steps);
    tvAssignedSteps.setText(subtitleText());
    updateSendButton();
    setupRecycler();
    // Each roles value replaces the adapter items and can hide the subtitle, through
    // updateAdapter.
    observeData(getViewModel().getRolesLiveData(), roles -> {
      updateAdapter((DiagramRoleModels) roles);
      return Unit.INSTANCE;
    });
    observeData(getViewModel().getUserLiveData(), user -> {
      this.senderName = ((UserLocal) user).getDisplayName();
      return Unit.INSTANCE;
    });
    // Loading starts only after the roles and user observers are registered, so its results reach
    // the adapter and senderName.
    getViewModel().loadAssignmentData();
    observeData(getViewModel().getSendDataHolder().getEvents(), data -> {
      handleSendSlateData((RoleAction) data);
      return Unit.INSTANCE;
    });
    // The delivered value itself is ignored; updateSendButton reads the assignment state again
    // through isAssigned.
    observeData(getViewModel().getHasAssignmentLiveData(), hasAssignment -> {
      updateSendButton();
      return Unit.INSTANCE;
    });
    View btnSendAction = (MaterialButton) findViewCached(R.id.btn_send_action);
    // The LongRef lets the listener keep the time of the last tap. It starts at view creation, so
    // a tap within 300 ms of setup is ignored as well.
    final Ref.LongRef lastClickTime = new Ref.LongRef();
    lastClickTime.element = System.currentTimeMillis();
    // Taps closer than 300 ms to the previous one are ignored
    btnSendAction.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        if (System.currentTimeMillis() - lastClickTime.element > 300L) {
          sendSlate();
        }
        // The time is updated on every tap, including ignored ones. With setup at 0 ms, taps at
        // 250 ms and 500 ms are both dropped (gaps of 250 ms), and a tap at 900 ms sends (gap of
        // 400 ms).
        lastClickTime.element = System.currentTimeMillis();
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK (-1) is handled, so cancelled pickers change nothing. Codes 877, 841, 42 and
    // 144 are the ones passed by requestContactsAccess, launchContactPicker, assignRoleDirectly
    // and handleCustomAction.
    if (resultCode == -1) {
      if (requestCode != 144) {
        if (requestCode != 42) {
          if (requestCode != 841) {
            if (requestCode == 877) {
              handlePickedContacts(data);
            }
          } else {
            handleTextResult(data);
          }
        } else {
          handleRoleSelected(data);
        }
      } else {
        handleVariableResult(data);
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  /**
   * Turns each picked record into a participant: ContactLocal becomes an EmailParticipant with
   * label, email and display name, and ContactGroupLocal becomes a GroupParticipant with label and
   * title. Any other record type throws, which aborts the whole batch before replaceParticipants
   * runs.
   */
  private final void handlePickedContacts(Intent intent) {
    final String subject = contactParser().parseSubject(intent);
    final Iterable<? extends AccountRecord> contacts = contactParser().parseItems(intent);
    // Presizes the list to the source's size when it is a collection, otherwise to 10.
    final List<Participant> participants = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
    for (AccountRecord contact : contacts) {
      Participant participant;
      if (contact instanceof ContactLocal) {
        ContactLocal contactLocal = (ContactLocal) contact;
        participant = new Participant.EmailParticipant(contact.getLabel(), contactLocal.getEmail(),
            contactLocal.getDisplayName(), true, false);
      } else {
        if (!(contact instanceof ContactGroupLocal)) {
          throw new UnsupportedOperationException("Can't map " + contact + " to participant");
        }
        participant = new Participant.GroupParticipant(contact.getLabel(), ((ContactGroupLocal) contact).getTitle(),
            true, false);
      }
      participants.add(participant);
    }
    // The whole list and the parsed subject go to the view model in one call, replacing rather
    // than appending.
    getViewModel().replaceParticipants(subject, participants);
  }

  /**
   * Result of the phone input route (request 42). A null intent or a missing string extra leaves
   * the roles unchanged.
   */
  private final void handleRoleSelected(Intent intent) {
    if (intent != null) {
      String phoneNumber = intent.getStringExtra("sjdoe8jvndjsviwe");
      if (phoneNumber != null) {
        getViewModel().addPhoneParticipant(phoneNumber);
      }
    }
  }

  /**
   * Result of the system phone picker (request 841). Null or blank numbers are dropped before they
   * reach the view model.
   */
  private final void handleTextResult(Intent intent) {
    String number = textParser().readPhoneNumber(intent);
    if (number != null && !StringsKt.isBlank(number)) {
      getViewModel().addPhoneParticipant(number);
    }
  }

  /**
   * Result of the variable chooser (request 144). A null intent still calls
   * addVariableParticipant, passing a null result.
   */
  private final void handleVariableResult(Intent intent) {
    SelectVariableResult result = intent != null
        ? (SelectVariableResult) intent.getParcelableExtra("id0s00--089suhdje")
        : null;
    getViewModel().addVariableParticipant(result);
  }

  /**
   * Builds the default message from the sender's display name and the slate's flow name; either
   * one becomes an empty string when it is missing.
   */
  private final void sendSlate() {
    String subject = getString(R.string.message_subject);
    Slate slate = getViewModel().getSendDataHolder().getSlate();
    Flow flow;
    String name;
    if (slate != null && (flow = slate.getFlow()) != null) {
      name = flow.getName();
    } else {
      name = null;
    }
    String slateName = name == null ? "" : name;
    String sender = this.senderName != null ? this.senderName : "";
    String text = getString(R.string.message_text, sender, slateName);
    DefaultMessage message = new DefaultMessage(subject, text);
    // Sends the roles the adapter currently holds, not a fresh copy from the view model.
    getViewModel().sendAssignments(rolesAdapter().getItems(), message);
  }

  private final void setupRecycler() {
    RecyclerView rvAssignRoles = (RecyclerView) findViewCached(R.id.rv_assign_roles);
    // Attaches the lazily built adapter. Row clicks go to handleAssignAction as SendAction values.
    RecyclerViewKt.setupAdapter(rvAssignRoles, rolesAdapter(), null, false, false, 0, 30, null);
    rolesAdapter().setOnItemClick(action -> {
      handleAssignAction((SendAction) action);
      return Unit.INSTANCE;
    });
  }

  /**
   * Routes each row action to its handler by subtype; an action matching none of the checked
   * subtypes does nothing. UnassignUser uses the same confirm-then-unassign path as the action
   * sheet's Remove item.
   */
  private final void handleAssignAction(SendAction uiAction) {
    if (uiAction instanceof SendAction.MakeCustomMessage) {
      openParticipantDetail(((SendAction.MakeCustomMessage) uiAction).getRoleId());
    } else {
      if (uiAction instanceof SendAction.ChooseFromAddressBook) {
        handleAssignResult((SendAction.ChooseFromAddressBook) uiAction);
      } else {
        if (uiAction instanceof SendAction.EnterManually) {
          handleAssignStatus((SendAction.EnterManually) uiAction);
        } else {
          if (uiAction instanceof SendAction.UnassignUser) {
            SendAction.UnassignUser unassignUser = (SendAction.UnassignUser) uiAction;
            handleConfirmedAction(unassignUser.getRoleParticipant(), unassignUser.getSlateRole());
          } else {
            if (uiAction instanceof SendAction.More) {
              showVariableChooser(((SendAction.More) uiAction).getRole());
            } else {
              if (uiAction instanceof SendAction.ShowDeclineReason) {
                showDeclineDialog(((SendAction.ShowDeclineReason) uiAction).getStatus());
              }
            }
          }
        }
      }
    }
  }

  /**
   * Handles items from the role action sheet. Resend items go to handleRemoveAction, which calls
   * removeParticipant. Remove items go to handleConfirmAction, which calls unassignParticipant2.
   * SendReminder opens a reminder route with the role and user ids.
   */
  private final void handleParticipantAction(SendRecipient participantAction, SlateRoleModel role) {
    if (participantAction instanceof SendRecipient.NamedRecipient) {
      handleParticipantDetail((SendRecipient.NamedRecipient) participantAction, role);
    } else {
      if (participantAction instanceof SendRecipient.Assign) {
        openParticipantDetail(role.getId());
      } else {
        if (participantAction instanceof SendRecipient.Resend) {
          handleRemoveAction(role);
        } else {
          if (participantAction instanceof SendRecipient.Remove) {
            handleConfirmAction(role);
          } else {
            if (participantAction instanceof SendRecipient.SendReminder) {
              SendRecipient.SendReminder reminder = (SendRecipient.SendReminder) participantAction;
              SendSlateRoute.ReminderRoute route3 = new SendSlateRoute.ReminderRoute(reminder.getRoleId(),
                  reminder.getUserId());
              getNavigator().render(route3, getParentFragmentManager());
            }
          }
        }
      }
    }
  }

  /**
   * Only DocumentItem entries from the variable sheet open the variable chooser; other entries are
   * ignored.
   */
  private final void handleVariableAction(DocumentSend documentAction, SlateRoleModel role) {
    if (documentAction instanceof DocumentSend.DocumentItem) {
      handleCustomAction(((DocumentSend.DocumentItem) documentAction).getDocument(), role);
    }
  }

  /**
   * Records the role before leaving the screen, because the result handlers pass no role id to the
   * view model. Email roles open the contacts route and phone roles open the system picker.
   */
  private final void handleAssignResult(SendAction.ChooseFromAddressBook result) {
    getViewModel().setSelectedRoleId(result.getRoleId());
    final SendRole distributionType = result.getType();
    if (Intrinsics.areEqual(distributionType, SendRole.EmailRole.INSTANCE)) {
      requestContactsAccess(result);
    } else {
      if (Intrinsics.areEqual(distributionType, SendRole.PhoneNumberRole.INSTANCE)) {
        launchContactPicker();
      }
    }
  }

  /**
   * Email roles get the enter-email route and phone roles get the phone input screen.
   */
  private final void handleAssignStatus(SendAction.EnterManually result) {
    final SendRole distributionType = result.getRole().getDistributionType();
    if (Intrinsics.areEqual(distributionType, SendRole.EmailRole.INSTANCE)) {
      showAssignDialog(result);
    } else {
      if (Intrinsics.areEqual(distributionType, SendRole.PhoneNumberRole.INSTANCE)) {
        assignRoleDirectly(result);
      } else {
        if (Intrinsics.areEqual(distributionType, SendRole.PlaceholderRole.INSTANCE)) {
        }
      }
    }
  }

  /**
   * Hides the subtitle when there is exactly one role and its first participant is the owner. This
   * method only hides it and never shows it again.
   */
  private final void updateAdapter(DiagramRoleModels model) {
    rolesAdapter().setSelectable(model.getDiagramEnabled());
    List<SlateRoleModel> roles = model.getRoles();
    if (roles.size() == 1 && kotlin.collections.CollectionsKt.first(roles).isFirstParticipantOwner()) {
      TextView tvAssignedSteps = (TextView) findViewCached(R.id.tv_assigned_steps);
      ViewExtKt.hide(tvAssignedSteps);
    }
    rolesAdapter().setItems(roles);
  }

  /**
   * The text depends on whether the slate was sent before and whether a role is assigned; see
   * sendButtonTitle.
   */
  private final void updateSendButton() {
    Button btnSendAction = (MaterialButton) findViewCached(R.id.btn_send_action);
    btnSendAction.setText(sendButtonTitle());
  }

  /**
   * Handles events from the send data holder. RoleIdContainer adds an email participant to the
   * given role, PersonalMessageModel updates that role's assignment, and NoAction reloads the
   * roles.
   */
  private final void handleSendSlateData(RoleAction roleAction) {
    if (roleAction instanceof RoleAction.RoleIdContainer) {
      RoleAction.RoleIdContainer container = (RoleAction.RoleIdContainer) roleAction;
      getViewModel().addEmailParticipant(container.getRoleId(), container.getUserEmail());
    } else {
      if (roleAction instanceof RoleAction.PersonalMessageModel) {
        getViewModel().updateRoleAssignment((RoleAction.PersonalMessageModel) roleAction);
      } else {
        if (roleAction instanceof RoleAction.NoAction) {
          getViewModel().refreshRoles();
        }
      }
    }
  }

  /**
   * Asks the view model for the role's current assignment and opens the personal message route
   * with it.
   */
  private final void openParticipantDetail(String roleId) {
    RoleAction.PersonalMessageModel roleAssignment = getViewModel().getRoleAssignment(roleId);
    getNavigator().render(new SendSlateRoute.PersonalMessageRoute(roleAssignment), getParentFragmentManager());
  }

  private final void requestContactsAccess(SendAction.ChooseFromAddressBook result) {
    // The role's default-access flag chooses between the Default and Custom UI states. Code 877
    // sends the picked contacts back to handlePickedContacts.
    UiState mode = result.isDefaultAccess() ? UiState.Default.INSTANCE : UiState.Custom.INSTANCE;
    getRouter().navigateWithFragment(new NavRoute.ContactsRoute(result.getRoleId(), mode, 877), this);
  }

  private final void launchContactPicker() {
    // ACTION_PICK on the phone content type lists phone numbers, and the chosen one comes back
    // under request 841.
    Intent intent = new Intent("android.intent.action.PICK");
    intent.setType("vnd.android.cursor.dir/phone_v2");
    startActivityForResult(intent, 841);
  }

  private final void assignRoleDirectly(SendAction.EnterManually result) {
    SlateRoleModel role = result.getRole();
    getViewModel().setSelectedRoleId(role.getId());
    // Code 42 sends the entered number back to handleRoleSelected.
    navigateTo(new NavRoute.PhoneInputRoute(42, role.getRoleTitle(), null, 4, null));
  }

  /**
   * A placeholder recipient opens the variable sheet first; every other named recipient is applied
   * to the role at once.
   */
  private final void handleParticipantDetail(SendRecipient.NamedRecipient namedRecipient, SlateRoleModel role) {
    if (namedRecipient instanceof SendRecipient.NamedRecipient.PlaceholderRecipient) {
      showVariableSheet(role);
    } else {
      getViewModel().applyRoleAction(role, namedRecipient);
    }
  }

  /**
   * Does nothing when the role has no first participant. A participant not yet loaded from the
   * server is removed at once, while a server-loaded one needs confirmation first.
   */
  private final void handleRemoveAction(SlateRoleModel role) {
    final Participant participant = role.getFirstParticipant();
    if (participant != null) {
      if (!participant.isLoadedFromServer()) {
        getViewModel().removeParticipant(role, participant);
      } else {
        showConfirmDialog(participant, R.string.confirm_remove_title, R.string.confirm_remove_message,
            R.string.confirm_remove_action, () -> {
              getViewModel().removeParticipant(role, participant);
              return Unit.INSTANCE;
            });
      }
    }
  }

  private final void handleCustomAction(DocumentModel document, SlateRoleModel role) {
    getViewModel().setSelectedRoleId(role.getId());
    // Passes the document's title, flow id and id to the chooser; the choice comes back under
    // request 144.
    navigateTo(new NavRoute.SelectDataVariableRoute(144, document.getTitle(), document.getFlowId(), document.getId()));
  }

  private final void handleConfirmAction(SlateRoleModel role) {
    Participant firstParticipant = role.getFirstParticipant();
    if (firstParticipant != null) {
      handleConfirmedAction(firstParticipant, role);
    }
  }

  /**
   * Same pattern as handleRemoveAction, but it calls unassignParticipant2: local participants go
   * at once and server-loaded ones after confirmation.
   */
  private final void handleConfirmedAction(Participant participant, SlateRoleModel role) {
    if (!participant.isLoadedFromServer()) {
      getViewModel().unassignParticipant2(role, participant);
    } else {
      showConfirmDialog(participant, R.string.confirm_unassign_title, R.string.confirm_unassign_message,
          R.string.confirm_unassign_action, () -> {
            getViewModel().unassignParticipant2(role, participant);
            return Unit.INSTANCE;
          });
    }
  }

  private final void showConfirmDialog(Participant participant, int titleRes, int messageRes, int positiveRes,
      Function0<Unit> pressPositive) {
    String userName = participant.getName();
    String message = getString(messageRes, userName);
    // The span covers the first userName.length characters, so the message string must begin with
    // the name. A name longer than the formatted message would make setSpan throw.
    SpannableString spannableString = new SpannableString(message);
    // The user name at the start of the message is shown in bold
    spannableString.setSpan(new StyleSpan(1), 0, userName.length(), 33);
    // Cancel only closes the dialog; pressPositive runs only when the positive button is tapped.
    BaseFragment.showConfirmDialog$default(this, null, null, titleRes, spannableString, positiveRes, null,
        R.string.action_cancel, pressPositive, 35, null);
  }

  /**
   * The sheet is titled with the role's title and lists the view model's actions for that role.
   */
  private final void showVariableChooser(SlateRoleModel role) {
    showActionSheet(getViewModel().getRoleActions(role), role.getRoleTitle(), item -> {
      handleParticipantAction((SendRecipient) item, role);
      return Unit.INSTANCE;
    });
  }

  private final void showActionSheet(List<? extends NavItem> actionType, String params,
      Function1<? super NavItem, Unit> callback) {
    final ActionAdapter actionAdapter = new ActionAdapter();
    actionAdapter.setItems(actionType);
    final RecyclerSheet<?> recyclerSheet = new RecyclerSheet<>(params, true, actionAdapter);
    // The callback runs before dismiss, so the action is handled while the sheet is still
    // attached.
    actionAdapter.setClickListener(action -> {
      callback.invoke((NavItem) action);
      recyclerSheet.dismiss();
      return Unit.INSTANCE;
    });
    // Shown through the child fragment manager, which ties the sheet to this fragment's lifecycle.
    DialogKt.show(recyclerSheet, getChildFragmentManager());
  }

  private final void showVariableSheet(SlateRoleModel role) {
    // Lists the document actions from the view model; a chosen one is handled by
    // handleVariableAction for this role.
    List<NavItem> list = getViewModel().getDocumentActions();
    String title = getString(R.string.action_sheet_title_variables);
    showActionSheet(list, title, item -> {
      handleVariableAction((DocumentSend) item, role);
      return Unit.INSTANCE;
    });
  }

  private final void showDeclineDialog(SlateRoleStatus.DeclinedStatus statusModel) {
    String declineReason = statusModel.getDeclineReason();
    // A missing decline reason is shown as an empty message, not hidden.
    String message = declineReason == null ? "" : declineReason;
    String titleDecline = getString(R.string.title_decline_reason);
    int actionRes = R.string.decline_reason_action;
    int colorRes = R.color.decline_reason;
    InfoDialogFragment.InfoParams infoParams = new InfoDialogFragment.InfoParams(0, message, actionRes,
        titleDecline, colorRes, false, null, null, null, 481, null);
    DialogKt.show(new InfoDialogFragment(infoParams), getParentFragmentManager());
  }

  private final void showAssignDialog(SendAction.EnterManually result) {
    final SlateRoleModel role = result.getRole();
    // Opens the enter-email route for this role; the entered address later comes back as a
    // RoleIdContainer event.
    SendSlateRoute.EnterEmailRoute route = new SendSlateRoute.EnterEmailRoute(role.getId(), role.getRoleTitle());
    getNavigator().render(route, getParentFragmentManager());
  }

  private final String subtitleText() {
    // The subtitle and titleText both follow slateStatusEnabled for the view model's slate.
    String string = getString(SlateKt.slateStatusEnabled(getViewModel().getSlate())
        ? R.string.subtitle_slate_enabled
        : R.string.subtitle_slate_disabled);
    return string;
  }

  private final String titleText() {
    String string = getString(SlateKt.slateStatusEnabled(getViewModel().getSlate())
        ? R.string.title_slate_enabled
        : R.string.title_slate_disabled);
    return string;
  }

  /**
   * Previously sent and assigned shows resend, and previously sent but unassigned shows done.
   * Never sent shows send, whether or not a role is assigned.
   */
  private final String sendButtonTitle() {
    boolean previouslySent = SlateKt.isPreviouslySent(getViewModel().getSlate());
    boolean assigned = getViewModel().isAssigned();
    String title;
    if (previouslySent && assigned) {
      title = getString(R.string.title_resend);
    } else if (previouslySent && !assigned) {
      title = getString(R.string.title_done);
    } else {
      getViewModel().isAssigned();
      title = getString(R.string.title_send);
    }
    return title;
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
