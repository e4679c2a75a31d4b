/*
 * Shows the reminder form for one assigned role and user. Companion.newInstance puts both ids into
 * the fragment arguments, the message field is prefilled with a default text, and the send button
 * forwards the role id, user id and current text to SendReminderViewModel. When the view model
 * signals reminderSent, the router pops this screen from the parent fragment manager. A
 * SendSlateFailure error is shown on the message field instead of going to the base error
 * handling. Views are looked up through a per-view cache that is emptied when the view is
 * destroyed.
 */
package com.alratia.screen_send_slate.reminder;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.alratia.as_views.AsEditText;
import com.alratia.screen_send_slate.BaseSlateActivity;
import com.alratia.screen_send_slate.LayoutIds;
import com.alratia.screen_send_slate.SendSlateIds;
import com.alratia.screen_send_slate.SendSlateStrings;
import com.alratia.screen_send_slate.presentation.SendSlateFailure;
import com.alratia.screen_send_slate.presentation.SendSlateRouter;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class SendReminderFragment extends BaseSlateActivity<SendReminderViewModel> {

    /**
     * These argument keys are shared by newInstance and onViewCreated. Both must use the same
     * constants, or the ids read back as missing.
     */
    private static final String ASSIGNED_ROLE_ID_KEY = "dfl3443tgg";
    private static final String ASSIGNED_USER_ID_KEY = "dfl3443tgg11";

    public static final Companion Companion = new Companion();

    private HashMap<Integer, View> viewCache;

    /**
     * The view model is resolved through Koin on the first getViewModel call, with this fragment
     * as its lifecycle owner.
     */
    private final Lazy<ViewModel> viewModel = LazyKt.lazy(() ->
            org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(SendReminderViewModel.class), null, null));

    private final int layoutId = LayoutIds.sendReminder;

    @Override
    public void onError(Throwable error) {
        // SendSlateFailure is what the view model raises for a blank message, so it is mapped to
        // an inline error on the message field.
        if (error instanceof SendSlateFailure) {
            ((AsEditText) findCachedViewById(SendSlateIds.messageInput)).setError(SendSlateStrings.emptyMessageError);
        } else {
            super.onError(error);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle roleArguments = getArguments();
        String roleIdArgument = roleArguments != null ? roleArguments.getString(ASSIGNED_ROLE_ID_KEY) : null;
        // Missing arguments or keys fall back to an empty string rather than null, so the view
        // model never receives null ids.
        String roleId = roleIdArgument != null ? roleIdArgument : "";
        Bundle userArguments = getArguments();
        String userIdArgument = userArguments != null ? userArguments.getString(ASSIGNED_USER_ID_KEY) : null;
        String userId = userIdArgument != null ? userIdArgument : "";

        ((AsEditText) findCachedViewById(SendSlateIds.messageInput)).setContent(getString(SendSlateStrings.defaultMessage));

        Toolbar toolbar = (Toolbar) findCachedViewById(SendSlateIds.toolbar_send_reminder);
        setToolbar(toolbar);

        MaterialButton sendButton = (MaterialButton) findCachedViewById(SendSlateIds.btn_send_reminder);
        // Clicks that follow the previous one within 300 ms are ignored
        Ref.LongRef lastClickTime = new Ref.LongRef();
        // The timer starts at view creation, so a click within 300 ms of the view appearing is
        // also dropped. The timestamp is updated on every click, even ignored ones. For example,
        // with clicks at 250 ms and 500 ms after creation, both are ignored (gaps of 250 ms each),
        // and a click at 900 ms sends (gap of 400 ms).
        lastClickTime.element = System.currentTimeMillis();
        sendButton.setOnClickListener(v -> {
            if (System.currentTimeMillis() - lastClickTime.element > 300L) {
                getViewModel().sendReminder(roleId, userId, ((AsEditText) findCachedViewById(SendSlateIds.messageInput)).getContent());
            }
            lastClickTime.element = System.currentTimeMillis();
        });

        // Leaving the screen happens only on the success event; validation failures and skipped
        // sends keep the screen open.
        observeData(getViewModel().getReminderSent(), (Unit it) -> {
            SendSlateRouter navigator = getNavigator();
            FragmentManager fragmentManager = getParentFragmentManager();
            navigator.popRoute(fragmentManager);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    /**
     * Returns null when the fragment has no view yet or after it is destroyed. A null lookup
     * result is stored, but it reads as a miss, so that id is searched again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public SendReminderViewModel getViewModel() {
        return (SendReminderViewModel) viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here drops views of the destroyed hierarchy, so a recreated view
        // never gets stale references.
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Builds the fragment with role and user ids in its arguments. Use this instead of the
         * constructor so that onViewCreated finds them.
         */
        public final Fragment newInstance(String roleId, String userId) {
            Fragment fragment = new SendReminderFragment();
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to(ASSIGNED_ROLE_ID_KEY, roleId),
                    TuplesKt.to(ASSIGNED_USER_ID_KEY, userId)
            ));
            return fragment;
        }
    }
}
