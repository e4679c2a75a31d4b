/*
 * Holds a fixed table from string keys to message ids, built once when the class loads and handed
 * out by a static getter.
 */
package app.document.render;

import app.layoutids.MessageIds;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

/**
 * Message ids looked up by element key.
 */
public final class ElementIdLookup {
    /**
     * The static block fills this before any caller can reach the getter, and each fixed key maps
     * to one MessageIds constant.
     */
    private static final Map<String, Integer> ELEMENT_IDS;

    static {
        ELEMENT_IDS = MapsKt.mapOf(TuplesKt.to("3859296fffd39cb8efeaffda5899973c014ce42e", MessageIds.TEXT_X), TuplesKt
                .to("3123849de563f9e14acacc2739467e3d30e426b6", MessageIds.TEXT_E), TuplesKt
                .to("1671f4eb87444a24e1e00f149bade8b7cf3af5da", MessageIds.TEXT_F), TuplesKt
                .to("44648c9980e4f37a03c83208912290c27cef53dc", MessageIds.TEXT_C), TuplesKt
                .to("2cd795fd64ce63b670b52b2e83457d59ac796a39", MessageIds.TEXT_D), TuplesKt
                .to("de0899e0cbaaa812bb624cf04c912071012f616d", MessageIds.TEXT_A), TuplesKt
                .to("a48cc37066b48a48ef6f3b37254c5b07011ae900", MessageIds.TEXT_B), TuplesKt
                .to("2f1c408bdf2f99fc5d4c342249da88ce5d2a5f02", MessageIds.TEXT_Z), TuplesKt
                .to("959b068ef8ee5cc27e09ba79af58f9e805b7c2b3", MessageIds.TEXT_Y));
    }

    /**
     * Returns the stored instance itself, so every caller gets the same map object rather than a
     * copy.
     */
    public static final Map<String, Integer> getElementIds() {
        return ELEMENT_IDS;
    }
}
