/*
 * Abstract base holding a string id, which the JSON:API converter maps to the resource id through
 * @Id.
 */
package app.api.error;

import com.github.jasminb.jsonapi.annotations.Id;

public abstract class SlateSummary {

    @Id
    private String id;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
