/*
 * Models the document screen's navigation entries: each nested item is a NavItem carrying a title
 * and icon resource, most of them shared singletons, and fixed static lists group them.
 * Companion.itemsFor picks one of those lists from the route type and document count and copies
 * it. It can put a consent or extra entry plus a back entry in front, then removes signature and
 * history entries when the route's start source is an enabled Validatable. Because itemsFor works
 * on a copy, the shared lists stay untouched.
 */
package com.alratia.document_manager_core.activity.main;

import app.actions.ui.BackNavItem;
import app.actions.ui.NavItem;
import app.flow.route.FlowRoute;
import app.account.LinkResult;
import app.account.Validatable;
import app.core.review.ReviewIcons;
import app.core.review.ReviewTitles;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class ActivityItem extends NavItem {
  public static final ActivityItem.Companion Companion;
  private static final List<ActivityItem> primaryItems;
  private static final List<ActivityItem> secondaryItems;
  private static final List<ActivityItem.PreviewItem> fallbackItems;
  private static final List<ActivityItem> allItems;
  private final int title;
  private final int icon;

  private ActivityItem(int title, int icon) {
    // The arguments after title and icon are the same for every item.
    super(title, icon, false, false, null, null, 60, (DefaultConstructorMarker) null);
    this.title = title;
    this.icon = icon;
  }

  static {
    ActivityItem.Companion companion = new ActivityItem.Companion((DefaultConstructorMarker) null);
    Companion = companion;
    ActivityItem.DocumentItem documentItem = ActivityItem.DocumentItem.INSTANCE;
    ActivityItem.SignatureItem signatureItem = ActivityItem.SignatureItem.INSTANCE;
    ActivityItem.HistoryItem historyItem = ActivityItem.HistoryItem.INSTANCE;
    primaryItems = CollectionsKt.listOf(new ActivityItem[]{documentItem, signatureItem, historyItem});
    ActivityItem.ShareItem shareItem = ActivityItem.ShareItem.INSTANCE;
    ActivityItem.PreviewItem previewItem = ActivityItem.PreviewItem.INSTANCE;
    secondaryItems = CollectionsKt.listOf(new ActivityItem[]{shareItem, previewItem});
    fallbackItems = CollectionsKt.listOf(previewItem);
    // allItems omits preview and places share between signature and history, so it is not simply
    // the primary and secondary lists joined.
    allItems = CollectionsKt.listOf(new ActivityItem[]{documentItem, signatureItem, shareItem, historyItem});
  }

  public static final List<ActivityItem> getAllItems() {
    return allItems;
  }

  public static final List<ActivityItem> getPrimaryItems() {
    return primaryItems;
  }

  public static final List<ActivityItem> getSecondaryItems() {
    return secondaryItems;
  }

  public static final List<PreviewItem> getFallbackItems() {
    return fallbackItems;
  }

  /**
   * The constructor every nested item calls; it ignores the marker and delegates to the private
   * two-argument one.
   */
  public ActivityItem(int title, int icon, DefaultConstructorMarker marker) {
    this(title, icon);
  }

  @Override
  public int getTitleRes() {
    return title;
  }

  @Override
  public int getIconRes() {
    return icon;
  }

  public static final class PreviewItem extends ActivityItem {
    public static final ActivityItem.PreviewItem INSTANCE;

    private PreviewItem() {
      super(ReviewTitles.PREVIEW_TITLE, ReviewIcons.PREVIEW_ICON, (DefaultConstructorMarker) null);
    }

    static {
      ActivityItem.PreviewItem instance = new ActivityItem.PreviewItem();
      INSTANCE = instance;
    }
  }

  public static final class SignatureItem extends ActivityItem {
    public static final ActivityItem.SignatureItem INSTANCE;

    private SignatureItem() {
      super(ReviewTitles.SIGNATURE_TITLE, ReviewIcons.SIGNATURE_ICON, (DefaultConstructorMarker) null);
    }

    static {
      ActivityItem.SignatureItem instance = new ActivityItem.SignatureItem();
      INSTANCE = instance;
    }
  }

  public static final class HistoryItem extends ActivityItem {
    public static final ActivityItem.HistoryItem INSTANCE;

    private HistoryItem() {
      super(ReviewTitles.HISTORY_TITLE, ReviewIcons.HISTORY_ICON, (DefaultConstructorMarker) null);
    }

    static {
      ActivityItem.HistoryItem instance = new ActivityItem.HistoryItem();
      INSTANCE = instance;
    }
  }

  public static final class ShareItem extends ActivityItem {
    public static final ActivityItem.ShareItem INSTANCE;

    private ShareItem() {
      super(ReviewTitles.SHARE_TITLE, ReviewIcons.SHARE_ICON, (DefaultConstructorMarker) null);
    }

    static {
      ActivityItem.ShareItem instance = new ActivityItem.ShareItem();
      INSTANCE = instance;
    }
  }

  public static final class DocumentItem extends ActivityItem {
    public static final ActivityItem.DocumentItem INSTANCE;

    private DocumentItem() {
      super(ReviewTitles.DOCUMENT_TITLE, ReviewIcons.DOCUMENT_ICON, (DefaultConstructorMarker) null);
    }

    static {
      ActivityItem.DocumentItem instance = new ActivityItem.DocumentItem();
      INSTANCE = instance;
    }
  }

  /**
   * ConsentItem appears in no static list; itemsFor adds it only when withExtras and hasConsent
   * are both true.
   */
  public static final class ConsentItem extends ActivityItem {
    public static final ActivityItem.ConsentItem INSTANCE;

    private ConsentItem() {
      super(ReviewTitles.CONSENT_TITLE, ReviewIcons.CONSENT_ICON, (DefaultConstructorMarker) null);
    }

    static {
      ActivityItem.ConsentItem instance = new ActivityItem.ConsentItem();
      INSTANCE = instance;
    }
  }

  /**
   * Unlike the others, ExtraItem has no INSTANCE: itemsFor makes a new one on each call where
   * withExtras is true and hasConsent is false.
   */
  public static final class ExtraItem extends ActivityItem {
    public ExtraItem() {
      super(ReviewTitles.EXTRA_TITLE, ReviewIcons.EXTRA_ICON, (DefaultConstructorMarker) null);
    }
  }

  /**
   * Instance-side access to the same shared lists as the static getters above, plus the
   * route-based selection in itemsFor.
   */
  public static final class Companion {
    public final List<ActivityItem> getAllItems() {
      return ActivityItem.allItems;
    }

    public final List<ActivityItem> getPrimaryItems() {
      return ActivityItem.primaryItems;
    }

    public final List<ActivityItem> getSecondaryItems() {
      return ActivityItem.secondaryItems;
    }

    public final List<ActivityItem.PreviewItem> getFallbackItems() {
      return ActivityItem.fallbackItems;
    }

    /**
     * Worked example: an EditFillRoute with documentCount 3, withExtras true and hasConsent false
     * gives ExtraItem, back, document, signature, share, history; if the start source is an
     * enabled Validatable the result drops to ExtraItem, back, document, share.
     */
    public final List<NavItem> itemsFor(FlowRoute mode, boolean withExtras, boolean hasConsent, int documentCount) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      LinkResult startSource = mode.getStartSource();
      List items;
      // Edit-fill and preview routes share one branch, and only documentCount chooses between the
      // full and primary sets, so a count of 0 or 1 yields document, signature and history.
      if (mode instanceof FlowRoute.EditFillRoute || mode instanceof FlowRoute.PreviewRoute) {
        items = documentCount > 1 ? (List) ActivityItem.allItems : (List) ActivityItem.primaryItems;
      } else {
        // Any other FlowRoute subtype throws NoWhenBranchMatchedException rather than producing a
        // list.
        if (!(mode instanceof FlowRoute.ViewRevisionRoute)) {
          throw new NoWhenBranchMatchedException();
        }
        // A revision view with more than one document offers share and preview; with one or none
        // it offers preview only.
        items = documentCount > 1 ? (List) ActivityItem.secondaryItems : (List) ActivityItem.fallbackItems;
      }
      // Copied so the prepend and filter below never alter the shared static lists.
      Iterable candidates = CollectionsKt.toMutableList(items);
      if (withExtras) {
        List extras = hasConsent ? CollectionsKt.listOf(new NavItem[]{(NavItem)ActivityItem.ConsentItem.INSTANCE, (NavItem)BackNavItem.INSTANCE}) : CollectionsKt.listOf(new NavItem[]{(NavItem)(new ActivityItem.ExtraItem()), (NavItem)BackNavItem.INSTANCE});
        // Extras go in front of the base items, so the consent or extra entry comes first and the
        // back entry second.
        candidates = CollectionsKt.plus(extras, candidates);
      }

      ArrayList result = new ArrayList();
      // The filter keeps the order and never removes the extras or the back entry.
      for (Object element : candidates) {
        NavItem item = (NavItem) element;
        // signature and history are hidden while the start source is an enabled Validatable
        if (!(startSource instanceof Validatable && ((Validatable) startSource).isEnabled()
            && (item instanceof ActivityItem.SignatureItem || item instanceof ActivityItem.HistoryItem))) {
          result.add(element);
        }
      }

      return (List) result;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }
}
