/*
 * Abstract base for screens that inflates a layout from getLayoutRes, sets the action-bar title
 * after the view is created, and hands toolbar setup and confirmation dialogs to the hosting
 * activity when it implements DialogHost; otherwise those calls do nothing. A sheet controller,
 * resolved lazily through ModeManagerProvider on first use, shows and dismisses loading states in
 * the child fragment manager. observeData ties LiveData observers to the view lifecycle once a
 * view exists, and to the fragment itself before that.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.dialog.ImageSize;
import app.dialog.LoadingState;
import app.dialog.SheetController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class BaseFragment extends Fragment {

  /**
   * Resolved from the dependency container only on the first getModeManager call, with no
   * qualifier and no parameters; later calls reuse that instance.
   */
  private final Lazy modeManager = LazyKt.lazy(new ModeManagerProvider(this, null, null));
  private int layoutResId;
  /**
   * Emptied, not dropped, when the view is destroyed.
   */
  private HashMap viewCache;

  /**
   * Fills in omitted arguments: when the 4 bit of mask is set the title becomes null, so a call
   * with mask 4 sets up the toolbar with no title whatever title was passed. A non-null marker is
   * refused with an exception.
   */
  public static /* synthetic */ void setupToolbar$default(BaseFragment baseFragment, Toolbar toolbar, boolean isRoot, String toolbarTitle, int mask, Object marker) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupToolbar");
    } else {
      String title = (mask & 4) != 0 ? null : toolbarTitle;
      baseFragment.setupToolbar(toolbar, isRoot, title);
    }
  }

  /**
   * The 1, 2 and 32 bits of mask replace the icon, image size and cancel label with null; every
   * other argument passes through unchanged. With mask 33, only the icon and the cancel label are
   * dropped.
   */
  public static /* synthetic */ void showConfirmDialogRes$default(BaseFragment baseFragment, Integer iconResId, ImageSize imageSize, int titleRes, int messageRes, int confirmRes, Integer cancelResId, int styleRes, Function0 onConfirm, int mask, Object marker) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showConfirmDialog");
    } else {
      Integer icon = (mask & 1) != 0 ? null : iconResId;
      ImageSize size = (mask & 2) != 0 ? null : imageSize;
      Integer cancel = (mask & 32) != 0 ? null : cancelResId;
      baseFragment.showConfirmDialogRes(icon, size, titleRes, messageRes, confirmRes, cancel, styleRes, onConfirm);
    }
  }

  /**
   * Same mask handling as showConfirmDialogRes$default, for a message given as text instead of a
   * resource id.
   */
  public static /* synthetic */ void showConfirmDialog$default(BaseFragment baseFragment, Integer iconResId, ImageSize imageSize, int titleRes, CharSequence message, int confirmRes, Integer cancelResId, int styleRes, Function0 onConfirm, int mask, Object marker) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showConfirmDialog");
    } else {
      Integer icon = (mask & 1) != 0 ? null : iconResId;
      ImageSize size = (mask & 2) != 0 ? null : imageSize;
      Integer cancel = (mask & 32) != 0 ? null : cancelResId;
      baseFragment.showConfirmDialog(icon, size, titleRes, message, confirmRes, cancel, styleRes, onConfirm);
    }
  }

  /**
   * A zero resource id means no title, so the action bar keeps whatever title it already shows.
   */
  private void setupTitle() {
    if (getTitleRes() != 0) {
      setTitle(getString(getTitleRes()));
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Runs after the superclass call, so the title is applied on every view creation, including
    // after the view is recreated.
    setupTitle();
  }

  /**
   * Null-checked because the cache map may never have been created.
   */
  public void clearViewCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  public abstract int getLayoutRes();

  /**
   * The first call triggers the lookup in ModeManagerProvider; later calls return the same object.
   */
  protected SheetController getModeManager() {
    return (SheetController) this.modeManager.getValue();
  }

  public int getTitleRes() {
    return this.layoutResId;
  }

  /**
   * Does nothing if the fragment is detached, the activity is not an AppCompatActivity, or that
   * activity has no support action bar.
   */
  public void setTitle(String title) {
    ActionBar actionBar;
    FragmentActivity activity = getActivity();
    AppCompatActivity appCompatActivity = (AppCompatActivity) (!(activity instanceof AppCompatActivity) ? null : activity);
    if (!(appCompatActivity == null || (actionBar = appCompatActivity.getSupportActionBar()) == null)) {
      actionBar.setTitle(title);
    }
  }

  /**
   * Delegates only when the activity implements DialogHost; otherwise the toolbar is left
   * untouched.
   */
  public final void setupToolbar(Toolbar toolbar, boolean isRoot, String title) {
    Intrinsics.checkNotNullParameter(toolbar, "toolbar");
    FragmentActivity activity = getActivity();
    DialogHost dialogHost = (DialogHost) (!(activity instanceof DialogHost) ? null : activity);
    if (dialogHost != null) {
      dialogHost.setupToolbar(toolbar, isRoot, title);
    }
  }

  public final void showConfirmDialog(Integer iconResId, ImageSize imageSize, int titleRes, CharSequence message, int confirmRes, Integer cancelRes, int styleRes, Function0<Unit> confirm) {
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(confirm, "onConfirm");
    FragmentActivity activity = getActivity();
    DialogHost dialogHost = (DialogHost) (!(activity instanceof DialogHost) ? null : activity);
    if (dialogHost != null) {
      // Mask 256 keeps every passed argument as given but replaces the cancel callback with a
      // no-op. A dialog opened through this method therefore never runs a caller-supplied cancel
      // action.
      DialogHost.DialogHostDefaults.showConfirmDialog$default(dialogHost, iconResId, imageSize, titleRes, message, confirmRes, cancelRes, styleRes, confirm, null, 256, null);
    }
  }

  /**
   * Uses the child fragment manager, so the sheet belongs to this fragment rather than to the
   * activity.
   */
  public void showMode(LoadingState mode) {
    Intrinsics.checkNotNullParameter(mode, "mode");
    SheetController modeManager = getModeManager();
    FragmentManager childFragmentManager = getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
    modeManager.show(childFragmentManager, mode);
  }

  public void hideMode() {
    SheetController modeManager = getModeManager();
    FragmentManager childFragmentManager = getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
    modeManager.dismiss(childFragmentManager);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // A zero layout id falls back to the default Fragment behaviour. Inflating with attachToRoot
    // false leaves attaching the view to the fragment machinery.
    return getLayoutRes() != 0 ? inflater.inflate(getLayoutRes(), container, false) : super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after the superclass teardown, so views cached from the old hierarchy are not reused by
    // the next one.
    clearViewCache();
  }

  public final void showConfirmDialogRes(Integer iconResId, ImageSize imageSize, int titleRes, int messageRes, int confirmRes, Integer cancelRes, int styleRes, Function0<Unit> confirm) {
    Intrinsics.checkNotNullParameter(confirm, "onConfirm");
    FragmentActivity activity = getActivity();
    DialogHost dialogHost = (DialogHost) (!(activity instanceof DialogHost) ? null : activity);
    if (dialogHost != null) {
      // Like showConfirmDialog: mask 256 substitutes the no-op cancel callback, and the call is
      // dropped when the activity is not a DialogHost.
      DialogHost.DialogHostDefaults.showConfirmDialogRes$default(dialogHost, iconResId, imageSize, titleRes, messageRes, confirmRes, cancelRes, styleRes, confirm, null, 256, null);
    }
  }

  public <T> void observeData(LiveData<T> data, final kotlin.jvm.functions.Function1<? super T, Unit> observer) {
    // Before the view exists, the fragment itself is the lifecycle owner. After that, observation
    // ends when the view is destroyed, so the observer is not invoked for a view that is gone.
    data.observe(getView() != null ? getViewLifecycleOwner() : this, new Observer<T>() {
      @Override
      public void onChanged(T value) {
        observer.invoke(value);
      }
    });
  }
}
