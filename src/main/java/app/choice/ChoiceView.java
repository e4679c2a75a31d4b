/*
 * Shows one choice option as a row inflated inside a FrameLayout, with a compound button, a
 * background view and an edit text for the "other" option, each looked up lazily in the inflated
 * root. bind() fills the row from a ChoiceUiOption and styles it through CheckableStateBinder.
 * When both the option and the field are interactive, bind() also installs a check listener that
 * calls optionSelected and then restyles the row and posts a field event. The edit text's watcher
 * writes typed text back into the option and posts the event. Each rebind of an "other" option
 * replaces that watcher, and release() detaches both listeners.
 */
package app.choice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.core.fields.LayoutIds;
import app.core.fields.ViewIds;
import app.html.adapter.CellState;
import app.html.adapter.CheckableStateBinder;
import app.html.adapter.HtmlFieldEvents;
import app.html.choice.HtmlChoiceUiItem;
import app.pagination.ItemBindable;

import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.TextChangeWatcher;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * View of one option of a choice field.
 */
@SuppressLint("ViewConstructor")
public final class ChoiceView extends FrameLayout implements ItemBindable<ChoiceUiOption>, CheckableStateBinder {
  private final HtmlChoiceUiItem fieldData;
  private final Lazy choiceBg$delegate;
  private final Lazy choiceButton$delegate;
  /**
   * Kept so the watcher can be removed before a rebind or on release.
   */
  private TextChangeWatcher otherEditTextWatcher;
  private final Lazy otherEditText$delegate;
  private ChoiceUiOption item;
  /**
   * Starts as the no-op default until a caller supplies one through setOptionSelected.
   */
  private Function2<? super ChoiceUiOption, ? super Boolean, Unit> optionSelected;
  private View root;

  public ChoiceView(Context context, ChoiceType choiceType, HtmlChoiceUiItem fieldData) {
    super(context, null);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(choiceType, "type");
    Intrinsics.checkNotNullParameter(fieldData, "fieldData");
    this.fieldData = fieldData;
    // Only ChoiceTypeSingle inflates the single layout; multiple and other both inflate the
    // multiple layout.
    if ((choiceType instanceof ChoiceType.ChoiceTypeSingle) && !(choiceType instanceof ChoiceType.ChoiceTypeMultiple)) {
      this.root = KeyboardUtils.inflate(this, LayoutIds.choiceSingleItem, true);
    } else {
      this.root = KeyboardUtils.inflate(this, LayoutIds.choiceMultipleItem, true);
    }
    final class ChoiceButtonLookup extends Lambda<CompoundButton> implements Function0<CompoundButton> {
      ChoiceButtonLookup() {
        super(0);
      }

      @Override
      public final CompoundButton invoke() {
        return (CompoundButton) access$getRoot$p(ChoiceView.this).findViewById(ViewIds.choiceButton);
      }
    }
    // Each lookup runs once, on first access, against the root inflated above, and the result is
    // cached.
    this.choiceButton$delegate = LazyKt.lazy(new ChoiceButtonLookup());
    final class ChoiceBackgroundLookup extends Lambda<View> implements Function0<View> {
      ChoiceBackgroundLookup() {
        super(0);
      }

      @Override
      public final View invoke() {
        return access$getRoot$p(ChoiceView.this).findViewById(ViewIds.choiceBackground);
      }
    }
    this.choiceBg$delegate = LazyKt.lazy(new ChoiceBackgroundLookup());
    final class OtherEditTextLookup extends Lambda<EditText> implements Function0<EditText> {
      OtherEditTextLookup() {
        super(0);
      }

      @Override
      public final EditText invoke() {
        return (EditText) access$getRoot$p(ChoiceView.this).findViewById(ViewIds.otherEditText);
      }
    }
    this.otherEditText$delegate = LazyKt.lazy(new OtherEditTextLookup());
    this.optionSelected = ChoiceOptionSelectedDefault.INSTANCE;
  }

  /**
   * Static accessors that let the listener and lookup classes reach private state.
   */
  public static final HtmlChoiceUiItem access$getFieldData$p(ChoiceView choiceView) {
    return choiceView.fieldData;
  }

  public static final View access$getRoot$p(ChoiceView choiceView) {
    return choiceView.root;
  }

  public static final void access$bindItem(ChoiceView choiceView, ChoiceUiOption choiceUiOption, boolean checked) {
    choiceView.bindItem(choiceUiOption, checked);
  }

  private void bindItem(ChoiceUiOption choiceUiOption, boolean checked) {
    // The row is enabled only when the option is available and the field is interactive; the style
    // uses the new checked value rather than the option's stored selection.
    applyState(getChoiceButton(), getChoiceBg(), CellState.Companion.resolveState(
        choiceUiOption.isAvailable() && this.fieldData.isInteractive(), checked));
    // bindOtherEditText reads the option's stored selection, so the edit text follows whatever the
    // selection callback recorded.
    bindOtherEditText(choiceUiOption);
    HtmlFieldEvents.INSTANCE.post(this.fieldData);
  }

