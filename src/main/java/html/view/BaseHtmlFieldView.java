/*
 * Base Android view for one HTML form field. bind stores the item, renders it for the current
 * mode, sizes and shows or hides the wrapped child view, and refreshes the disabled notice.
 * Subclasses must assign the protected view through setView before bind, updateHeight,
 * setFieldVisible or getView run, since each of those throws while it is unset. The params
 * constructor keeps HtmlViewParams, whose mode decides sizing. The Context constructors leave
 * params null, so mode is then absent.
 */
package html.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alratia.utils_android.ext.ViewExtKt;

import app.document.html.HtmlDimens;
import app.document.html.ViewIds;
import app.html.adapter.DisableNotificationHolder;
import app.html.adapter.HtmlField;
import app.html.adapter.HtmlFieldSentinel;
import app.html.adapter.HtmlViewParams;
import app.html.adapter.ScrollableHolder;
import app.html.adapter.TitleHolder;
import app.form.ErrorDelegate;
import app.pagination.ItemBindable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseHtmlFieldView<T extends HtmlField> extends FrameLayout implements ItemBindable<T>, TitleHolder, ScrollableHolder, DisableNotificationHolder<TextView> {
  private T item;
  private ErrorDelegate errorDelegate = new ErrorDelegate(null, null, null, 7, null);
  private HtmlViewParams params;
  private ScrollView scrollView;
  private TextView titleTv;
  protected View view;

  public BaseHtmlFieldView(HtmlViewParams htmlViewParams) {
    super(htmlViewParams.getContext(), (AttributeSet) null);
    Intrinsics.checkNotNullParameter(htmlViewParams, "params");
    this.params = htmlViewParams;
  }

  private final void setupVisibility(boolean z) {
    ViewExtKt.setVisible(this, z);
    HtmlViewParams htmlViewParams = this.params;
    // -2 is WRAP_CONTENT and is used only when the mode is HtmlFieldSentinel.Ignored; otherwise
    // -1, MATCH_PARENT, is used, including when params or mode is null.
    int visibleHeight = (htmlViewParams != null ? htmlViewParams.getMode() : null) instanceof HtmlFieldSentinel.Ignored ? -2 : -1;
    View view2 = this.view;
    if (view2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
    }
    ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
    // Stays 0 when hiding or when the child has no layout params, so the margin applied at the end
    // is then 0.
    int i2 = 0;
    if (layoutParams != null) {
      if (z) {
        layoutParams.height = visibleHeight;
        layoutParams.width = -1;
        i2 = getResources().getDimensionPixelSize(HtmlDimens.checkedRoleId);
      } else {
        // Besides being made invisible, a hidden field also collapses its child to 0 by 0 pixels.
        layoutParams.height = 0;
        layoutParams.width = 0;
      }
    }
    View view3 = this.view;
    if (view3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
    }
    ViewExtKt.setMargins$default(view3, 0, i2, 0, 0, 13, null);
  }

  @Override
  public SpannableStringBuilder formatTitle(String str) {
    Intrinsics.checkNotNullParameter(str, "title");
    return TitleHolder.TitleUtil.buildMarkedTitle(this, str);
  }

  public void bind(T item) {
    Intrinsics.checkNotNullParameter(item, "item");
    ItemBindable.ItemBindableUtil.setItemDefault(this, item);
    HtmlViewParams htmlViewParams = this.params;
    // mode is null when the view was created through a Context constructor.
    applyFieldData(item, htmlViewParams != null ? htmlViewParams.getMode() : null);
    // Visibility follows the item's isEnabledAll flag only after the field data is applied; a
    // disabled field is hidden and collapsed.
    setupVisibility(item.isEnabledAll());
    setNotification(item);
  }

  public final void updateHeight() {
    View view2 = this.view;
    if (view2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
    }
    ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
    if (layoutParams != null) {
      T item2 = getItem();
      boolean z = true;
      // A missing item counts as disabled and collapses the child.
      if (item2 == null || !item2.isEnabledAll()) {
        z = false;
      }
      // Unlike setupVisibility, the visible height here is always WRAP_CONTENT whatever the mode,
      // and margins are left as they are.
      if (z) {
        layoutParams.width = -1;
        layoutParams.height = -2;
        return;
      }
      layoutParams.height = 0;
      layoutParams.width = 0;
    }
  }

  public final void refresh() {
    HtmlViewParams htmlViewParams = this.params;
    // Only views in Ignored mode rebind; other views, and views with no item yet, are left
    // unchanged.
    if ((htmlViewParams != null ? htmlViewParams.getMode() : null) instanceof HtmlFieldSentinel.Ignored) {
      T item2 = getItem();
      if (item2 != null) {
        bind(item2);
      }
    }
  }

  /**
   * By default only the title is bound, through TitleUtil, for the given mode.
   */
  public void applyFieldData(HtmlField htmlField, HtmlFieldSentinel htmlFieldSentinel) {
    Intrinsics.checkNotNullParameter(htmlField, "htmlFieldData");
    TitleHolder.TitleUtil.bindTitle(this, htmlField, htmlFieldSentinel);
  }

  public void resetError() {
    ItemBindable.ItemBindableUtil.clearItem(this);
    getErrorDelegate().clearError();
  }

  public void setFieldVisible(boolean z) {
    setupVisibility(z);
  }

  @Override
  public TextView getDisableNotification() {
    // Looked up by id on every call; returns null if the layout holds no view with that id.
    return (TextView) findViewById(ViewIds.disableNotification);
  }

  protected ErrorDelegate getErrorDelegate() {
    return this.errorDelegate;
  }

  public T getItem() {
    return this.item;
  }

  protected final HtmlViewParams getParams() {
    return this.params;
  }

  @Override
  public ScrollView getScrollableView() {
    return this.scrollView;
  }

  @Override
  public TextView getTitleTv() {
    return this.titleTv;
  }

  /**
   * Throws UninitializedPropertyAccessException rather than returning null while view is unset.
   */
  protected final View getView() {
    View view2 = this.view;
    if (view2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
    }
    return view2;
  }

  public void setError(String str) {
    Intrinsics.checkNotNullParameter(str, "errorMessage");
    // Only passes the message to ScrollableUtil.scrollToBottom; the error delegate is not touched
    // here.
    ScrollableHolder.ScrollableUtil.scrollToBottom(this, str);
  }

  protected void setErrorDelegate(ErrorDelegate errorDelegate2) {
    Intrinsics.checkNotNullParameter(errorDelegate2, "<set-?>");
    this.errorDelegate = errorDelegate2;
  }

  @Override
  public void setItem(T item) {
    this.item = item;
  }

  public void setNotification(HtmlField htmlField) {
    Intrinsics.checkNotNullParameter(htmlField, "item");
    DisableNotificationHolder.DisableNotificationUtil.updateDisableNotification(this, htmlField);
  }

  protected final void setParams(HtmlViewParams htmlViewParams) {
    this.params = htmlViewParams;
  }

  public void setTitleTv(TextView textView) {
    this.titleTv = textView;
  }

  protected final void setView(View view2) {
    Intrinsics.checkNotNullParameter(view2, "<set-?>");
    this.view = view2;
  }

  public BaseHtmlFieldView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public BaseHtmlFieldView(Context context, AttributeSet attributeSet, int i2, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 2 of i2 replaces attributeSet with null; params stays null on this path.
    this(context, (i2 & 2) != 0 ? null : attributeSet);
  }
}
