/*
 * Screen for entering an email for one role, created with a role id and a role name in its
 * arguments. onCreate subscribes to the view model's save event, and onViewCreated sets up the
 * debounced save button, the toolbar and its title, and the keyboard. A save reads the field and
 * passes it with the role id to saveEmail. An invalid address returns as SendSlateCancel through
 * onError and shows on the field, while a valid one fires the save event and the observer closes
 * the screen. Views are looked up through a per-id cache that onDestroyView empties.
 */
package com.alratia.screen_send_slate.enter_email;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

import com.alratia.as_views.AsEditText;
import com.alratia.screen_send_slate.BaseSlateActivity;
import com.alratia.screen_send_slate.LayoutIds2;
import com.alratia.screen_send_slate.SendSlateIds;
import com.alratia.screen_send_slate.SendSlateStrings;
import com.alratia.screen_send_slate.presentation.SendSlateCancel;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.HashMap;

public final class SendSlateEmailFragment extends BaseSlateActivity<SendSlateEmailViewModel> {
    /**
     * Entry point for building instances with their arguments; its constructor ignores the marker
     * it is given.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Maps a view id to its View, is created on the first lookup and is emptied by clearViewCache,
     * so entries only hold views of the current hierarchy.
     */
    private HashMap viewCache32;

    /**
     * Computed on the first getRoleId call and kept for the fragment's lifetime, so later changes
     * to the arguments are not seen.
     */
    private final Lazy roleId$delegate = LazyKt.lazy(new RoleIdInitializer());
    /**
     * Resolved through Koin on the first getViewModel call, with this screen as owner and no
     * qualifier or parameters.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer(this, null, null));
    private final int layoutId = LayoutIds2.enter_email;

    private final String getRoleId() {
        return (String) this.roleId$delegate.getValue();
    }

    private final void submitEmail() {
        // The raw field content is passed on unchecked, because validation happens in saveEmail.
        String email = ((AsEditText) _$_findCachedViewById(SendSlateIds.email_input)).getContent();
        SendSlateEmailViewModel viewModel = getViewModel();
        viewModel.saveEmail(email, getRoleId());
    }

    /**
     * Static hook that DebouncedClickListener calls, since submitEmail itself is private.
     */
    public static final void onSaveClicked(SendSlateEmailFragment fragment) {
        fragment.submitEmail();
    }

    @Override
    public void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // saveEmail reports an address that fails validation as SendSlateCancel, so it becomes a
        // field error here instead of going to the base handler, and every other error falls
        // through to super.onError.
        if (error instanceof SendSlateCancel) {
            AsEditText asEditText = (AsEditText) _$_findCachedViewById(SendSlateIds.email_input);
            asEditText.setError(getString(SendSlateStrings.invalid_email));
            return;
        }
        super.onError(error);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(SendSlateIds.btn_save_email);
        Intrinsics.checkNotNullExpressionValue(materialButton, "btn_save_email");
        // Seeded with the creation time, so a tap within 300 ms of the view being set up is
        // ignored as well.
        Ref.LongRef lastClickTime = new Ref.LongRef();
        lastClickTime.element = System.currentTimeMillis();
        materialButton.setOnClickListener(new DebouncedClickListener(lastClickTime, 300L, this));
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(SendSlateIds.toolbar_enter_email);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar_enter_email");
        setToolbar(toolbar);
        Toolbar toolbar2 = (Toolbar) _$_findCachedViewById(SendSlateIds.toolbar_enter_email);
        Intrinsics.checkNotNullExpressionValue(toolbar2, "toolbar_enter_email");
        // The title is the role name that newInstance stores, and missing arguments or a missing
        // key give an empty title instead of null.
        Bundle arguments = getArguments();
        String title = arguments != null ? arguments.getString("dshkfskjss") : null;
        toolbar2.setTitle(title == null ? "" : title);
        AsEditText asEditText = (AsEditText) _$_findCachedViewById(SendSlateIds.email_input);
        asEditText.showKeyboardDeferred();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache32;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the view is created, and SaveEventObserver then closes
        // the screen after a successful save.
        observeData(getViewModel().getSaveEvent(), new SaveEventObserver());
    }

    @Override
    public SendSlateEmailViewModel getViewModel() {
        return (SendSlateEmailViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops Views from the destroyed hierarchy so that a recreated view is looked up afresh
        // instead of reusing stale instances.
        clearViewCache();
    }

    /**
     * Returns the cached View for the id, or finds it under getView() and caches it. It returns
     * null while there is no root view, and a null from findViewById is stored but reads back as a
     * miss, so that lookup is retried next time.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache32 == null) {
            this.viewCache32 = new HashMap();
        }
        View view = (View) this.viewCache32.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache32.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both values go under the keys that getRoleId and onViewCreated read back, so renaming a key here
         * means renaming it there too.
         */
        public final SendSlateEmailFragment newInstance(String roleId, String roleName) {
            Intrinsics.checkNotNullParameter(roleId, "roleId");
            Intrinsics.checkNotNullParameter(roleName, "roleName");
            SendSlateEmailFragment fragment = new SendSlateEmailFragment();
            fragment.setArguments(androidx.core.os.BundleKt.bundleOf(TuplesKt.to("dshkfskjd", roleId), TuplesKt.to("dshkfskjss", roleName)));
            return fragment;
        }
    }

    /** Reads the role id from the arguments, falling back to an empty string. */
    private final class RoleIdInitializer extends Lambda<String> implements Function0<String> {
        RoleIdInitializer() {
            super(0);
        }

        @Override
        public final String invoke() {
            Bundle arguments = SendSlateEmailFragment.this.getArguments();
            String roleId;
            if (arguments != null) {
                roleId = arguments.getString("dshkfskjd");
            } else {
                roleId = null;
            }
            return roleId == null ? "" : roleId;
        }
    }

    /** Leaves the screen once the email has been saved. */
    private final class SaveEventObserver extends Lambda implements Function1 {
        SaveEventObserver() {
            super(1);
        }

        /**
         * Does nothing when getActivity() returns null, and otherwise back navigation leaves the
         * screen.
         */
        public final void onSaved(Unit unit) {
            ComponentActivity activity = SendSlateEmailFragment.this.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }

        /**
         * Adapts the untyped Function1 call to onSaved by casting the value to Unit.
         */
        @Override
        public Object invoke(Object value) {
            onSaved((Unit) value);
            return Unit.INSTANCE;
        }
    }
}
