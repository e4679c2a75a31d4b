/*
 * Handles one kind of FragmentAction against the given fragment manager.
 */
package app.ui.fragment;

import androidx.fragment.app.FragmentManager;

import app.core.model.FragmentAction;

public interface FragmentActionHandler<T extends FragmentAction> {
  void handle(T action, FragmentManager fragmentManager);
}