  private final void bindOtherEditText(final ChoiceUiOption choiceUiOption) {
    EditText otherEditText = getOtherEditText();
    // The edit text is shown only for a selected, visible "other" option.
    ViewExtKt.setVisible(otherEditText,
        choiceUiOption.isSelected() && choiceUiOption.isOtherOption() && choiceUiOption.isOptionVisible());
    if (choiceUiOption.isOtherOption()) {
      // Uses the same rule as the button: editable only when the option is available and the field
      // is interactive.
      otherEditText.setEnabled((!choiceUiOption.isAvailable() || !this.fieldData.isInteractive()) ? false : true);
      otherEditText.setHint(choiceUiOption.getPlaceholder());
      // The old watcher is removed before setText, so filling in the stored text neither writes
      // into an earlier bound option nor posts a field event.
      otherEditText.removeTextChangedListener(this.otherEditTextWatcher);
      otherEditText.setText(choiceUiOption.getChangedContent());
      // Stores the typed text in the option and reports the field as changed.
      final class OtherTextUpdater extends Lambda<Unit> implements Function1<String, Unit> {
        OtherTextUpdater() {
          super(1);
        }

        public final void onTextChanged(String it) {
          Intrinsics.checkNotNullParameter(it, "it");
          choiceUiOption.setChangedContent(it);
          HtmlFieldEvents.INSTANCE.post(access$getFieldData$p(ChoiceView.this));
        }

        @Override
        public Unit invoke(String text) {
          onTextChanged(text);
          return Unit.INSTANCE;
        }
      }
      // Attached after setText, so only later user edits reach the option.
      TextChangeWatcher textChangeWatcher = new TextChangeWatcher(new OtherTextUpdater());
      this.otherEditTextWatcher = textChangeWatcher;
      otherEditText.addTextChangedListener(textChangeWatcher);
    }
  }

  private final View getChoiceBg() {
    return (View) this.choiceBg$delegate.getValue();
  }

  private final CompoundButton getChoiceButton() {
    return (CompoundButton) this.choiceButton$delegate.getValue();
  }

  private final EditText getOtherEditText() {
    return (EditText) this.otherEditText$delegate.getValue();
  }

  public void bind(final ChoiceUiOption choiceUiOption) {
    Intrinsics.checkNotNullParameter(choiceUiOption, "item");
    ItemBindable.Default.setItemDefault(this, choiceUiOption);
    bindOtherEditText(choiceUiOption);
    // Computed once and reused for the style, the listener decision and the button's enabled flag.
    boolean enabled = choiceUiOption.isAvailable() && this.fieldData.isInteractive();
    applyState(getChoiceButton(), getChoiceBg(), CellState.Companion.resolveState(enabled, choiceUiOption.isSelected()));
    getChoiceButton().setText(choiceUiOption.getLabel());
    if (enabled) {
      getChoiceButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(CompoundButton button, boolean checked) {
          // The callback runs before restyling, so any change it makes to the option, such as its
          // selection, is seen when bindItem redraws the edit text.
          ChoiceView.this.getOptionSelected().invoke(choiceUiOption, checked);
          access$bindItem(ChoiceView.this, choiceUiOption, checked);
        }
      });
    }
    getChoiceButton().setEnabled(enabled);
  }

  public void applyState(CompoundButton compoundButton, View view, CellState cellState) {
    Intrinsics.checkNotNullParameter(compoundButton, "button");
    Intrinsics.checkNotNullParameter(view, "backgroundView");
    Intrinsics.checkNotNullParameter(cellState, "state");
    CheckableStateBinder.Default.applyState(this, compoundButton, view, cellState);
  }

  public ChoiceUiOption getItem() {
    return this.item;
  }

  public final Function2<ChoiceUiOption, Boolean, Unit> getOptionSelected() {
    // Narrows the wildcard type stored in the field to the exact function type for callers.
    return (Function2<ChoiceUiOption, Boolean, Unit>) this.optionSelected;
  }

  public void release() {
    // Detaches the check listener and the text watcher so the view can be bound to another option.
    // The watcher field is cleared so a later bind has nothing stale to remove.
    ItemBindable.Default.clearItem(this);
    getChoiceButton().setOnCheckedChangeListener(null);
    getOtherEditText().removeTextChangedListener(this.otherEditTextWatcher);
    this.otherEditTextWatcher = null;
  }

  @Override
  public void setItem(ChoiceUiOption choiceUiOption) {
    this.item = choiceUiOption;
  }

  public final void setOptionSelected(Function2<? super ChoiceUiOption, ? super Boolean, Unit> function2) {
    Intrinsics.checkNotNullParameter(function2, "<set-?>");
    this.optionSelected = function2;
  }
}
