/*
 * Loads typefaces from the app's assets by font display name and keeps each successful load in a
 * per-instance map, so repeated requests for one name reuse a single Typeface. The display name is
 * turned into an asset path by SignatureFont's companion before loading.
 */
package com.alratia.signature_view.font;

import android.content.Context;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class FontCache {

    private final Context context;
    /**
     * Keyed by the exact name passed to loadTypeface; only successful loads are stored here.
     */
    private final HashMap<String, Typeface> typefaceCache;
    public FontCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.typefaceCache = new HashMap<>();
    }

    // Loads a typeface by the provided name
    // Loaded typefaces are cached by name; returns null if loading fails
    public Typeface loadTypeface(String fontName){
        Intrinsics.checkNotNullParameter(fontName, "fontname");
        Typeface cachedFont = this.typefaceCache.get(fontName);

        if (cachedFont == null) {
            try {
                Typeface newTypeface = Typeface.createFromAsset(this.context.getAssets(), SignatureFont.companion.toAssetPath(fontName));
                Map cache = this.typefaceCache;
                Intrinsics.checkNotNullExpressionValue(newTypeface, "typeface");
                cache.put(fontName, newTypeface);

                cachedFont = newTypeface;
            } catch (Exception ignored) {
                cachedFont = null;
            }
        }

        return cachedFont;
    }

}
