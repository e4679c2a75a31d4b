/*
 * Shows an edit dialog prefilled with the slate's current name and, on confirm, asks the view
 * model to rename that slate within its flow. When the view model's rename event fires, the dialog
 * dismisses itself and then runs the caller's callback. An empty entry closes the dialog without
 * any rename request. Child views looked up by id are cached in a map, and the map is cleared when
 * the view is destroyed.
 */
package com.alratia.feature_slate.rename_slate;

import android.os.Bundle;
import android.view.View;

import com.alratia.as_views.AsEditText;

import app.privavio.R;
import app.ui.dialog.BaseEditDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.qualifier.Qualifier;

import java.util.HashMap;

public final class RenameSlateDialogFragment extends BaseEditDialog<RenameSlateViewModel> {
    /**
     * Maps view ids to found views for the current view hierarchy; created on the first lookup.
     */
    private HashMap viewCache13;
    private final String flowId;
    private final String slateId;
    private final String slateName;
    private final Function0<Unit> onRenamed;
    private final Lazy viewModelLazy;
    private final BaseEditDialog.EditDialogParams dialogParams;

    @Nullable
    @Override
    public View findChildView(int id) {
        // Builds the cache on first use so a fragment that never looks up views never allocates
        // it.
        if (this.viewCache13 == null) {
            this.viewCache13 = new HashMap();
        }

        View view = (View) this.viewCache13.get(id);
        // A cached null counts as a miss, so an id absent from the layout is searched again on
        // every call.
        if (view == null) {
            final View root = getView();
            // Before onCreateView or after onDestroyView there is no root, so the method returns
            // null and caches nothing.
            if (root == null) {
                return null;
            } else {
                view = root.findViewById(id);
                this.viewCache13.put(id, view);
                return view;
            }
        } else {
            return view;
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        AsEditText text = view.findViewById(R.id.edit_text);
        text.showKeyboardDeferred();
        text.setMaxLength(255);

        // Dismisses before invoking the callback, so the callback runs after the dialog has been
        // asked to close, once per rename event.
        observe(this.getViewModel().getRenameEvent(), t -> {
            dismiss();
            this.onRenamed.invoke();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache13;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears after the view is torn down so a recreated view never gets views from the old
        // hierarchy.
        this.clearViewCache();
    }

    @Override
    public void onConfirm(@NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "content");

        // An empty name is not sent to the view model; the dialog just closes, so the slate keeps
        // its old name.
        if (content.length() == 0) {
            dismiss();
        } else {
            getViewModel().renameSlate(this.flowId, this.slateId, content);
        }
    }

    public RenameSlateDialogFragment(@NotNull String flowId, String slateId, String slateName, Function0<Unit> onRenamed) {
        super();
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        Intrinsics.checkNotNullParameter(slateId, "slateId");
        Intrinsics.checkNotNullParameter(slateName, "slateName");
        Intrinsics.checkNotNullParameter(onRenamed, "onRenamed");

        this.flowId = flowId;
        this.slateId = slateId;
        this.slateName = slateName;
        this.onRenamed = onRenamed;
        // The view model is resolved only on the first getViewModel call, with this fragment as
        // owner and no qualifier or parameters.
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this, (Qualifier) null, (Function0) null));
        // Supplies the title, hint and confirm-label resources, with slateName as the initial text
        // of the edit field.
        dialogParams = new BaseEditDialog.EditDialogParams(
                R.string.rename_slate_title, R.string.rename_slate_hint, R.string.rename_slate_confirm, 0, 0, slateName, 24, null);
    }

    @NotNull
    @Override
    public RenameSlateViewModel getViewModel() {
        return (RenameSlateViewModel) viewModelLazy.getValue();
    }

    @NotNull
    @Override
    public BaseEditDialog.EditDialogParams getDialogParams() {
        return dialogParams;
    }
}
