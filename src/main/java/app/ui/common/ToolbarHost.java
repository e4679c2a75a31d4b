/*
 * Single-method contract for a host that is handed a Toolbar.
 */
package app.ui.common;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarHost {
    void attachToolbar(Toolbar toolbar);
}
