/*
 * Shows and edits the user's account through AccountViewModel: a photo header, a list of account
 * items and pull-to-refresh. onViewCreated sets up the toolbar, observes account data and success
 * events, calls loadAccounts and wires the list, refresh and photo click handlers; each account
 * data emission runs setupAccount, which rebuilds the list and the photo state and renders it.
 * Item clicks and the photo picker start screens with request codes that onActivityResult
 * dispatches: 123 uploads the picked image, 947 submits a number against pendingAction, and any
 * other OK result reloads. View lookups go through a per-view cache that onDestroyView clears.
 */
package com.alratia.screen_account.account;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alratia.as_views.AirCollapsingAppbar;
import com.alratia.screen_account.account.items.AccountAdapter;
import com.alratia.screen_account.account.items.AccountItemsBuilder;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import app.shared.account.R;
import app.account.model.AccountPhotoState;
import app.account.model.AccountSettingsModel;
import app.account.model.ParticipantProfileLocal;
import app.file.FileSizeException;
import app.list.diff.DiffAdapter;
import app.locale.FormatOption;
import app.account.AccountItem;
import app.account.AccountValue;
import app.account.NavRoute;
import app.ui.viewmodel.BaseViewModelFragment;
import app.model.local.ProfileLocal;
import app.model.local.UserLocal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;

public final class AccountFragment extends BaseViewModelFragment<AccountViewModel> {
    /**
     * Set only when a phone or fax item is clicked, and read when the 947 result arrives so the
     * number is submitted for that item.
     */
    private AccountValue pendingAction;
    /**
     * Current photo state; replaced in setupAccount and on a file size error, and rendered after
     * each change.
     */
    private AccountPhotoState accountSettings = new AccountPhotoState();
    private final int layoutId = R.layout.fragment_account;
    /**
     * Maps view id to view; created on the first findViewCached call.
     */
    private HashMap viewCache;
    private final Lazy viewModel$delegate = LazyKt.lazy(new AccountViewModelLazy(this, null, null));
    private final Lazy adapter$delegate = LazyKt.lazy(AccountAdapterProvider.INSTANCE);

