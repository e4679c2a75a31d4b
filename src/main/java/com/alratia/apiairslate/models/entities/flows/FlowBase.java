/*
 * Empty class with only a no-argument constructor; it holds no state.
 */
package com.alratia.apiairslate.models.entities.flows;

public class FlowBase {
    public FlowBase() {
    }
}
