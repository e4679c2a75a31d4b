/*
 * A stateless singleton function that pairs an HTML element with its own id, so a sequence of
 * elements can become an id-keyed map. When ids repeat, Kotlin's toMap keeps the later element.
 */
package app.document.render;

import com.alratia.api_document_manager.entities.BaseHtmlElement;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ElementIdPairMapper extends Lambda<Pair<? extends String, ? extends BaseHtmlElement>> implements Function1<BaseHtmlElement, Pair<? extends String, ? extends BaseHtmlElement>> {

    @Override
    public final Pair<String, BaseHtmlElement> invoke(final BaseHtmlElement htmlElement) {
        return TuplesKt.to(htmlElement.getId(), htmlElement);
    }

    public static final ElementIdPairMapper INSTANCE = new ElementIdPairMapper();

    ElementIdPairMapper() {
        super(1);
    }
}
