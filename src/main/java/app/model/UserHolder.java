package app.model;

import f.b.f_2;

public interface UserHolder {
    /**
     * Uses the same f_2 type as ToolbarStateHolder.getState for its values.
     */
    f_2<User2> getUser();
}
