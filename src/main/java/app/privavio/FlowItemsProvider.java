/*
 * Declares how a Slate is turned into its list of StatusItem rows.
 */
package app.privavio;

import app.signing.status.StatusItem;

import com.alratia.apiairslate.models.entities.privavio.Slate;

import java.util.List;

public interface FlowItemsProvider {
    List<StatusItem> createItems(Slate item);
}
