/*
 * A base screen for an HTML table: subclasses supply the table view, title, content setup and
 * unsaved-changes check. This class places the view in a container, wires the toolbar and finish
 * button, and keeps the scroll position when the activity is recreated. The view model,
 * DocumentSource and HtmlTableDataHolder come lazily from Koin on first access. Finishing calls
 * the view model's saveIfChanged: true leads to an OK-result route, false to home. A back press
 * with unsaved changes may first show a non-cancelable dialog, and confirming it takes the same
 * finish path.
 */
package com.alratia.document_manager_html_forms.screen;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import app.account.NavRoute;
import app.html.adapter.AbstractTableView;
import app.layoutids.LayoutIds;
import app.layoutids.MessageIds;
import app.layoutids.ViewIds;
import app.navigation.DocumentSource;
import app.ui.base.ViewModelActivity;
import app.dialog.InfoDialogFragment;

import com.alratia.document_manager_html_forms.screen.table.HtmlTableDataHolder;
import com.alratia.document_manager_html_forms.screen.table.HtmlTableScreenViewModel;
import com.alratia.htmlfield.html_table.view.TableScrollSavedState;
import com.alratia.utils_android.ext.DialogKt;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public abstract class HtmlTableActivity2 extends ViewModelActivity<HtmlTableScreenViewModel> {
    private HashMap _$_findViewCache;
    /**
     * A Koin lookup with no qualifier or parameters, using this activity as the lifecycle owner.
     * The Lazy runs it once, on the first getViewModel call.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new Function0<ViewModel>() {
        final LifecycleOwner $this_viewModel = HtmlTableActivity2.this;
        final org.koin.core.qualifier.Qualifier $qualifier = null;
        final Function0 $parameters = null;

        @Override
        public final ViewModel invoke() {
            return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this.$this_viewModel, Reflection.getOrCreateKotlinClass(HtmlTableScreenViewModel.class), $qualifier, $parameters);
        }
    });
    private final int layoutId = LayoutIds.htmlTableLayout;
    /**
     * Resolved from Koin's root scope rather than an activity scope. The Lazy means one lookup per
     * activity instance, on first use.
     */
    private final Lazy stateStore$delegate = LazyKt.lazy(new Function0<Object>() {
        final ComponentCallbacks $this_inject = HtmlTableActivity2.this;
        final org.koin.core.qualifier.Qualifier $qualifier = null;
        final Function0 $parameters = null;

        @Override
        public final Object invoke() {
            return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.$this_inject).getRootScope().get(Reflection.getOrCreateKotlinClass(DocumentSource.class), $qualifier,$parameters);
        }
    });
    private final Lazy tableController$delegate = LazyKt.lazy(new Function0<Object>() {
        final ComponentCallbacks $this_inject = HtmlTableActivity2.this;
        final org.koin.core.qualifier.Qualifier $qualifier = null;
        final Function0 $parameters = null;

        @Override
        public final Object invoke() {
            return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.$this_inject).getRootScope().get(Reflection.getOrCreateKotlinClass(HtmlTableDataHolder.class), $qualifier,$parameters);
        }
    });

    /**
     * A static bridge that lets the anonymous back-press and click callbacks reach the private
     * dispatchFinish.
     */
    public static final  void onFinishClicked(HtmlTableActivity2 htmlTableActivity2) {
        htmlTableActivity2.dispatchFinish();
    }

    private final void dispatchFinish() {
        NavRoute navigate;
        // saveIfChanged decides the route. True leads to FinishWithOkResultRoute, built with its
        // default argument through mask 1. False leads to HomeRoute.
        if (getViewModel().saveIfChanged()) {
            navigate = new NavRoute.FinishWithOkResultRoute(null,1,null);
        } else {
            navigate = NavRoute.HomeRoute.INSTANCE;
        }
        navigate(navigate);
    }

    private final DocumentSource getStateStore() {
        return (DocumentSource) this.stateStore$delegate.getValue();
    }

    protected final HtmlTableDataHolder getTableController() {
        return (HtmlTableDataHolder) this.tableController$delegate.getValue();
    }

    private final void attachTableView() {
        ((FrameLayout) _$_findCachedViewById(ViewIds.tableContainer)).addView(getTableView());
        // -1 is MATCH_PARENT in both dimensions, so the table fills the container.
        getTableView().setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * Caches findViewById results by id. A missing view is stored as null, and because get then
     * returns null, the lookup is simply retried on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    // The table scroll state is kept in the saved instance state under "djqkww2oieu".
    private final void restoreTableState( Bundle savedInstanceState) {
        Object obj = savedInstanceState.get("djqkww2oieu");
        // A missing key or a value of any other type counts as absent, so restoring is skipped
        // instead of failing with a ClassCastException.
        if (!(obj instanceof TableScrollSavedState)) {
            obj = null;
        }
        TableScrollSavedState tableScrollSavedState = (TableScrollSavedState) obj;
        if (tableScrollSavedState != null) {
            getTableView().restoreScrollState(tableScrollSavedState);
        }
    }

    private final void confirmBeforeExit(Function0<Unit> onConfirm) {
        // When the DocumentSource's source is empty, the activity finishes at once and onConfirm
        // never runs, so no save or route happens.
        if (getStateStore().getSource().isEmpty()) {
            finish();
            return;
        }
        String string = getString(MessageIds.titleTableSaved);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_table_saved)");
        InfoDialogFragment infoDialogFragment = new InfoDialogFragment(new InfoDialogFragment.InfoParams(0, string, MessageIds.messageColor, "", 0, false, null, null, new Function0<Unit>() {

            public final void invokeCallback() {
                onConfirm.invoke();
            }

            @Override
            public Unit invoke() {
                invokeCallback();
                return Unit.INSTANCE;
            }
        }, 241, null));
        // Not cancelable, so a back press or a tap outside does not dismiss it, and the dialog's
        // own action is the only way out.
        infoDialogFragment.setCancelable(false);
        DialogKt.show(infoDialogFragment, getSupportFragmentManager());
    }

    /**
     * Called on each attach, restore and save; this class does not cache the view itself.
     */
    protected abstract AbstractTableView<?> getTableView();

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public abstract int getTitleResId();

    @Override
    protected HtmlTableScreenViewModel getViewModel() {
        return (HtmlTableScreenViewModel) this.viewModel$delegate.getValue();
    }

    protected abstract boolean hasUnsavedChanges();

    protected abstract void initTableContent();

    @Override
    public void onBackPressed() {
        // Only unsaved changes lead to the confirm path; otherwise the default back handling runs.
        if (hasUnsavedChanges()) {
            confirmBeforeExit(new Function0<Unit>() {

                public final void exitScreen() {
                    HtmlTableActivity2.onFinishClicked(HtmlTableActivity2.this);
                }

                @Override
                public Unit invoke() {
                    exitScreen();
                    return Unit.INSTANCE;
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The table view is attached first, and scroll restore runs only after initTableContent,
        // so the saved position is applied once the content has been set up.
        attachTableView();
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.tbTable);
        // Throws if the toolbar id does not resolve to a view in the inflated layout.
        Intrinsics.checkNotNullExpressionValue(toolbar, "tb_table");
        setupToolbar(toolbar, true, getString(getTitleResId()));
        initTableContent();
        // Null on first launch, so restoring happens only when the activity is recreated.
        if (savedInstanceState != null) {
            restoreTableState(savedInstanceState);
        }
        ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.ivFinishTable);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_finish_table");
        ViewExtKt.setOnClick(imageView, new Function1<View, Unit>() {

            public final void onClick( View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                HtmlTableActivity2.onFinishClicked(HtmlTableActivity2.this);
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    protected void onSaveInstanceState( Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Stored under the same key that restoreTableState reads. It is written before the super
        // call so it is part of the state saved with the bundle.
        outState.putSerializable("djqkww2oieu", getTableView().getScrollState());
        super.onSaveInstanceState(outState);
    }
}
