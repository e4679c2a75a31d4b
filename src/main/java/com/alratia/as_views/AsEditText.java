/*
 * Builds a compound text-input widget: a FrameLayout that inflates a layout with an edit field, a
 * title and an error label, configures them from XML attributes in the constructors, and forwards
 * content, focus, IME and click handling to the inner field. Construction runs initAttributes,
 * which reads all attributes before recycling the array and then wires the field in setupEditText.
 * One shared text watcher feeds TextChangedHandler, which reports edits and clears the error
 * state. RightDrawableTouchListener runs the right-icon listeners and toggles password visibility.
 * Child views are looked up once and kept in a per-id cache.
 */
package com.alratia.as_views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.alratia.utils_android.ext.EditTextKt;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.TextChangeWatcher;
import com.alratia.utils_android.ext.TextViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import app.pagination.CenteredTextDrawable;
import app.phone.format.UsPhoneTextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AsEditText extends FrameLayout {
   /**
    * Last value passed to setContent; getContent reads the live text instead, so the two differ
    * after typing or before the posted setText runs.
    */
   private String content;
   /**
    * Set by setError; setErrorPresent reveals the error label only when this is non-empty.
    */
   private String errorMessage;
   private int errorColor;
   private String etHint;
   private boolean underlined;
   /**
    * Right-hand drawable resource, -1 when none; PASSWORD fields without one get the
    * hidden-password icon in setupEditText, and refreshIcon swaps it on each toggle.
    */
   private int bgResId;
   /**
    * Run by RightDrawableTouchListener on a right-drawable tap; it reads the list through the
    * getter at touch time, so replacing the list takes effect on the next tap.
    */
   private List<Function0<Unit>> clickOnRightDrawableListeners;
   /**
    * Start-side drawable, -1 when the attribute is absent; reapplied unchanged whenever the right
    * icon changes.
    */
   private int iconResId;
   private InputType inputAs;
   private boolean errorPresent;
   private boolean passwordShown;
   /**
    * Only records the last setMaxLength value; the limit that applies lives in the field's input
    * filters.
    */
   private Integer maxLength;
   private Function1<? super String, Unit> textChangeCallback;
   private Function0<Unit> imeActionCallback;
   private Function1<? super Boolean, Unit> focusChangeCallback;
   /**
    * A single instance, so onAttachedToWindow can remove and re-add it without registering it
    * twice.
    */
   private final TextChangeWatcher textWatcher;
   /**
    * Maps view id to view for findViewCached; created on first lookup.
    */
   private HashMap _$_findViewCache;

   // Toggles password visibility and swaps the right-hand icon to match
   private final void refreshIcon() {
      // setPasswordShown applies the transformation first, so the icon chosen below always matches
      // the new state.
      this.setPasswordShown(!this.passwordShown);
      this.bgResId = this.passwordShown ? DrawableRes.ic_password_visible : DrawableRes.ic_password_hidden;
      AppCompatEditText editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
      TextViewKt.setDrawableResources(editText, this.iconResId, this.bgResId);
   }

   private final void initAttributes(AttributeSet attributeSet) {
      // Inflation into this frame must come before any findViewCached call, since every lookup
      // searches the inflated children.
      LayoutInflater.from(this.getContext()).inflate(LayoutRes.view_as_edit_text, this);
      Context context = this.getContext();
      if (context != null) {
         // Each read below supplies a default, which is used when the XML leaves that attribute
         // out.
         TypedArray attr = context.obtainStyledAttributes(attributeSet, StyleableRes.AsEditText);
         if (attr != null) {
            String hint = attr.getString(StyleableRes.AsEditText_hint);
            if (hint == null) {
               hint = "";
            }

            this.setEtHint(hint);
            this.setErrorColor(attr.getColor(StyleableRes.AsEditText_errorColor, ContextCompat.getColor(this.getContext(), ColorRes.error_color)));
            this.bgResId = attr.getResourceId(StyleableRes.AsEditText_drawableEnd, -1);
            this.iconResId = attr.getResourceId(StyleableRes.AsEditText_drawableStart, -1);
            // The XML value is an index into InputType's declaration order, e.g. 1 selects
            // PASSWORD, so reordering the enum changes what existing layouts mean.
            int ordinal = attr.getInt(StyleableRes.AsEditText_inputAs, InputType.TEXT.ordinal());
            this.setInputAs(InputType.values()[ordinal]);
            this.underlined = attr.getBoolean(StyleableRes.AsEditText_underlined, false);
            // Boxed fields get their background here; underlined ones keep the layout's background
            // until setErrorPresent swaps in an underline drawable.
            if (!this.underlined) {
               ((AppCompatEditText)this.findViewCached(IdRes.et_custom)).setBackgroundResource(DrawableRes.bg_edit_text);
            }

            int maxLines = attr.getInteger(StyleableRes.AsEditText_maxLines, 1);
            EditText editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
            editText.setMaxLines(maxLines);
            // A clearable field registers a listener that empties the text on a right-drawable
            // tap; it shares the list with listeners added later.
            if (attr.getBoolean(StyleableRes.AsEditText_clearable, false)) {
               // The right drawable acts as a clear button
               this.addRightDrawableListener(new Function0<Unit>() {
                  @Override
                  public Unit invoke() {
                     AsEditText.this.setContent("");
                     return Unit.INSTANCE;
                  }
               });
            }

            // The default -1 leaves the filters untouched, so there is no length limit unless the
            // attribute is set.
            this.setupMaxLengthAndLines(attr.getInt(StyleableRes.AsEditText_maxLength, -1));
            int minHeight = attr.getDimensionPixelSize(StyleableRes.AsEditText_minHeight, 0);
            // Only a positive minimum height changes the field; with it the gravity is also set,
            // and both steps are skipped at the default 0.
            if (minHeight > 0) {
               editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
               editText.setMinHeight(minHeight);
               editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
               editText.setGravity(48);
            }

            // IME options and the keyboard-hiding flag are read now because the array is recycled
            // before setupEditText uses them.
            int imeOptions = attr.getInt(StyleableRes.AsEditText_imeOptions, 6);
            boolean hideKeyboard = attr.getBoolean(StyleableRes.AsEditText_hideKeyboardOnAction, false);
            // applyTitle and applyPadding both read from attr, so they must run before recycle.
            this.applyTitle(attr);
            this.applyPadding(attr);
            attr.recycle();
            this.setupEditText(imeOptions, hideKeyboard);
         }
      }

      // Runs even when no context or array was available, so the error label padding always
      // reflects underlined.
      this.updateErrorPadding();
      // Pushes the stored content, empty at construction, through setContent so the caret
      // placement runs once.
      this.setContent(this.content);
   }

   /**
    * Called once from initAttributes after the array is recycled; wires hint, input type, IME
    * handling, the text watcher and focus reporting, then the drawables.
    */
   private final void setupEditText(int imeOptions, boolean hideKeyboard) {
      AppCompatEditText editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
      editText.setHint(this.etHint);
      this.applyInputType();
      editText.setImeOptions(imeOptions);
      // The construction-time registration; onAttachedToWindow removes and re-adds this same
      // watcher so it is attached only once.
      editText.addTextChangedListener(this.textWatcher);
      this.setupImeAction(editText, imeOptions, hideKeyboard);
      editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         @Override
         public final void onFocusChange(View view, boolean hasFocus) {
            // The callback is read at event time, so setFocusChangeCallback works even when called
            // after construction.
            Function1<Boolean, Unit> callback = AsEditText.this.getFocusChangeCallback();
            if (callback != null) {
               callback.invoke(hasFocus);
            }
         }
      });
      // A password field with no right drawable gets the hidden-password icon, which also makes
      // applyInputFilters install the touch listener so the icon can toggle visibility.
      if (this.inputAs == InputType.PASSWORD && this.bgResId == -1) {
         this.bgResId = DrawableRes.ic_password_hidden;
      }

      // Sets the start and end drawables and decides whether the right-icon touch handler is
      // installed.
      this.applyInputFilters(this.iconResId, this.bgResId);
   }

   // NEXT moves focus forward, DONE clears focus and hides the keyboard, other actions optionally hide it
   private final void setupImeAction(final AppCompatEditText editText, int imeOptions, final boolean hideKeyboard) {
      // In every branch the stored IME callback runs first, then the focus or keyboard change.
      if (imeOptions == EditorInfo.IME_ACTION_NEXT) {
         EditTextKt.setOnEditorAction(editText, imeOptions, new Function0<Unit>() {
            @Override
            public Unit invoke() {
               Function0<Unit> callback = AsEditText.access$getImeActionCallback$p(AsEditText.this);
               if (callback != null) {
                  callback.invoke();
               }

               // Focus moves to the next focusable view after the inner field; with none found,
               // focus stays where it is.
               View next = AsEditText.this.focusSearch(editText.findViewById(IdRes.et_custom), View.FOCUS_FORWARD);
               if (next != null) {
                  next.requestFocus();
               }

               return Unit.INSTANCE;
            }
         });
      } else if (imeOptions == EditorInfo.IME_ACTION_DONE) {
         EditTextKt.setOnDoneActionListener(editText, false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
               Function0<Unit> callback = AsEditText.access$getImeActionCallback$p(AsEditText.this);
               if (callback != null) {
                  callback.invoke();
               }

               ((AppCompatEditText)editText.findViewById(IdRes.et_custom)).clearFocus();
               // Focus is cleared before the keyboard is hidden; both act on the inner field,
               // which findViewById returns for its own id.
               AppCompatEditText field = (AppCompatEditText)editText.findViewById(IdRes.et_custom);
               KeyboardUtils.hideKeyboard(field);
               return Unit.INSTANCE;
            }
         }, 1, null);
      } else {
         EditTextKt.setOnEditorAction(editText, imeOptions, new Function0<Unit>() {
            @Override
            public Unit invoke() {
               Function0<Unit> callback = AsEditText.access$getImeActionCallback$p(AsEditText.this);
               if (callback != null) {
                  callback.invoke();
               }

               // For any other action the keyboard is hidden only when hideKeyboardOnAction was
               // set.
               if (hideKeyboard) {
                  AppCompatEditText field = (AppCompatEditText)editText.findViewById(IdRes.et_custom);
                  KeyboardUtils.hideKeyboard(field);
               }

               return Unit.INSTANCE;
            }
         });
      }
   }

   private final void applyInputType() {
      AppCompatEditText editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
      if (editText != null) {
         // Raw value passed to setInputType; NONE keeps 0 and makes the field non-focusable
         // instead, and TEXT_SINGLE_LINE falls through to the default value.
         int type = 0;
         switch(this.inputAs) {
         case EMAIL:
            type = 33;
            break;
         case PASSWORD:
            type = 129;
            break;
         case NUMBER:
         // NUMBER and PHONE share a type; the phone "+ " prefix is added separately in
         // applyInputFilters for underlined fields.
         case PHONE:
            type = 3;
            break;
         case TEXT:
            type = 655361;
            break;
         case NONE:
            EditText field = (AppCompatEditText)editText.findViewById(IdRes.et_custom);
            field.setFocusable(false);
            break;
         default:
            type = 524289;
         }

         editText.setInputType(type);
         // The typeface is reset after each input-type change so every type, password included,
         // renders in the default face.
         editText.setTypeface(Typeface.DEFAULT);
      }
   }

   private final void applyInputFilters(int iconRes, int bgRes) {
      AppCompatEditText editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
      TextViewKt.setDrawableResources(editText, iconRes, bgRes);
      // Underlined fields always get the right-icon touch listener; for PHONE they also get a "+ "
      // prefix drawable with zero padding so it sits against the text.
      if (this.underlined) {
         if (this.inputAs == InputType.PHONE) {
            editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
            Resources resources = this.getResources();
            TextViewKt.setDrawables$default(editText, new CenteredTextDrawable(resources, "+ "), null, 2, null);
            editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
            editText.setCompoundDrawablePadding(0);
         }
      } else if (bgRes == -1) {
         return;
      }

      this.setupRightIconTouch();
   }

   private final void setupMaxLengthAndLines(int len) {
      // Negative lengths are ignored, so -1 means no limit.
      if (len >= 0) {
         EditText editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
         // Existing filters are kept and a length filter appended; each call adds another, so the
         // strictest applies, e.g. 10 then 20 still caps input at 10.
         SpreadBuilder filters = new SpreadBuilder(2);
         EditText current = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
         InputFilter[] existing = current.getFilters();
         filters.addSpread(existing);
         filters.add(new InputFilter.LengthFilter(len));
         editText.setFilters((InputFilter[])filters.toArray(new InputFilter[filters.size()]));
      }

   }

   private final void applyPadding(TypedArray attrs) {
      // Each side defaults to 0, so sides missing from the XML are set to zero rather than kept
      // from the field's background.
      int start = attrs.getDimensionPixelSize(StyleableRes.AsEditText_paddingStart, 0);
      int top = attrs.getDimensionPixelSize(StyleableRes.AsEditText_paddingTop, 0);
      int end = attrs.getDimensionPixelSize(StyleableRes.AsEditText_paddingEnd, 0);
      int bottom = attrs.getDimensionPixelSize(StyleableRes.AsEditText_paddingBottom, 0);
      ((AppCompatEditText)this.findViewCached(IdRes.et_custom)).setPadding(start, top, end, bottom);
   }

   private final void applyTitle(TypedArray attrs) {
      boolean showTitle = attrs.getBoolean(StyleableRes.AsEditText_showTitle, false);
      if (showTitle) {
         Context context = this.getContext();
         // The resource size is used only when titleSize is absent.
         int defaultSize = context.getResources().getDimensionPixelSize(DimenRes.title_text_size);
         int size = attrs.getDimensionPixelSize(StyleableRes.AsEditText_titleSize, defaultSize);
         int color = attrs.getColor(StyleableRes.AsEditText_titleColor, ContextCompat.getColor(this.getContext(), ColorRes.title_color));
         String title = attrs.getString(StyleableRes.AsEditText_titleText);
         if (title == null) {
            title = "";
         }

         boolean bold = attrs.getBoolean(StyleableRes.AsEditText_titleBold, false);
         TextView titleView = (TextView)this.findViewCached(IdRes.tv_as_title);
         // When bold is set, the bold style is applied on top of the title's current typeface.
         if (bold) {
            Typeface typeface = titleView.getTypeface();
            titleView.setTypeface(typeface, 1);
         }

         // size is already in pixels from getDimensionPixelSize and is applied as such.
         titleView.setTextSize(0, (float)size);
         titleView.setTextColor(color);
         titleView.setText(title);
      }

      // Visibility is set even when showTitle is false, so the title stays hidden unless asked
      // for.
      TextView titleView = (TextView)this.findViewCached(IdRes.tv_as_title);
      ViewExtKt.setVisible(titleView, showTitle);
   }

   private final void setupRightIconTouch() {
      TextView editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
      // Replaces any earlier touch listener on the field; index 2 of getCompoundDrawables is the
      // right-hand drawable.
      editText.setOnTouchListener(new RightDrawableTouchListener(editText, 2, this));
   }

   private final void updateErrorPadding() {
      TextView text = (TextView)this.findViewCached(IdRes.tv_error);
      float padding = this.getResources().getDimension(this.underlined ? DimenRes.error_padding_underlined : DimenRes.error_padding);
      // Only the left padding changes; it depends on underlined, which initAttributes sets before
      // calling this.
      text.setPadding((int)padding, text.getPaddingTop(), text.getPaddingRight(), text.getPaddingBottom());
   }

   private final void showAnimated(View view) {
      ViewExtKt.show(view);
      // The view is made visible before the animation starts, which runs with the helper's
      // defaults.
      ViewExtKt.showAnimate$default(view, null, 0L, null, 7, null);
   }

   private final void setErrorMessage(String message) {
      // A blank message hides the label but leaves its old text in place; the stored message is
      // updated either way.
      if (StringsKt.isBlank(message)) {
         TextView errorView = (TextView)this.findViewCached(IdRes.tv_error);
         ViewExtKt.hide(errorView);
         this.errorMessage = message;
      } else {
         TextView errorView = (TextView)this.findViewCached(IdRes.tv_error);
         errorView.setText(message);
         this.errorMessage = message;
      }

   }

   /**
    * Swaps the field background between normal and error variants of the underlined or boxed style
    * and shows the label only for a non-empty message, so setErrorMessage must run first, as both
    * setError overloads do.
    */
   private final void setErrorPresent(boolean present) {
      if (present) {
         if (this.underlined) {
            EditText editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
            editText.setBackground(this.getResources().getDrawable(DrawableRes.bg_underline_error));
         } else {
            ((AppCompatEditText)this.findViewCached(IdRes.et_custom)).setBackgroundResource(DrawableRes.bg_edit_text_error);
         }

         if (this.errorMessage.length() > 0) {
            TextView errorView = (TextView)this.findViewCached(IdRes.tv_error);
            this.showAnimated(errorView);
         }
      } else {
         if (this.underlined) {
            EditText editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
            editText.setBackground(this.getResources().getDrawable(DrawableRes.bg_underline));
         } else {
            ((AppCompatEditText)this.findViewCached(IdRes.et_custom)).setBackgroundResource(DrawableRes.bg_edit_text);
         }

         TextView errorView = (TextView)this.findViewCached(IdRes.tv_error);
         ViewExtKt.hide(errorView);
      }

      // TextChangedHandler reads this flag to clear the error on the next edit.
      this.errorPresent = present;
   }

   private final void setPasswordShown(boolean shown) {
      this.passwordShown = shown;
      EditText editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
      // After the transformation changes, a focused field gets its caret put back at the end of
      // the text.
      editText.setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
      editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
      if (editText.isFocused()) {
         ((AppCompatEditText)this.findViewCached(IdRes.et_custom)).setSelection(this.getContent().length());
      }

   }

   /**
    * Looks each id up once under this view and keeps the result; a null result is stored too, but
    * since get then returns null, that id is searched again on the next call.
    */
   public View findViewCached(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void clearFocus() {
      super.clearFocus();
      ((AppCompatEditText)this.findViewCached(IdRes.et_custom)).clearFocus();
   }

   public final void addRightDrawableListener(Function0<Unit> listener) {
      // Listeners accumulate in call order and run in that order on every right-drawable tap.
      this.clickOnRightDrawableListeners.add(listener);
   }

   /**
    * Adds a phone-formatting watcher beside the internal one; onDetachedFromWindow does not remove
    * it.
    */
   public final void addTextWatcher(UsPhoneTextWatcher textWatcher) {
      ((AppCompatEditText)this.findViewCached(IdRes.et_custom)).addTextChangedListener(textWatcher);
   }

   public final List<Function0<Unit>> getClickOnRightDrawableListeners() {
      return this.clickOnRightDrawableListeners;
   }

   public final String getContent() {
      AppCompatEditText editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
      // Reads the field's current text, not the content field, so it reflects typing and lags
      // behind a pending setContent.
      return String.valueOf(editText.getText());
   }

   public final int getErrorColor() {
      return this.errorColor;
   }

   public final String getEtHint() {
      return this.etHint;
   }

   public final Function1<Boolean, Unit> getFocusChangeCallback() {
      return (Function1<Boolean, Unit>)this.focusChangeCallback;
   }

   public final InputType getInputAs() {
      return this.inputAs;
   }

   public final Integer getMaxLength() {
      return this.maxLength;
   }

   public final Function1<String, Unit> getTextChangeCallback() {
      return (Function1<String, Unit>)this.textChangeCallback;
   }

   public final void clearContent() {
      this.setContent("");
   }

   public final void clearError() {
      this.setErrorPresent(false);
   }

   public final void setImeActionCallback(Function0<Unit> callback) {
      this.imeActionCallback = callback;
   }

   @Override
   protected void onAttachedToWindow() {
      // Removing before adding keeps exactly one registration of the watcher across detach and
      // reattach, so text callbacks fire once per change.
      super.onAttachedToWindow();
      ((AppCompatEditText)this.findViewCached(IdRes.et_custom)).removeTextChangedListener(this.textWatcher);
      ((AppCompatEditText)this.findViewCached(IdRes.et_custom)).addTextChangedListener(this.textWatcher);
   }

   @Override
   protected void onDetachedFromWindow() {
      ((AppCompatEditText)this.findViewCached(IdRes.et_custom)).removeTextChangedListener(this.textWatcher);
      // Drops every right-drawable listener, including the clear action added for clearable
      // fields; nothing restores them on reattach, so callers must add them again.
      this.clickOnRightDrawableListeners.clear();
      super.onDetachedFromWindow();
   }

   public final void showKeyboardDeferred() {
      ((AppCompatEditText)this.findViewCached(IdRes.et_custom)).post(new Runnable() {
         @Override
         public final void run() {
            AppCompatEditText editText = (AppCompatEditText)AsEditText.this.findViewCached(IdRes.et_custom);
            KeyboardUtils.showKeyboard(editText);
         }
      });
   }

   @Override
   public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
      // Focus requests on the frame go to the inner field, and its result is returned.
      return ((AppCompatEditText)this.findViewCached(IdRes.et_custom)).requestFocus(direction, previouslyFocusedRect);
   }

   public final void setClickOnRightDrawableListeners(List<Function0<Unit>> listeners) {
      // Replaces the list object; RightDrawableTouchListener uses the new one from the next tap
      // on.
      this.clickOnRightDrawableListeners = listeners;
   }

   public final void setContent(final String value) {
      // content is stored at once but the text is set in a posted runnable, so getContent returns
      // the old text until it runs; setting the text fires the watcher, which calls the
      // text-change callback and clears any error.
      this.content = value;
      ((AppCompatEditText)this.findViewCached(IdRes.et_custom)).post(new Runnable() {
         @Override
         public final void run() {
            ((AppCompatEditText)AsEditText.this.findViewCached(IdRes.et_custom)).setText(value);
            AppCompatEditText editText = (AppCompatEditText)AsEditText.this.findViewCached(IdRes.et_custom);
            Editable text = editText.getText();
            if (text != null) {
               // The caret goes to the end of the new text, e.g. "abc" puts it at 3.
               int length = text.toString().length();
               ((AppCompatEditText)AsEditText.this.findViewCached(IdRes.et_custom)).setSelection(length);
            }
         }
      });
   }

   public final void setError(int res) {
      // The resource is resolved to a string, then follows the same path as the String overload.
      String message = this.getContext().getString(res);
      this.setErrorMessage(message);
      this.setErrorPresent(true);
   }

   public final void setError(String message) {
      // null becomes an empty message, which marks the field as errored without showing the label.
      this.setErrorMessage(message == null ? "" : message);
      this.setErrorPresent(true);
   }

   public final void setErrorColor(int value) {
      ((TextView)this.findViewCached(IdRes.tv_error)).setTextColor(value);
      this.errorColor = value;
   }

   public final void setEtHint(String value) {
      EditText editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
      editText.setHint(value);
      this.etHint = value;
   }

   public final void setFocusChangeCallback(Function1<? super Boolean, Unit> focusChangeCallback) {
      this.focusChangeCallback = focusChangeCallback;
   }

   public final void setInputAs(InputType value) {
      // Only the input type is reapplied; the password icon and touch listener from setupEditText
      // are not added when the type changes later.
      this.inputAs = value;
      this.applyInputType();
   }

   public final void setMaxLength(Integer value) {
      // null only clears the stored value; filters already on the field stay.
      this.maxLength = value;
      if (value != null) {
         this.setupMaxLengthAndLines(value.intValue());
      }

   }

   @Override
   public void setOnClickListener(View.OnClickListener listener) {
      ((AppCompatEditText)this.findViewCached(IdRes.et_custom)).setOnClickListener(listener);
   }

   public final void setRightIcon(int res) {
      // Sets res as the right drawable and installs the touch listener so taps run the listener
      // list; bgResId is not updated.
      AppCompatEditText editText = (AppCompatEditText)this.findViewCached(IdRes.et_custom);
      TextViewKt.setDrawableResources$default(editText, 0, res, 1, null);
      this.setupRightIconTouch();
   }

   public final void setTextChangeCallback(Function1<? super String, Unit> callback) {
      this.textChangeCallback = callback;
   }

   public AsEditText(Context context) {
      // Fields must be assigned before initAttributes, which uses the listener list, inputAs and
      // the watcher.
      super(context);
      this.content = "";
      this.errorMessage = "";
      this.errorColor = -65536;
      this.etHint = "";
      this.clickOnRightDrawableListeners = new ArrayList<>();
      this.inputAs = InputType.TEXT;
      // The watcher wraps a TextChangedHandler bound to this view.
      this.textWatcher = new TextChangeWatcher(new TextChangedHandler(this));
      this.initAttributes(null);
   }

   public AsEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.content = "";
      this.errorMessage = "";
      this.errorColor = -65536;
      this.etHint = "";
      this.clickOnRightDrawableListeners = new ArrayList<>();
      this.inputAs = InputType.TEXT;
      this.textWatcher = new TextChangeWatcher(new TextChangedHandler(this));
      this.initAttributes(attrs);
   }

   public AsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.content = "";
      this.errorMessage = "";
      this.errorColor = -65536;
      this.etHint = "";
      this.clickOnRightDrawableListeners = new ArrayList<>();
      this.inputAs = InputType.TEXT;
      this.textWatcher = new TextChangeWatcher(new TextChangedHandler(this));
      this.initAttributes(attrs);
   }

   /**
    * Static accessors let the listeners, RightDrawableTouchListener and TextChangedHandler reach
    * private state.
    */
   public static final Function0<Unit> access$getImeActionCallback$p(AsEditText $this) {
      return $this.imeActionCallback;
   }

   public static final boolean access$getErrorPresent$p(AsEditText $this) {
      return $this.errorPresent;
   }

   public static final void access$refreshIcon(AsEditText $this) {
      $this.refreshIcon();
   }
}
