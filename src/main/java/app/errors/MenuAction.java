/*
 * Defines navigation menu entries that carry an icon resource, a title resource and a flag, built
 * on NavItem, with singleton edit and delete entries. Subclasses call the default-argument
 * constructor, which resolves the flag and passes all three values to the private constructor and
 * on to NavItem.
 */
package app.errors;

import com.alratia.android.R;

import app.actions.ui.NavItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MenuAction extends NavItem {
   private final int iconRes;
   private final int titleRes;
   private final boolean checkable;

   private MenuAction(int iconRes, int titleRes, boolean checkable) {
      // The fourth NavItem argument is always false here; only icon, title and checkable vary
      // between entries.
      super(iconRes, titleRes, checkable, false, null, null, 56, null);
      this.iconRes = iconRes;
      this.titleRes = titleRes;
      this.checkable = checkable;
   }

   // Default-argument constructor: bit 4 of the mask means "checkable" falls back to false
   MenuAction(int iconRes, int titleRes, boolean checkable, int mask, DefaultConstructorMarker marker) {
      // Example: mask 4 gives 4 & 4 = 4, nonzero, so checkable becomes false; mask 0 would keep
      // the value passed in.
      this(iconRes, titleRes, (mask & 4) != 0 ? false : checkable);
   }

   @Override
   public int getIconRes() {
      return this.iconRes;
   }

   @Override
   public boolean isVisible() {
      // Reports the stored checkable flag, so both DeleteAction and EditAction return false.
      return this.checkable;
   }

   @Override
   public int getTitleRes() {
      return this.titleRes;
   }

   public static final class DeleteAction extends MenuAction {
      /**
       * Created once when the class initializes and shared by every caller, including
       * getDefaultActions.
       */
      public static final MenuAction.DeleteAction INSTANCE = new MenuAction.DeleteAction();

      private DeleteAction() {
         super(R.drawable.ic_delete, R.string.delete, false, 4, null);
      }
   }

   public static final class EditAction extends MenuAction {
      public static final MenuAction.EditAction INSTANCE = new MenuAction.EditAction();

      private EditAction() {
         super(R.drawable.ic_edit_document, R.string.edit, false, 4, null);
      }
   }
}
