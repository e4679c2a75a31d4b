/*
 * Turns NavRoute values into screen launches: each route subtype is matched in an instanceof chain
 * and handed to the launcher or navigator for that screen, with the route's fields as arguments.
 * navigateWithActivity first applies the route's finishAffinity and closeCurrentScreen flags and
 * then launches. navigateWithFragment handles the routes that need a fragment or its context as
 * the caller and passes every other route to navigateWithActivity with the host activity. Both
 * methods do nothing for a null host, a route matching no branch launches nothing, and the class
 * keeps no state.
 */
package app.errors;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alratia.android.screen.contacts.ContactsActivity;
import com.alratia.android.screen.contacts.add_contact.AddContactActivity;
import com.alratia.android.screen.flows_main.main.MainFlowsActivity;
import com.alratia.android.screen_phone_input.PhoneInputLauncher;
import com.alratia.screen_account.account.AccountNavigator;
import com.alratia.screen_account.change_account.ChangeAccountLauncher;
import com.alratia.screen_audit_trail.AuditTrailLauncher;
import com.alratia.screen_auth.AuthNavigator;
import com.alratia.screen_browse_workspaces.BrowseWorkspacesNavigator;
import com.alratia.screen_change_password.ChangePasswordNavigator;
import com.alratia.screen_contact_us.ContactUsNavigator;
import com.alratia.screen_date_time_picker.DateTimePickerLauncher;
import com.alratia.screen_date_time_picker.DateTimePickerParams;
import com.alratia.screen_electronic_consent.ElectronicConsentLauncher;
import com.alratia.screen_forgot_password.ForgotPasswordNavigator;
import com.alratia.screen_maintenance.mvvm.MaintenanceLauncher;
import com.alratia.screen_notifications.NotificationsNavigator;
import com.alratia.screen_paywall.PaywallNavigator;
import com.alratia.screen_pn_proxy.PnProxyNavigator;
import com.alratia.screen_rate_us.ui.feedback.RateUsFeedbackLauncher;
import com.alratia.screen_revision_role_selector.RoleSelectorActivity;
import com.alratia.screen_search.SearchLauncher;
import com.alratia.screen_send_slate.SendSlateLauncher;
import com.alratia.screen_send_slate.choose_variable.SelectVariableNavigator;
import com.alratia.screen_settings.SettingsNavigator;
import com.alratia.screen_share_public_link.SharePublicLinkLauncher;
import com.alratia.screen_privavio_of_flow.PrivavioOfFlowNavigator;
import com.alratia.screen_team_managment.TeamManagementNavigator;
import com.alratia.screen_team_managment.add_group.AddGroupNavigator;
import com.alratia.screen_team_managment.edit_roles.EditRolesLauncher;
import com.alratia.screen_team_managment.information.RoleInfoNavigator;
import com.alratia.screen_team_managment.manage_groups.ManageGroupsNavigator;
import com.alratia.screen_team_managment.user.UserManagementNavigator;
import com.alratia.screen_wizard.drawing.SignatureDrawerLauncher;
import com.alratia.screen_wizard.typing.SignatureTypingLauncher;
import com.alratia.utils_android.ext.ActivityKt;
import com.alratia.utils_android.ext.FragmentKt;
import com.alratia.utils_android.ext.IntentKt;

