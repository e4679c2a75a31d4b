/*
 * Marker type shared by filter and sort values; implementers must be Serializable.
 */
package app.flows.option;

import java.io.Serializable;

public interface FilterOption extends Serializable {
}
