package app.symetor;

import app.html.adapter.HtmlField;
import app.validation.field.FieldBase;

import org.jetbrains.annotations.NotNull;

/**
 * HTML Group is consists of userfields.
 * So, when Group became hidden, all its fields should be hidden.
 */
public final class GroupVisibilityController extends FieldBase {
    public GroupVisibilityController(@NotNull GroupItem data) {
        super(data);
        group = (data);
    }

    private final GroupItem group;

    @Override
    protected void applyVisible(boolean visible) {
        // The group's own flag is applied first. Then every member field, including disabled ones,
        // gets the same flag, so hiding or disabling the group hides or disables all its fields.
        super.applyVisible(visible);
        for (HtmlField htmlField : group.getAllGroupElements()) {
            htmlField.setVisible(visible);
        }
    }

    @Override
    protected void applyEnabled(boolean enabled) {
        super.applyEnabled(enabled);
        for (HtmlField htmlField : group.getAllGroupElements()) {
            htmlField.setEnabled(enabled);
        }
    }
}