import app.account.NavRoute;
import app.account.RouteNavigator;
import app.review.docs.DocumentManagerLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenRouter implements RouteNavigator<NavRoute> {
   /**
    * Opens a system chooser for any image type via GET_CONTENT; the picked image returns to the
    * fragment's onActivityResult under requestCode.
    */
   private final void pickImage(Fragment fr, int requestCode) {
      Intent intent = new Intent();
      intent.setType("image/*");
      intent.setAction("android.intent.action.GET_CONTENT");
      fr.startActivityForResult(Intent.createChooser(intent, (CharSequence)"Select Picture"), requestCode);
   }

   @Override
   public void navigateWithActivity(NavRoute route, Activity activity) {
      Intrinsics.checkNotNullParameter(route, "route");
      // A null activity makes the whole call a no-op, finish flags included.
      if(activity != null) {
         // The flags are applied before the launch; finish only schedules the activity's end, so
         // the launch below can still use this activity as its context.
         if(route.getFinishAffinity()) {
            activity.finishAffinity();
         }

         if(route.getCloseCurrentScreen()) {
            activity.finish();
         }

         // The first matching branch wins and later ones are skipped, so a route type that also
         // matches a later check is handled only here.
         if(route instanceof NavRoute.AuthRoute) {
            AuthNavigator.instance.launch(activity, ((NavRoute.AuthRoute)route).getNeedClearToken(), ((NavRoute.AuthRoute)route).getStartSource());
         } else if(route instanceof NavRoute.BrowseWorkspacesRoute) {
            // x ^ true negates the flag: the navigator receives false when the current screen was
            // just finished and true when it stays open.
            BrowseWorkspacesNavigator.INSTANCE.open(activity, route.getCloseCurrentScreen() ^ true);
         } else if(route instanceof NavRoute.MainFlowsRoute) {
            MainFlowsActivity.LAUNCHER.start(activity);
         } else if(route instanceof NavRoute.FlowActionRoute.CloseFlowRoute) {
            // Close and exit flow routes both open the search launcher and differ only in the int
            // argument, 1 for close and 0 for exit.
            SearchLauncher.instance.launch(activity, 1, route.getSingleTop());
         } else if(route instanceof NavRoute.FlowActionRoute.ExitFlowRoute) {
            SearchLauncher.instance.launch(activity, 0, route.getSingleTop());
         } else if(route instanceof NavRoute.ExternalLinkRoute) {
            // The link passed to openExternalLink is the route's start source.
            IntentKt.openExternalLink(activity, ((NavRoute.ExternalLinkRoute)route).getStartSource());
         } else if(route instanceof NavRoute.ListOfPrivavioRoute) {
            PrivavioOfFlowNavigator.INSTANCE.launch(activity, ((NavRoute.ListOfPrivavioRoute)route).getFlowId(), ((NavRoute.ListOfPrivavioRoute)route).getCanJoin(), ((NavRoute.ListOfPrivavioRoute)route).getRequestCode(), route.getSingleTop());
         } else if(route instanceof NavRoute.SharePublicLinkRoute) {
            SharePublicLinkLauncher.INSTANCE.launch(activity, ((NavRoute.SharePublicLinkRoute)route).getFlowId());
         } else if(route instanceof NavRoute.SingleTopRoute.DashboardRoute) {
            // DashboardRoute only finishes the current activity; with closeCurrentScreen set,
            // finish has already been called once above.
            activity.finish();
         } else if(route instanceof NavRoute.FinishWithOkResultRoute) {
            ActivityKt.finishWithResult(activity, ((NavRoute.FinishWithOkResultRoute)route).getResult());
         } else if(route instanceof NavRoute.HomeRoute) {
            ActivityKt.openHome(activity);
         } else if(route instanceof NavRoute.SendSlateViaEmailRoute) {
            SendSlateLauncher.INSTANCE.launch(activity, ((NavRoute.SendSlateViaEmailRoute)route).getFlowId(), ((NavRoute.SendSlateViaEmailRoute)route).getSlateId(), ((NavRoute.SendSlateViaEmailRoute)route).getRequestCode());
         } else if(route instanceof NavRoute.AddEditContactRoute) {
            AddContactActivity.Companion.launch(activity, ((NavRoute.AddEditContactRoute)route).getStartSource(), ((NavRoute.AddEditContactRoute)route).getRequestCode());
         } else if(route instanceof NavRoute.ContactsRoute) {
            ContactsActivity.Companion.start(activity, ((NavRoute.ContactsRoute)route).getContactMode());
         } else if(route instanceof NavRoute.ForgotPasswordRoute) {
            ForgotPasswordNavigator.INSTANCE.startForgotPassword(activity, ((NavRoute.ForgotPasswordRoute)route).getEmail(), ((NavRoute.ForgotPasswordRoute)route).getRequestCode(), ((NavRoute.ForgotPasswordRoute)route).getShowLogoInToolbar());
         } else if(route instanceof NavRoute.WelcomeRoute) {
            AuditTrailLauncher.shared.launch(activity);
         } else if(route instanceof NavRoute.ManageTeamRoute) {
            TeamManagementNavigator.INSTANCE.openTeamManagement(activity);
         } else if(route instanceof NavRoute.ContactUsRoute) {
            ContactUsNavigator.instance.open(activity, ((NavRoute.ContactUsRoute)route).getOpenEvent(), ((NavRoute.ContactUsRoute)route).getSentEvent());
         } else if(route instanceof NavRoute.SignInRoute) {
            NotificationsNavigator.INSTANCE.openNotifications(activity);
         } else if(route instanceof NavRoute.UserManagementRoute) {
            UserManagementNavigator.INSTANCE.openUserManagement(activity, ((NavRoute.UserManagementRoute)route).getUserId());
         } else if(route instanceof NavRoute.AddOrganizationUserGroupRoute) {
            AddGroupNavigator.INSTANCE.openForActivity(activity, ((NavRoute.AddOrganizationUserGroupRoute)route).getStartSource());
         } else if(route instanceof NavRoute.OnboardingRoute) {
            ManageGroupsNavigator.instance.open(activity);
         } else if(route instanceof NavRoute.ManageRolesRoute) {
            EditRolesLauncher.INSTANCE.launch(activity, ((NavRoute.ManageRolesRoute)route).getUserId());
         } else if(route instanceof NavRoute.SingleTopRoute.SettingsRoute) {
            RoleInfoNavigator.instance.open(activity);
         } else if(route instanceof NavRoute.SupportRoute) {
            AccountNavigator.INSTANCE.openAccount(activity);
         } else if(route instanceof NavRoute.LogoutRoute) {
            SettingsNavigator.INSTANCE.open(activity);
         } else if(route instanceof NavRoute.SlateRoute) {
            // A SlateRoute that is neither ViewSlateRoute nor FillSlateRoute launches nothing.
            if(route instanceof NavRoute.SlateRoute.ViewSlateRoute) {
               // Viewing passes a revision id and no request code; filling below passes a role id
               // and a request code instead.
               DocumentManagerLauncher.instance.startForRevision(activity, ((NavRoute.SlateRoute.ViewSlateRoute)route).getFlowId(), ((NavRoute.SlateRoute.ViewSlateRoute)route).getSlateId(), ((NavRoute.SlateRoute.ViewSlateRoute)route).getRevisionId(), ((NavRoute.SlateRoute)route).getStartSource());
            } else if(route instanceof NavRoute.SlateRoute.FillSlateRoute) {
               DocumentManagerLauncher.instance.startFromActivity(activity, ((NavRoute.SlateRoute.FillSlateRoute)route).getFlowId(), ((NavRoute.SlateRoute.FillSlateRoute)route).getSlateId(), ((NavRoute.SlateRoute.FillSlateRoute)route).getRoleId(), ((NavRoute.SlateRoute.FillSlateRoute)route).getRequestCode(), ((NavRoute.SlateRoute)route).getStartSource());
            }
         } else if(route instanceof NavRoute.DateTimePickerRoute) {
            // The route's id, default time, date format and title are copied into a new
            // DateTimePickerParams on each call.
            DateTimePickerLauncher.INSTANCE.start(activity, new DateTimePickerParams(((NavRoute.DateTimePickerRoute)route).getId(), ((NavRoute.DateTimePickerRoute)route).getDefaultTime(), ((NavRoute.DateTimePickerRoute)route).getDateFormat(), ((NavRoute.DateTimePickerRoute)route).getTitle()), ((NavRoute.DateTimePickerRoute)route).getRequestCode());
         } else if(route instanceof NavRoute.PaywallRoute) {
            PaywallNavigator.instance.launch(activity, ((NavRoute.PaywallRoute)route).getReason());
         } else if(route instanceof NavRoute.RevisionRoleSelectorRoute) {
            RoleSelectorActivity.companion.start(activity, ((NavRoute.RevisionRoleSelectorRoute)route).getFlowId(), ((NavRoute.RevisionRoleSelectorRoute)route).getSlateId(), ((NavRoute.RevisionRoleSelectorRoute)route).getRequestCode());
         } else if(route instanceof NavRoute.ElectronicConsentRoute) {
            ElectronicConsentLauncher.INSTANCE.start(activity, ((NavRoute.ElectronicConsentRoute)route).getRequestCode(), ((NavRoute.ElectronicConsentRoute)route).getFlowId(), ((NavRoute.ElectronicConsentRoute)route).getSlateId());
         } else if(route instanceof NavRoute.PhoneInputRoute) {
            PhoneInputLauncher.instance.startForResult(activity, ((NavRoute.PhoneInputRoute)route).getRequestCode(), ((NavRoute.PhoneInputRoute)route).getTitle(), ((NavRoute.PhoneInputRoute)route).getOldNumber());
         } else if(route instanceof NavRoute.SignatureDrawerRoute) {
            SignatureDrawerLauncher.INSTANCE.launch(activity, ((NavRoute.SignatureDrawerRoute)route).getDocumentId(), ((NavRoute.SignatureDrawerRoute)route).getRequestCode());
         } else if(route instanceof NavRoute.SignatureTypingRoute) {
            SignatureTypingLauncher.INSTANCE.start(activity, ((NavRoute.SignatureTypingRoute)route).getRequestCode());
         } else if(route instanceof NavRoute.ClearTokenRoute) {
            PnProxyNavigator.INSTANCE.start(activity);
         } else if(route instanceof NavRoute.MaintenanceRoute) {
            MaintenanceLauncher.instance.startMaintenance(activity, ((NavRoute.MaintenanceRoute)route).getCustomMessage());
         } else if(route instanceof NavRoute.ExitAppRoute) {
            // Builds an intent from the activity through IntentKt and starts it with the same
            // helper.
            IntentKt.startIntent(activity, IntentKt.createIntent(activity));
         } else if(route instanceof NavRoute.RateUsFeedbackRoute) {
            RateUsFeedbackLauncher.INSTANCE.launch(activity, ((NavRoute.RateUsFeedbackRoute)route).getRate());
         }
      }

   }

   /**
    * Handles the routes listed here; finishAffinity is never applied. Any other route goes to the
    * activity method with the fragment's host activity.
    */
   @Override
   public void navigateWithFragment(NavRoute route, Fragment fragment) {
      Intrinsics.checkNotNullParameter(route, "route");
      // A null fragment makes the call a no-op; here closeCurrentScreen is checked only after
      // launching, not before.
      if(fragment != null) {
         if(route instanceof NavRoute.PickImageRoute) {
            // The route's request id becomes the request code the picked image comes back with.
            this.pickImage(fragment, ((NavRoute.PickImageRoute)route).getRequestId());
         } else if(route instanceof NavRoute.ChangeAccountItemRoute) {
            ChangeAccountLauncher.INSTANCE.launch(fragment, ((NavRoute.ChangeAccountItemRoute)route).getAccountItem(), ((NavRoute.ChangeAccountItemRoute)route).getRequestCode());
         } else if(route instanceof NavRoute.ContactsRoute) {
            // Unlike the activity path, contacts are opened for a result, with the role id and
            // request code.
            ContactsActivity.Companion.startForResult(fragment, ((NavRoute.ContactsRoute)route).getRoleId(), ((NavRoute.ContactsRoute)route).getRequestCode(), ((NavRoute.ContactsRoute)route).getContactMode());
         } else if(route instanceof NavRoute.ChangePasswordRoute) {
            ChangePasswordNavigator.INSTANCE.launchForResult(fragment, ((NavRoute.ChangePasswordRoute)route).getRequestCode());
         } else if(route instanceof NavRoute.ForgotPasswordRoute) {
            // This launcher needs an Activity, so requireActivity is used, which throws if the
            // fragment is not attached.
            ForgotPasswordNavigator.INSTANCE.startForgotPassword(fragment.requireActivity(), ((NavRoute.ForgotPasswordRoute)route).getEmail(), ((NavRoute.ForgotPasswordRoute)route).getRequestCode(), ((NavRoute.ForgotPasswordRoute)route).getShowLogoInToolbar());
         } else if(route instanceof NavRoute.AddOrganizationUserGroupRoute) {
            AddGroupNavigator.INSTANCE.openForFragment(fragment, ((NavRoute.AddOrganizationUserGroupRoute)route).getStartSource());
         } else if(route instanceof NavRoute.ManageRolesRoute) {
            EditRolesLauncher.INSTANCE.launchForFragment(fragment, ((NavRoute.ManageRolesRoute)route).getUserId());
         } else if(route instanceof NavRoute.DateTimePickerRoute) {
            DateTimePickerLauncher.INSTANCE.startFromFragment(fragment, new DateTimePickerParams(((NavRoute.DateTimePickerRoute)route).getId(), ((NavRoute.DateTimePickerRoute)route).getDefaultTime(), ((NavRoute.DateTimePickerRoute)route).getDateFormat(), ((NavRoute.DateTimePickerRoute)route).getTitle()), ((NavRoute.DateTimePickerRoute)route).getRequestCode());
         } else if(route instanceof NavRoute.SlateRoute) {
            if(route instanceof NavRoute.SlateRoute.ViewSlateRoute) {
               // Viewing needs only a Context, taken from requireContext, while filling below is
               // started from the fragment itself.
               DocumentManagerLauncher launcher = DocumentManagerLauncher.instance;
               Context context = fragment.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "fr.requireContext()");
               launcher.startForRevision(context, ((NavRoute.SlateRoute.ViewSlateRoute)route).getFlowId(), ((NavRoute.SlateRoute.ViewSlateRoute)route).getSlateId(), ((NavRoute.SlateRoute.ViewSlateRoute)route).getRevisionId(), ((NavRoute.SlateRoute)route).getStartSource());
            } else if(route instanceof NavRoute.SlateRoute.FillSlateRoute) {
               DocumentManagerLauncher.instance.startFromFragment(fragment, ((NavRoute.SlateRoute.FillSlateRoute)route).getFlowId(), ((NavRoute.SlateRoute.FillSlateRoute)route).getSlateId(), ((NavRoute.SlateRoute.FillSlateRoute)route).getRoleId(), ((NavRoute.SlateRoute.FillSlateRoute)route).getRequestCode(), ((NavRoute.SlateRoute)route).getStartSource());
            }
         } else if(route instanceof NavRoute.RevisionRoleSelectorRoute) {
            RoleSelectorActivity.companion.start(fragment.requireActivity(), ((NavRoute.RevisionRoleSelectorRoute)route).getFlowId(), ((NavRoute.RevisionRoleSelectorRoute)route).getSlateId(), ((NavRoute.RevisionRoleSelectorRoute)route).getRequestCode());
         } else if(route instanceof NavRoute.PhoneInputRoute) {
            PhoneInputLauncher.instance.startForResultFromFragment(fragment, ((NavRoute.PhoneInputRoute)route).getRequestCode(), ((NavRoute.PhoneInputRoute)route).getTitle(), ((NavRoute.PhoneInputRoute)route).getOldNumber());
         } else if(route instanceof NavRoute.SelectDataVariableRoute) {
            SelectVariableNavigator.INSTANCE.launch(fragment, ((NavRoute.SelectDataVariableRoute)route).getRequestCode(), ((NavRoute.SelectDataVariableRoute)route).getTitle(), ((NavRoute.SelectDataVariableRoute)route).getFlowId(), ((NavRoute.SelectDataVariableRoute)route).getDocumentId());
         } else if(route instanceof NavRoute.ClearTokenRoute) {
            PnProxyNavigator.INSTANCE.startFromFragment(fragment);
         } else if(route instanceof NavRoute.ExitAppRoute) {
            // Started through the fragment's startActivityWithCheck helper, with the intent built
            // from the fragment's context.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
            FragmentKt.startActivityWithCheck(fragment, IntentKt.createIntent(context));
         } else if(route instanceof NavRoute.RateUsFeedbackRoute) {
            RateUsFeedbackLauncher launcher = RateUsFeedbackLauncher.INSTANCE;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
            launcher.launch(context, ((NavRoute.RateUsFeedbackRoute)route).getRate());
         } else {
            // Every route without a fragment branch, such as HomeRoute, goes to
            // navigateWithActivity, which also applies finishAffinity and closeCurrentScreen to it
            // before launching.
            this.navigateWithActivity(route, fragment.requireActivity());
         }

         // Runs after every branch, delegated ones included; getActivity is null once the fragment
         // is detached, and then no finish happens.
         if(route.getCloseCurrentScreen()) {
            Activity activity = fragment.getActivity();
            if(activity != null) {
               activity.finish();
            }
         }

      }
   }
}
