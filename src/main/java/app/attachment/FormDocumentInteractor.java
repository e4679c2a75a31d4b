/*
 * Loads an HTML form from the document repository, turns it into a UI document, and submits filled
 * forms together with the user's saved signatures. loadFormFragment maps each form element to a UI
 * field. It then builds condition actions over those fields and applies them once. Empty groups
 * and headings without text are dropped, and the result is wrapped in a list or card document.
 * applyUserSignatures does nothing in DM mode. Otherwise it fetches saved signatures only when a
 * MivaRenField is present, converts them to default values, and sends a fill request built from
 * the fields.
 */
package app.attachment;

import com.alratia.api_document_manager.entities.BaseHtmlElement;
import com.alratia.api_document_manager.entities.conditions.HtmlCondition;

import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.HtmlUiCardDocument;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.HtmlUiDocument;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.HtmlUiListDocument;

import app.document.api.DocumentRepository;
import app.condition.ConditionAction;
import app.condition.FilterItemConverter;
import app.document.render.ElementUiMapper;
import app.document.render.HeadingUiMapper;
import app.flow.route.FlowRoute;
import app.html.adapter.HtmlField;
import app.html.adapter.HtmlFieldSentinel;
import app.symetor.GroupItem;
import app.symetor.GroupVisibilityController;
import app.html.model.HtmlHeadingUiItem;
import mivaren.MivaRenField;
import app.validation.field.FieldBase;
import app.navigation.DocumentSource;
import app.navigation.UserAdminValidator;
import app.shape.CanvasValue;
import app.signature2.SignatureCache;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class FormDocumentInteractor {
    @NotNull
    private final DocumentRepository apiHelper;
    @NotNull
    private final ElementUiMapper elementMapper;
    @NotNull
    private final SignatureCache signaturesRepository;
    @NotNull
    private final FilterItemConverter elementConditionMapper;
    @NotNull
    private final DocumentSource dmModeProvider;
    @NotNull
    private final UserAdminValidator userAdminValidator;

    /**
     * Each argument is checked for null before it is stored, so a null dependency fails here with
     * a NullPointerException naming the parameter.
     */
    public FormDocumentInteractor(@NotNull DocumentRepository docManagerApiHelper,
                                  @NotNull ElementUiMapper mapper,
                                  @NotNull SignatureCache signaturesRepository,
                                  @NotNull FilterItemConverter elementToConditionMapper,
                                  @NotNull DocumentSource dmModeProvider,
                                  @NotNull UserAdminValidator userAdminValidator) {
        Intrinsics.checkNotNullParameter(docManagerApiHelper, "docManagerApiHelper");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(signaturesRepository, "signaturesRepository");
        Intrinsics.checkNotNullParameter(elementToConditionMapper, "elementToConditionMapper");
        Intrinsics.checkNotNullParameter(dmModeProvider, "dmModeProvider");
        Intrinsics.checkNotNullParameter(userAdminValidator, "userAdminValidator");
        this.apiHelper = docManagerApiHelper;
        this.elementMapper = mapper;
        this.signaturesRepository = signaturesRepository;
        this.elementConditionMapper = elementToConditionMapper;
        this.dmModeProvider = dmModeProvider;
        this.userAdminValidator = userAdminValidator;
    }

    /**
     * Emits the repository's fill response, or a single Unit without any request when the source
     * is in DM mode.
     */
    @NotNull
    public final Observable<Unit> applyUserSignatures(@NotNull String docId,
                                                      boolean forceSign,
                                                      @NotNull List<? extends HtmlField> items) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(items, "items");
        Observable result;
        String resultExpression;
        if (this.dmModeProvider.getSource().isDmMode()) {
            result = Observable.just(Unit.INSTANCE);
            resultExpression = "Observable.just(Unit)";
        } else {
            // Saved signatures are only loaded when the form contains a signature field
            Observable<List<CanvasValue>> signatureSource;
            if (items.stream().anyMatch(MivaRenField.class::isInstance)) {
                signatureSource = this.signaturesRepository.loadSignatures(false, false);
            } else {
                // Without a signature field an empty list still flows into flatMap, so the fill
                // request is sent anyway, just with no default values.
                signatureSource = Observable.just(CollectionsKt.emptyList());
                Intrinsics.checkNotNullExpressionValue(signatureSource, "Observable.just(this)");
            }

            // Admin validity is read when the signatures arrive, not when this method is called,
            // so a later subscription sees the state current at that time.
            result = signatureSource.flatMap(signatures -> {
                boolean isAdminValid = this.userAdminValidator.isValid();
                // Each call blocks the calling thread until the repository emits the first base64
                // string for that value id; blockingFirst throws if that observable completes
                // without emitting.
                Function1<String, String> base64Preparer = valueId ->
                        this.signaturesRepository.getSignatureBase64(valueId).blockingFirst();
                return this.apiHelper.fillHtmlForm(HtmlFormRequestKt.buildHtmlFillRequest(
                        docId,
                        isAdminValid,
                        forceSign,
                        items,
                        SignatureDefaultValueMapper.INSTANCE.toDefaultValues(signatures),
                        base64Preparer
                ));
            });
            resultExpression = "userSignatures.flatMap {\u2026ase64Preparer))\n        }";
        }
        Intrinsics.checkNotNullExpressionValue(result, resultExpression);
        return result;
    }

    /**
     * Fetches the form for the route's type and maps it once per emission into a list or card
     * document.
     */
    @NotNull
    public final Observable<HtmlUiDocument> loadFormFragment(@NotNull String documentId,
                                                             @NotNull FlowRoute mode,
                                                             @NotNull HtmlFieldSentinel displayMode) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(displayMode, "displayMode");
        Observable<HtmlUiDocument> result = this.apiHelper.getHtmlForm(documentId, mode.getType())
                .map(document -> {
                    List<HtmlField> elements = new java.util.ArrayList<>();
                    for (BaseHtmlElement element : (List<BaseHtmlElement>) document.getElements()) {
                        // Elements keep the server order, and every one is mapped with the view
                        // flag taken from the route.
                        elements.add(ElementUiMapper.toUiItem$default(this.elementMapper, element, false, mode.isView(), null, 10, null));
                    }
                    // Conditions are built over all mapped fields, including empty groups and
                    // textless headings that the filter below removes.
                    List<ConditionAction> states = this.buildConditionStates(document.getConditions(), elements);
                    // A leading heading element is passed on to the heading mapper
                    HtmlField firstField = CollectionsKt.firstOrNull(elements) instanceof HtmlHeadingUiItem
                            ? CollectionsKt.first(elements)
                            : null;
                    HtmlHeadingUiItem headingItem = HeadingUiMapper.toHeadingUi(
                            document.getHeading(),
                            firstField,
                            elements.size(),
                            document.getStyle());

                    // Actions run exactly once here, after the heading is built and before
                    // filtering.
                    states.forEach(ConditionAction::apply);

                    // Groups with no elements and headings without text are removed; every other
                    // field type is kept as is.
                    List<HtmlField> filteredElements = elements.stream()
                            .filter(field -> field instanceof GroupItem ? !((GroupItem) field).getAllGroupElements().isEmpty() : true)
                            .filter(field -> field instanceof HtmlHeadingUiItem ? ((HtmlHeadingUiItem) field).hasText() : true)
                            .collect(Collectors.toList());

                    // A missing document id becomes an empty string, since both document types
                    // take a non-null id.
                    String documentIdValue = document.getId();
                    // Only the Ignored display mode yields a list document; every other mode
                    // yields a card document.
                    return displayMode instanceof HtmlFieldSentinel.Ignored
                            ? new HtmlUiListDocument(documentIdValue != null ? documentIdValue : "", headingItem, filteredElements, states)
                            : new HtmlUiCardDocument(documentIdValue != null ? documentIdValue : "", headingItem, filteredElements, states);
                });
        Intrinsics.checkNotNullExpressionValue(result, "docManagerApiHelper.load…\n            }\n\n        }");
        return result;
    }

    @NotNull
    public final Observable<List<CanvasValue>> loadSignatures(boolean forceRefresh) {
        // The second flag is always false here; only the refresh choice is left to the caller.
        return this.signaturesRepository.loadSignatures(forceRefresh, false);
    }

    /**
     * Each UI item converts to zero or more FieldBase entries, which are flattened into one list.
     * Stream.sorted is stable, so only GroupVisibilityController entries move to the end, and each
     * group keeps its relative order.
     */
    private final List<ConditionAction> buildConditionStates(List<HtmlCondition> conditions, List<HtmlField> items) {
        // Group visibility controllers are ordered last, so their entries win on equal keys
        List<FieldBase> sortedItems = CollectionsKt.flatten(items.stream()
                        .map(this.elementConditionMapper::convert)
                        .collect(Collectors.toList()))
                .stream()
                .sorted((a, b) -> Boolean.compare(a instanceof GroupVisibilityController, b instanceof GroupVisibilityController))
                .collect(Collectors.toList());
        // On a duplicate key the later entry wins. For example, a plain field A followed by a
        // group controller A leaves A mapped to the controller. LinkedHashMap keeps the order in
        // which each key first appeared.
        Map sourceMap = sortedItems.stream().collect(Collectors.toMap(
                it -> it.getKey(),
                it -> it,
                (left, right) -> right,
                LinkedHashMap::new
        ));
        // The factory turns each condition into a list of actions resolved against the key map,
        // and these lists are concatenated in condition order. Null conditions give an empty list
        // rather than null.
        List result = conditions != null
                ? CollectionsKt.flatten(conditions.stream()
                .map(condition -> (List<ConditionAction>) ConditionAction.factory.create(condition, sourceMap))
                .collect(Collectors.toList()))
                : null;
        return result != null ? result : CollectionsKt.emptyList();
    }
}
