/*
 * Static helpers for Android views, bitmaps, menu items, drawers and web views. They cover
 * visibility toggles with optional YoYo enter and exit animations, scale and rotate animations via
 * ViewPropertyAnimator, padding and margin updates, click listeners built from Kotlin functions,
 * resource lookups through the view's context, and bitmap rendering, recoloring and decoding.
 * Every method without a mask parameter first passes its receiver and its object arguments to a
 * Kotlin not-null check, which throws on null. Methods with a trailing mask put defaults in place
 * of the flagged arguments and then call the full method; setVisibleAnimated, for example, passes
 * 7 to take every default. Shown means VISIBLE, hidden means GONE, and isVisible counts only
 * VISIBLE.
 */
package com.alratia.utils_android.ext;

import android.animation.Animator;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewExtKt {
   /**
    * Same as setActive, with a fixed alpha of 0.6 for the inactive state.
    */
   public static final void setActiveWithAlpha(View $this$setActiveWithAlpha, boolean active) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$setActiveWithAlpha, "$this$setActiveWithAlpha");
      setActive($this$setActiveWithAlpha, active, 0.6F);
   }

   /**
    * color is a color resource id, not an ARGB value; it is resolved to a ColorStateList through
    * the view's context.
    */
   public static final void setBackgroundTint(View $this$setBackgroundTint, int color) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$setBackgroundTint, "$this$setBackgroundTint");
      $this$setBackgroundTint.setBackgroundTintList(ContextCompat.getColorStateList($this$setBackgroundTint.getContext(), color));
   }

   /**
    * As in setBackgroundTint, color is a resource id that is resolved through the button's context
    * before it becomes the stroke color.
    */
   public static final void setStrokeColor(MaterialButton $this$setStrokeColor, int color) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$setStrokeColor, "$this$setStrokeColor");
      $this$setStrokeColor.setStrokeColor(ContextCompat.getColorStateList($this$setStrokeColor.getContext(), color));
   }

   /**
    * Hiding goes through hide, so the view becomes GONE and gives up its layout space;
    * makeInvisible keeps the space.
    */
   public static final void setVisible(View $this$setVisible, boolean visible) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$setVisible, "$this$setVisible");
      if (visible) {
         show($this$setVisible);
      } else {
         hide($this$setVisible);
      }

   }

   public static final void show(View $this$show) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$show, "$this$show");
      $this$show.setVisibility(View.VISIBLE);
   }

   /**
    * The view is made VISIBLE from the start callback, so a GONE or INVISIBLE view can be animated
    * in without showing it first; onEnd, when not null, runs after the animation finishes.
    */
   public static final void showAnimate(View $this$showAnimate, Techniques techniques, long duration, Function0<Unit> onEnd) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$showAnimate, "$this$showAnimate");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(techniques, "techniques");
      YoYo.AnimatorCallback onStartCallback = new YoYo.AnimatorCallback() {
         @Override
         public final void call(Animator it) {
            ViewExtKt.show($this$showAnimate);
         }
      };
      YoYo.AnimatorCallback onEndCallback = (YoYo.AnimatorCallback)(new YoYo.AnimatorCallback() {
         @Override
         public final void call(Animator it) {
            Function0 callback = onEnd;
            if (callback != null) {
               callback.invoke();
            }

         }
      });
      // Both callbacks are registered before playOn, which starts the animation on the view.
      YoYo.with(techniques).duration(duration).onStart(onStartCallback).onEnd(onEndCallback).playOn($this$showAnimate);
   }

   // Fills in defaults for the arguments flagged in mask.
   public static void showAnimate$default(View view, Techniques techniques, long duration, Function0 onEnd, int mask, Object handler) {
      // Bit 1 picks FadeIn, bit 2 a 300 ms duration and bit 4 no end callback; mask 7 sets all
      // three, as setVisibleAnimated does.
      if ((mask & 1) != 0) {
         techniques = Techniques.FadeIn;
      }

      if ((mask & 2) != 0) {
         duration = 300L;
      }

      if ((mask & 4) != 0) {
         onEnd = (Function0)null;
      }

      showAnimate(view, techniques, duration, onEnd);
   }

   /**
    * The arguments go to setPadding as left, top, right, bottom, so start always pads the left
    * edge and end the right edge, whatever the layout direction.
    */
   public static final void updatePaddings(View $this$updatePaddings, int top, int bottom, int start, int end) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$updatePaddings, "$this$updatePaddings");
      $this$updatePaddings.setPadding(start, top, end, bottom);
   }

   // Fills in defaults for the arguments flagged in mask.
   public static void updatePaddings$default(View view, int top, int bottom, int start, int end, int mask, Object handler) {
      // A flagged side keeps its current padding. For example, mask 1 with bottom 8, start 4 and
      // end 4 leaves the top alone and changes the other three sides.
      if ((mask & 1) != 0) {
         top = view.getPaddingTop();
      }

      if ((mask & 2) != 0) {
         bottom = view.getPaddingBottom();
      }

      if ((mask & 4) != 0) {
         start = view.getPaddingLeft();
      }

      if ((mask & 8) != 0) {
         end = view.getPaddingRight();
      }

      updatePaddings(view, top, bottom, start, end);
   }

   /**
    * Gives every view that the Group references its own FunctionClickListener around the same
    * function; the Group itself gets no listener.
    */
   public static final void addOnClickListener(Group $this$addOnClickListener, Function1<? super View, Unit> listener) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$addOnClickListener, "$this$addOnClickListener");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
      int[] referencedIds = $this$addOnClickListener.getReferencedIds();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(referencedIds, "referencedIds");
      int[] ids = referencedIds;
      int count = referencedIds.length;

      for(int index = 0; index < count; ++index) {
         int it = ids[index];
         // Views are looked up under the root view; if an id is not found there, findViewById
         // returns null and this call throws NullPointerException.
         $this$addOnClickListener.getRootView().findViewById(it).setOnClickListener((View.OnClickListener)(listener != null ? new FunctionClickListener(listener) : listener));
      }

   }

   /**
    * Malformed Base64 makes Base64.decode throw IllegalArgumentException. Bytes that do not decode
    * to an image make decodeByteArray return null, and the check that follows then throws.
    */
   public static final Bitmap bitmapFromBase64String(String $this$bitmapFromBase64String) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$bitmapFromBase64String, "$this$bitmapFromBase64String");
      byte[] decodedString = Base64.decode($this$bitmapFromBase64String, 0);
      Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "BitmapFactory.decodeByte…g, 0, decodedString.size)");
      return bitmap;
   }

   public static final void close(DrawerLayout $this$close) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$close, "$this$close");
      $this$close.closeDrawer(3);
   }

   /**
    * Clears the selected state and animates the scale back to 1.0 on both axes over duration ms,
    * which undoes select.
    */
   public static final void deselect(View $this$deselect, long duration) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$deselect, "$this$deselect");
      $this$deselect.setSelected(false);
      scaleXY($this$deselect, 1.0F, 1.0F, duration);
   }

   /**
    * Walks the ContextWrapper chain through getBaseContext until it reaches an AppCompatActivity.
    * It returns null when the chain ends in a context that is not a wrapper, as with an
    * application context or a plain Activity.
    */
   public static final AppCompatActivity getActivity(View $this$activity) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$activity, "$this$activity");
      Context context;
      for(context = $this$activity.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper)context).getBaseContext()) {
         if (context instanceof AppCompatActivity) {
            return ((AppCompatActivity)context);
         }
      }

      return null;
   }

   /**
    * Renders the view into a new ARGB_8888 bitmap of its current size. The view must already be
    * laid out, because Bitmap.createBitmap throws for a width or height of zero.
    */
   public static final Bitmap getBitmap(View $this$getBitmap) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$getBitmap, "$this$getBitmap");
      Bitmap bitmap = Bitmap.createBitmap($this$getBitmap.getWidth(), $this$getBitmap.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      // The background is drawn first so that the view's content paints over it; with no
      // background the canvas is filled with color 0, which is transparent.
      Drawable bgDrawable = $this$getBitmap.getBackground();
      if (bgDrawable != null) {
         bgDrawable.draw(canvas);
      } else {
         canvas.drawColor(0);
      }

      $this$getBitmap.draw(canvas);
      return bitmap;
   }

   /**
    * id is a color resource id; the result is a packed ARGB int resolved through the view's
    * context.
    */
   public static final int getColor(View $this$getColor, int id) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$getColor, "$this$getColor");
      return ContextCompat.getColor($this$getColor.getContext(), id);
   }

   /**
    * Passes the view's context theme so that theme attributes in the drawable resolve;
    * ResourcesCompat may return null.
    */
   public static final Drawable getDrawable(View $this$getDrawable, int id) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$getDrawable, "$this$getDrawable");
      Resources resources = $this$getDrawable.getResources();
      Context context = $this$getDrawable.getContext();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
      return ResourcesCompat.getDrawable(resources, id, context.getTheme());
   }

   public static final void hide(MenuItem $this$hide) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$hide, "$this$hide");
      $this$hide.setVisible(false);
   }

   /**
    * GONE removes the view from layout, unlike makeInvisible.
    */
   public static final void hide(View $this$hide) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$hide, "$this$hide");
      $this$hide.setVisibility(View.GONE);
   }

   /**
    * The view stays shown while the exit animation plays. It is set GONE only in the end callback,
    * before onEnd runs.
    */
   public static final void hideAnimate(View $this$hideAnimate, Techniques techniques, long duration, Function0<Unit> onEnd) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$hideAnimate, "$this$hideAnimate");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(techniques, "techniques");
      YoYo.AnimatorCallback onEndCallback = (YoYo.AnimatorCallback)(new YoYo.AnimatorCallback() {
         @Override
         public final void call(Animator it) {
            hide($this$hideAnimate);
            Function0 callback = onEnd;
            if (callback != null) {
               callback.invoke();
            }

         }
      });
      YoYo.with(techniques).duration(duration).onEnd(onEndCallback).playOn($this$hideAnimate);
   }

   // Fills in defaults for the arguments flagged in mask.
   public static void hideAnimate$default(View view, Techniques techniques, long duration, Function0 onEnd, int mask, Object handler) {
      // Bit 1 picks FadeOut, bit 2 a 300 ms duration and bit 4 no end callback.
      if ((mask & 1) != 0) {
         techniques = Techniques.FadeOut;
      }

      if ((mask & 2) != 0) {
         duration = 300L;
      }

      if ((mask & 4) != 0) {
         onEnd = (Function0)null;
      }

      hideAnimate(view, techniques, duration, onEnd);
   }

   /**
    * Only VISIBLE (0) counts, so INVISIBLE and GONE both return false.
    */
   public static final boolean isVisible(View $this$isVisible) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$isVisible, "$this$isVisible");
      return $this$isVisible.getVisibility() == 0;
   }

   /**
    * true gives INVISIBLE (4), which hides the view but keeps its layout space; false gives
    * VISIBLE (0).
    */
   public static final void makeInvisible(View $this$makeInvisible, boolean makeInvisible) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$makeInvisible, "$this$makeInvisible");
      $this$makeInvisible.setVisibility(makeInvisible ? 4 : 0);
   }

   /**
    * Replaces any click listener the view already has; it behaves the same as setOnClick.
    */
   public static final void onClick(View $this$onClick, Function1<? super View, Unit> listener) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
      $this$onClick.setOnClickListener((View.OnClickListener)(new LambdaClickListener(listener)));
   }

   public static final void removeCheckedListener(CompoundButton $this$removeCheckedListener) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$removeCheckedListener, "$this$removeCheckedListener");
      $this$removeCheckedListener.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)null);
   }

   /**
    * Returns a new ARGB_8888 bitmap and leaves the source unchanged. A pixel matches only when all
    * 32 ARGB bits equal oldColor, so a color that differs only in alpha is kept; a 4x3 bitmap, for
    * example, is checked as 12 ints.
    */
   public static final Bitmap replaceColor(Bitmap $this$replaceColor, int oldColor, int newColor) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$replaceColor, "$this$replaceColor");
      int pixels = $this$replaceColor.getWidth() * $this$replaceColor.getHeight();
      int[] pixelsArray = new int[pixels];
      // The stride equals the width, so rows are packed back to back and pixel (x, y) sits at
      // index y*width + x.
      $this$replaceColor.getPixels(pixelsArray, 0, $this$replaceColor.getWidth() * 1, 0, 0, $this$replaceColor.getWidth(), $this$replaceColor.getHeight());

      for(int i = 0; i < pixels; ++i) {
         if (pixelsArray[i] == oldColor) {
            pixelsArray[i] = newColor;
         }
      }

      Bitmap result = Bitmap.createBitmap(pixelsArray, $this$replaceColor.getWidth(), $this$replaceColor.getHeight(), Bitmap.Config.ARGB_8888);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "Bitmap.createBitmap(pixe… Bitmap.Config.ARGB_8888)");
      return result;
   }

   // Fills in defaults for the arguments flagged in mask.
   public static Bitmap replaceColor$default(Bitmap bitmap, int oldColor, int newColor, int mask, Object handler) {
      // Only bit 2 is handled: newColor becomes 0, which turns matching pixels transparent.
      if ((mask & 2) != 0) {
         newColor = 0;
      }

      return replaceColor(bitmap, oldColor, newColor);
   }

   public static final void reset(WebView $this$reset) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$reset, "$this$reset");
      $this$reset.loadUrl("about:blank");
   }

   /**
    * Animates to the absolute rotation angle in degrees, not by an offset, so calling it twice
    * with 90 leaves the view at 90.
    */
   public static final void rotate(View $this$rotate, float angle, long duration) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$rotate, "$this$rotate");
      $this$rotate.animate().rotation(angle).setDuration(duration).start();
   }

   // Fills in defaults for the arguments flagged in mask.
   public static void rotate$default(View view, float angle, long duration, int mask, Object handler) {
      // Bit 2 gives a 300 ms duration.
      if ((mask & 2) != 0) {
         duration = 300L;
      }

      rotate(view, angle, duration);
   }

   /**
    * No start() is called; ViewPropertyAnimator starts the animation on its own. The scale values
    * are absolute, and 1.0 is natural size.
    */
   public static final void scaleXY(View $this$scaleXY, float sX, float sY, long duration) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$scaleXY, "$this$scaleXY");
      $this$scaleXY.animate().scaleX(sX).scaleY(sY).setDuration(duration);
   }

   /**
    * Marks the view selected and scales it up; select$default uses 1.2 on both axes over 200 ms,
    * and deselect reverses it.
    */
   public static final void select(View $this$select, float sX, float sY, long duration) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$select, "$this$select");
      $this$select.setSelected(true);
      scaleXY($this$select, sX, sY, duration);
   }

   // Fills in defaults for the arguments flagged in mask.
   public static void select$default(View view, float sX, float sY, long duration, int mask, Object handler) {
      // Bits 1 and 2 set sX and sY to 1.2, and bit 4 sets a 200 ms duration.
      if ((mask & 1) != 0) {
         sX = 1.2F;
      }

      if ((mask & 2) != 0) {
         sY = 1.2F;
      }

      if ((mask & 4) != 0) {
         duration = 200L;
      }

      select(view, sX, sY, duration);
   }

   /**
    * alpha applies only while the view is inactive, and an active view always gets full opacity.
    * The enabled state follows active, so a dimmed view also stops taking clicks.
    */
   public static final void setActive(View $this$setActive, boolean active, float alpha) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$setActive, "$this$setActive");
      if (active) {
         $this$setActive.setAlpha(1.0F);
      } else {
         $this$setActive.setAlpha(alpha);
      }
      $this$setActive.setEnabled(active);

   }

   // Fills in defaults for the arguments flagged in mask.
   public static void setActive$default(View view, boolean active, float alpha, int mask, Object handler) {
      // Bit 2 sets the inactive alpha to 0.6, the same value setActiveWithAlpha uses.
      if ((mask & 2) != 0) {
         alpha = 0.6F;
      }

      setActive(view, active, alpha);
   }

   /**
    * Behaves the same as onClick and replaces any existing listener.
    */
   public static final void setOnClick(View $this$setOnClick, Function1<? super View, Unit> listener) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$setOnClick, "$this$setOnClick");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
      $this$setOnClick.setOnClickListener((View.OnClickListener)(new LambdaClickListener(listener)));
   }

   /**
    * Ignores clicks that arrive within 600 ms of the last accepted one. For example, after a click
    * accepted at 10000 ms, a click at 10400 is dropped (400 < 600) and one at 10650 runs and
    * becomes the new reference; dropped clicks do not extend the window.
    */
   public static final void setOnDebouncedClickListener(View $this$setOnDebouncedClickListener, Function1<? super View, Unit> listener) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$setOnDebouncedClickListener, "$this$setOnDebouncedClickListener");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
      // The one-element array lets the anonymous listener update the time of the last accepted
      // click. It starts at 0, so the first click passes once uptime is at least 600 ms.
      final long[] lastClick = new long[]{0L};
      $this$setOnDebouncedClickListener.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // elapsedRealtime counts from boot and is not affected by wall-clock changes.
            long now = android.os.SystemClock.elapsedRealtime();
            if (now - lastClick[0] >= 600L) {
               lastClick[0] = now;
               listener.invoke(it);
            }
         }
      });
   }

   /**
    * Delegates to setActive, so the same alpha and enabled rules apply.
    */
   public static final void setEnabledWithAlpha(View $this$setEnabledWithAlpha, boolean enabled, float alpha) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$setEnabledWithAlpha, "$this$setEnabledWithAlpha");
      setActive($this$setEnabledWithAlpha, enabled, alpha);
   }

   /**
    * Bit 2 sets the disabled alpha to 0.6.
    */
   public static void setEnabledWithAlpha(View view, boolean enabled, float alpha, int mask, Object handler) {
      if ((mask & 2) != 0) {
         alpha = 0.6F;
      }

      setEnabledWithAlpha(view, enabled, alpha);
   }

   /**
    * Only views whose layout params are MarginLayoutParams are changed; for any other view the
    * call does nothing.
    */
   public static final void setMargins(View $this$setMargins, int left, int top, int right, int bottom) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$setMargins, "$this$setMargins");
      android.view.ViewGroup.LayoutParams params = $this$setMargins.getLayoutParams();
      if (params instanceof android.view.ViewGroup.MarginLayoutParams) {
         ((android.view.ViewGroup.MarginLayoutParams)params).setMargins(left, top, right, bottom);
         // Setting the params again makes the view request a new layout, so the new margins take
         // effect.
         $this$setMargins.setLayoutParams(params);
      }

   }

   public static void setMargins$default(View view, int left, int top, int right, int bottom, int mask, Object handler) {
      android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
      // When the params carry no margins, flagged sides fall back to 0, and setMargins then
      // changes nothing anyway.
      android.view.ViewGroup.MarginLayoutParams margins = params instanceof android.view.ViewGroup.MarginLayoutParams ? (android.view.ViewGroup.MarginLayoutParams)params : null;
      // A flagged side keeps its current margin. For example, mask 10 (bits 2 and 8) keeps top and
      // bottom and applies only the given left and right.
      if ((mask & 1) != 0) {
         left = margins != null ? margins.leftMargin : 0;
      }

      if ((mask & 2) != 0) {
         top = margins != null ? margins.topMargin : 0;
      }

      if ((mask & 4) != 0) {
         right = margins != null ? margins.rightMargin : 0;
      }

      if ((mask & 8) != 0) {
         bottom = margins != null ? margins.bottomMargin : 0;
      }

      setMargins(view, left, top, right, bottom);
   }

   /**
    * Uses the same mask layout as updatePaddings$default: 1 for top, 2 for bottom, 4 for start, 8
    * for end.
    */
   public static void updatePaddingDefault(View view, int top, int bottom, int start, int end, int mask, Object handler) {
      updatePaddings$default(view, top, bottom, start, end, mask, handler);
   }

   /**
    * Same as hide on a MenuItem: the item is set not visible.
    */
   public static final void hideMenuItem(MenuItem $this$hideMenuItem) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$hideMenuItem, "$this$hideMenuItem");
      hide($this$hideMenuItem);
   }

   /**
    * Same as getBitmap, so the view must have a non-zero size.
    */
   public static final Bitmap toBitmap(View $this$toBitmap) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$toBitmap, "$this$toBitmap");
      return getBitmap($this$toBitmap);
   }

   /**
    * Returns early when the view is already in the requested state, so repeated calls do not
    * replay the animation. An INVISIBLE view counts as not visible, so asking to show it animates
    * it in to VISIBLE.
    */
   public static final void setVisibleAnimated(View $this$setVisibleAnimated, boolean visible) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$setVisibleAnimated, "$this$setVisibleAnimated");
      if (visible == isVisible($this$setVisibleAnimated)) {
         return;
      }

      if (visible) {
         // Mask 7 replaces the null and 0 arguments with every default: FadeIn, 300 ms and no end
         // callback.
         showAnimate$default($this$setVisibleAnimated, null, 0L, null, 7, null);
      } else {
         hideAnimate$default($this$setVisibleAnimated, null, 0L, null, 7, null);
      }

   }

   /**
    * Returns a new bitmap padded on every side and filled with color, where color is an ARGB int,
    * not a resource id. For example, a 100x50 source with padding 8 gives 116x66, with the source
    * drawn at (8, 8).
    */
   public static final Bitmap withBackground(Bitmap $this$withBackground, int color, int padding) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$withBackground, "$this$withBackground");
      Bitmap result = Bitmap.createBitmap($this$withBackground.getWidth() + padding * 2, $this$withBackground.getHeight() + padding * 2, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(result);
      canvas.drawColor(color);
      canvas.drawBitmap($this$withBackground, (float)padding, (float)padding, null);
      return result;
   }

   /**
    * Bit 2 sets padding to 0, so the result matches the source size and color shows only through
    * transparent source pixels.
    */
   public static Bitmap withBackground(Bitmap bitmap, int color, int padding, int mask, Object handler) {
      if ((mask & 2) != 0) {
         padding = 0;
      }

      return withBackground(bitmap, color, padding);
   }
}
