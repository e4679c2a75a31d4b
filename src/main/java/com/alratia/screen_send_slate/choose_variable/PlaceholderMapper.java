/*
 * Converts a list of placeholders into row models for the variable picker. The single shared
 * instance is passed to an RxJava map, so each loaded placeholder list reaches the screen already
 * converted.
 */
package com.alratia.screen_send_slate.choose_variable;

import com.alratia.apiairslate.models.entities.flows.Placeholders;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

final class PlaceholderMapper<T, R> implements Function
{
    public static final PlaceholderMapper INSTANCE;

    public final List<SelectVariableModel> apply(final List<Placeholders> placeholders) {
        // Presizes the output to the input's size, and an empty input yields an empty list.
        final ArrayList<SelectVariableModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(placeholders, 10));
        for (final Placeholders placeholder : placeholders) {
            list.add(SelectVariableModel.Factory.fromPlaceholder(placeholder));
        }
        return list;
    }

    @Override
    public Object apply(final Object o) {
        // Untyped entry point used by RxJava. It forwards to the typed overload, and each element
        // is cast to Placeholders as the loop reads it.
        return apply((List) o);
    }

    static {
        INSTANCE = new PlaceholderMapper<Object, Object>();
    }
}