    private final AccountAdapter getAdapter() {
        return (AccountAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    private final void launchPhotoPicker() {
        // Request code 123 routes the picker result to the upload branch of onActivityResult.
        getRouter().navigateWithFragment(new NavRoute.PickImageRoute(123), this);
    }

    private final void showImageSizeMessage(int msgRes, int colorRes) {
        int messageViewId = R.id.tv_max_image_size_msg;
        TextView tvMsg = (TextView) this.findViewCached(messageViewId);
        tvMsg.setText(this.getString(msgRes));
        ((TextView) this.findViewCached(messageViewId)).setTextColor(this.getResources().getColor(colorRes));
    }

    private final void setupAccount(AccountSettingsModel settings) {
        UserLocal user = settings.getUserLocal();
        FormatOption.CurrencyOption currencyOption = settings.getSelectedCurrency();
        FormatOption.TimeZoneOption timeZoneOption = settings.getSelectedTimeZone();
        ParticipantProfileLocal participantProfileLocal = settings.getParticipantProfile();
        ProfileLocal profile = user.getProfile();
        String avatarUrl = profile != null ? profile.getAvatar() : null;
        // A missing profile, a missing avatar or an empty URL all give the empty photo state;
        // otherwise the default state is built for that URL.
        this.accountSettings = (avatarUrl == null || avatarUrl.length() == 0)
                ? AccountPhotoState.Companion.empty()
                : AccountPhotoState.Companion.createDefault(avatarUrl);
        DiffAdapter adapter = this.getAdapter();
        Resources resourcesObj = this.getResources();
        // The whole list is rebuilt on each emission from the user, the selected currency and time
        // zone titles and the participant profile.
        adapter.setItems(AccountItemsBuilder.INSTANCE.getAccountItems(resourcesObj, user, currencyOption.getTitle(),
                timeZoneOption.getTitle(), participantProfileLocal));
        this.render(this.accountSettings);
    }

    private final void handleImageResult(Intent data) {
        // Runs only after a phone or fax item was clicked and when the result carries an intent.
        if (this.pendingAction != null && data != null) {
            String number = data.getStringExtra("asd;lfkjlkhjoi-98");
            // A missing extra is submitted as an empty string rather than skipped.
            String value = number == null ? "" : number;
            this.getViewModel().submitNumber(value, this.pendingAction);
        }
    }

    @Override
    public AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel$delegate.getValue();
    }

    private final void render(AccountPhotoState state) {
        this.showImageSizeMessage(state.getPhotoMessage(), state.getMessageColor());
        Group groupTitle = (Group) this.findViewCached(R.id.group_title_on_image);
        // The title group over the image is shown only when there is no avatar; in that case the
        // image shows the border drawable instead of a loaded URL.
        ViewExtKt.setVisible(groupTitle, !state.hasAccountAvatar());
        if (state.hasAccountAvatar()) {
            ImageView photo = (ImageView) this.findViewCached(R.id.iv_account_photo);
            ImageViewKt.loadImageByUrl$default(photo, state.getAccountAvatar(), false, false, null, 14, null);
        } else {
            ((ImageView) this.findViewCached(R.id.iv_account_photo)).setImageResource(state.getImageBorderRes());
        }

        ((Button) this.findViewCached(R.id.btn_change_photo)).setText(state.getBtnTitle());
    }

    @Override
    public void onError(Throwable error) {
        // A file size error replaces the photo state with withDefaults of the current one and
        // re-renders it, so the size message updates; any other error goes to the base handler.
        if (error instanceof FileSizeException) {
            AccountPhotoState state = AccountPhotoState.Companion.withDefaults(this.accountSettings);
            this.accountSettings = state;
            this.render(state);
        } else {
            super.onError(error);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity fragmentActivity = this.getActivity();
        // The toolbar is set up only when the host is AccountActivity; any other host leaves it
        // untouched.
        AccountActivity activity = fragmentActivity instanceof AccountActivity ? (AccountActivity) fragmentActivity : null;
        if (activity != null) {
            Toolbar toolbar = ((AirCollapsingAppbar) this.findViewCached(R.id.app_bar_account)).getToolbar();
            activity.setupToolbar(toolbar);
        }

        this.observeData(this.getViewModel().getAccountData(), new Function1<AccountSettingsModel, Unit>() {
            @Override
            public Unit invoke(AccountSettingsModel settings) {
                AccountFragment.this.setupAccount(settings);
                return Unit.INSTANCE;
            }
        });
        // Each success event triggers a full reload of the account data.
        this.observeData(this.getViewModel().getSuccessEvent(), new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                AccountFragment.this.getViewModel().loadAccounts();
                return Unit.INSTANCE;
            }
        });
        // The result reaches the screen through the account data observer registered above.
        this.getViewModel().loadAccounts();
        RecyclerView recyclerView = (RecyclerView) this.findViewCached(R.id.rv_account_items);
        RecyclerViewKt.initWithAdapter$default(recyclerView, this.getAdapter(), null, true, false, 0, 18, null);
        this.getAdapter().setClickListenerValue(new Function1<AccountItem, Unit>() {
            @Override
            public Unit invoke(AccountItem item) {
                // Phone and fax open number input under 947 and remember the item, password opens
                // password change under 744, user name opens nothing, and every other item opens
                // the generic editor under 1234.
                AccountValue itemType = item.getAccountItemType();
                NavRoute route;
                if (itemType instanceof AccountValue.Phone || itemType instanceof AccountValue.Fax) {
                    AccountFragment.this.pendingAction = item.getAccountItemType();
                    route = new NavRoute.PhoneInputRoute(947, item.getTitle(), item.getAccountItemType().getValue());
                } else if (itemType instanceof AccountValue.Password) {
                    route = new NavRoute.ChangePasswordRoute(744);
                } else if (itemType instanceof AccountValue.UserName) {
                    route = null;
                } else {
                    route = new NavRoute.ChangeAccountItemRoute(item, 1234);
                }

                if (route != null) {
                    AccountFragment.this.navigateTo(route);
                }
                return Unit.INSTANCE;
            }
        });
        ((SwipeRefreshLayout) this.findViewCached(R.id.account_swipe_layout)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                SwipeRefreshLayout refresh = (SwipeRefreshLayout) AccountFragment.this.findViewCached(R.id.account_swipe_layout);
                // The spinner is hidden at once instead of staying up until the reload finishes.
                refresh.setRefreshing(false);
                AccountFragment.this.getViewModel().loadAccounts();
            }
        });
        ((ImageView) this.findViewCached(R.id.iv_account_photo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The photo and the change-photo button both open the same picker.
                AccountFragment.this.launchPhotoPicker();
            }
        });
        ((Button) this.findViewCached(R.id.btn_change_photo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AccountFragment.this.launchPhotoPicker();
            }
        });
    }

    @Override
    public void clearViewCache() {
        // Only the entries are dropped; the map is kept for the next view.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks a view up once by id and keeps it for later calls
    public View findViewCached(int viewId) {
        // Without a root view, null is returned and nothing is cached, so lookups before the view
        // exists or after it is destroyed give null.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Ids are boxed as keys; an id that findViewById did not find is stored as null, and the
        // next call treats that as a miss and searches again.
        View cachedView = (View) this.viewCache.get(viewId);
        if (cachedView == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            cachedView = root.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled or failed results are ignored for every request
        // code.
        if (resultCode == -1) {
            // 123: picked photo, 947: phone number input, others: reload
            switch (requestCode) {
                case 123:
                    // A missing intent or URI reaches the upload as null.
                    this.getViewModel().uploadPhoto(data != null ? data.getData() : null);
                    break;
                case 947:
                    this.handleImageResult(data);
                    break;
                default:
                    this.getViewModel().loadAccounts();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The account menu is inflated before the base call, so its items come first in the menu.
        inflater.inflate(R.menu.menu_account, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view, so the cache is emptied here and refills
        // lazily once a new view exists.
        this.clearViewCache();
    }
}
