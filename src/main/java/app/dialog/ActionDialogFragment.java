/*
 * Shows a one- or two-button action dialog built from the DialogParams object given to the
 * constructor. onCreateView inflates the layout returned by getLayoutRes, which a subclass can
 * override, and removes the window title. onViewCreated then passes the root view to bindParams,
 * which picks the one- or two-button binder by the params' runtime type. Both binders fill in the
 * logo, title and message through bindCommon before wiring the buttons, and they skip any view id
 * the layout lacks. Cancelling the dialog finishes the hosting activity together with the
 * activities below it in its task that share its affinity.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alratia.utils_android.ext.DialogKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import app.ui.common.ActionLayouts;
import app.ui.common.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public class ActionDialogFragment extends DialogFragment {

    /**
     * Read only through getLayoutRes, so a subclass that overrides that method replaces this
     * layout.
     */
    private final int layoutRes;

    /**
     * Fixed for the fragment's whole life; each binder reads it on every view creation.
     */
    private final DialogParams params;

    private HashMap viewCache;

    public ActionDialogFragment(DialogParams p) {
        Intrinsics.checkNotNullParameter(p, "params");
        this.params = p;
        this.layoutRes = ActionLayouts.dialog_action;
    }

    /**
     * A params object of neither subtype leaves every view as the layout inflated it.
     */
    private final void bindParams(View root) {
        DialogParams p = params;
        if (p instanceof DialogParams.OneButtonParams) {
            bindOneButton(root, (DialogParams.OneButtonParams) p);
        } else if (p instanceof DialogParams.TwoButtonParams) {
            bindTwoButton(root, (DialogParams.TwoButtonParams) p);
        }
    }

    /**
     * The second button is hidden here because one-button params carry nothing for it.
     */
    private final void bindOneButton(final View root, final DialogParams.OneButtonParams p) {
        bindCommon(root, p);

        MaterialButton btnFirst = root.findViewById(ViewIds.btn_first);
        if (btnFirst != null) {
            btnFirst.setText(p.getFirstButtonRes());
            // Captures p and the enclosing fragment, so a click can run the callback and then
            // dismiss.
            final class OneButtonClickListener extends Lambda implements Function1 {
                OneButtonClickListener() {
                    super(1);
                }

                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    p.getFirstButtonCallback().invoke();
                    // The callback always runs first. Only this one-button path can dismiss on
                    // click; the two-button listeners never do.
                    if (p.isDismissOnButtonClick()) {
                        ActionDialogFragment.this.dismiss();
                    }
                }

                @Override
                public java.lang.Object invoke(java.lang.Object obj) {
                    onClick((View) obj);
                    // Unit is returned because the click helper takes a Kotlin Function1, which
                    // must yield a value.
                    return Unit.INSTANCE;
                }
            }
            ViewExtKt.setOnClick(btnFirst, new OneButtonClickListener());
            // A null icon id skips setIconResource, so the button keeps whatever icon the layout
            // gives it.
            Number valueOf = p.getFirstButtonIconRes();
            if (valueOf != null) {
                btnFirst.setIconResource(valueOf.intValue());
            }
        }

        MaterialButton btnSecond = root.findViewById(ViewIds.btn_second);
        if (btnSecond != null) {
            ViewExtKt.hide(btnSecond);
        }
    }

    /**
     * Checks for null, so calling this before any cache exists does nothing.
     */
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart(), which shows the dialog, so the window to resize already
        // exists.
        DialogKt.resizeDialog(this, 0, 1, null);
    }

    /**
     * Each lookup is null-checked, so a layout without one of these ids just leaves that part
     * unset.
     */
    private final void bindCommon(View root, DialogParams p) {
        ImageView imageView = root.findViewById(ViewIds.iv_logo);
        if (imageView != null) {
            imageView.setImageResource(p.getLogoRes());
        }

        TextView tvTitle = root.findViewById(ViewIds.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(p.getTitle());
        }

        TextView tvDescription = root.findViewById(ViewIds.tv_description);
        if (tvDescription != null) {
            tvDescription.setText(p.getMessage());
        }
    }

    /**
     * Unlike bindOneButton, both buttons stay visible, and no click dismisses the dialog.
     */
    private final void bindTwoButton(View root, DialogParams.TwoButtonParams p) {
        bindCommon(root, p);
        MaterialButton btnFirst = root.findViewById(ViewIds.btn_first);
        if (btnFirst != null) {
            btnFirst.setText(p.getFirstButtonRes());
            ViewExtKt.setOnClick(btnFirst, new FirstButtonClickListener(p));
            Number valueOf = p.getFirstButtonIconRes();
            if (valueOf != null) {
                btnFirst.setIconResource(valueOf.intValue());
            }
        }

        MaterialButton btnSecond = root.findViewById(ViewIds.btn_second);
        if (btnSecond != null) {
            btnSecond.setText(p.getSecondButtonRes());
            ViewExtKt.setOnClick(btnSecond, new SecondButtonClickListener(p));
            Number valueOf2 = p.getSecondButtonIconRes();
            if (valueOf2 != null) {
                btnSecond.setIconResource(valueOf2.intValue());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs on every view creation, so a recreated view is filled again from the same params.
        bindParams(view);
        super.onViewCreated(view, savedInstanceState);
    }

    protected int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getLayoutRes is virtual, so a subclass override chooses the layout here. The subclass
        // field is already set because this runs well after construction.
        View root = inflater.inflate(getLayoutRes(), container);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // no title bar
            dialog.requestWindowFeature(1);
        }
        return root;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Activity activity = getActivity();
        if (activity != null) {
            // Cancelling, as opposed to a button dismiss, ends this activity and the same-affinity
            // activities below it, not only the dialog.
            activity.finishAffinity();
        }
        super.onCancel(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView(), so the cache is emptied once the view hierarchy is
        // gone.
        clearFindViewByIdCache();
    }
}
