/*
 * Models the show/hide state of a collapsible section as a closed set of three singleton states.
 * Each state carries a string resource for a label, a drawable resource for an icon, and an action
 * to run on a View. ExpandedState and CollapsedState name each other through opposite(), so
 * repeated toggling alternates between them. AlwaysExpandedState has no opposite and leaves views
 * untouched.
 */
package app.symetor;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.html.field.AttrIds;
import app.html.field.ColorIds;

import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class CollapseState {
    /**
     * The constructor is private, so only the nested classes below can define states. Each
     * subclass passes its resources and action once and exposes a single static instance.
     */
    private CollapseState(
            @StringRes int textRes,
            @DrawableRes int iconRes,
            @NotNull Function1<? super View, Unit> onApply

    ) {
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.onApply = (Function1<View, Unit>) onApply;
    }

    private final int textRes;
    private final int iconRes;
    private final Function1<View, Unit> onApply;

    /**
     * Returns the state that a toggle moves to. AlwaysExpandedState throws
     * IllegalArgumentException here, so callers must not toggle it.
     */
    public abstract CollapseState opposite();

    public final int getTextRes() {
        return this.textRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final Function1<View, Unit> getOnApply() {
        return this.onApply;
    }

    public static final class ExpandedState extends CollapseState {
        public static final CollapseState.ExpandedState instance;

        @Override
        public CollapseState opposite() {
            return (CollapseState) CollapsedState.instance;
        }

        private ExpandedState() {
            // The action hides whatever view it is given. GroupView applies it to both the element
            // list and the divider.
            super(AttrIds.expanded_state_text, ColorIds.expanded_state_icon, (Function1) (new Function1() {
                // Generic entry point: it casts the argument to View and delegates to the typed
                // overload, so a non-View argument fails with ClassCastException.
                public Unit invoke(Object view) {
                    this.invoke((View) view);
                    return Unit.INSTANCE;
                }

                public final void invoke(@NotNull View $this$onApply) {
                    ViewExtKt.hide((View) $this$onApply);
                }
            }));
        }

        static {
            // The singleton is created once, in the static initializer, when the class first
            // loads. The opposite() method of CollapsedState returns this field.
            CollapseState.ExpandedState state = new CollapseState.ExpandedState();
            instance = state;
        }
    }

    public static final class CollapsedState extends CollapseState {
        public static final CollapseState.CollapsedState instance;

        @Override
        public CollapseState opposite() {
            return (CollapseState) ExpandedState.instance;
        }

        private CollapsedState() {
            // The action shows whatever view it is given, the reverse of ExpandedState's action.
            super(AttrIds.collapsed_state_text, ColorIds.collapsed_state_icon, (Function1) (new Function1() {
                public Unit invoke(Object view) {
                    this.invoke((View) view);
                    return Unit.INSTANCE;
                }

                public final void invoke(@NotNull View $this$onApply) {
                    ViewExtKt.show((View) $this$onApply);
                }
            }));
        }

        static {
            CollapseState.CollapsedState state = new CollapseState.CollapsedState();
            instance = state;
        }
    }

    public static final class AlwaysExpandedState extends CollapseState {
        public static final CollapseState.AlwaysExpandedState instance;

        @Override
        public CollapseState opposite() {
            throw new IllegalArgumentException("Always expanded doesn't have opposite state");
        }

        private AlwaysExpandedState() {
            // The value -1 stands in for both the label and the icon resource. GroupView hides the
            // button for this state and never reads either value, and the action does nothing.
            super(-1, -1, (Function1) (new Function1() {
                public Unit invoke(Object view) {
                    this.invoke((View) view);
                    return Unit.INSTANCE;
                }

                public final void invoke(@NotNull View $this$onApply) {
                }
            }));
        }

        static {
            CollapseState.AlwaysExpandedState state = new CollapseState.AlwaysExpandedState();
            instance = state;
        }
    }
}
