/*
 * Turns document elements into UI field items for rendering a form. toUiItem is the single entry
 * point. It picks a branch by the element's runtime type, builds the item locally or through one
 * of the injected converters, then sets the item's selected flag from the admin check. Group
 * elements send each child back through toUiItem$default, so nesting of any depth uses the same
 * dispatch. Date-time elements get epoch-millis timestamps for their value and bounds, plus a
 * validator and error text chosen by which bounds exist.
 */
package app.document.render;

import com.alratia.api_document_manager.entities.BaseHtmlElement;
import com.alratia.api_document_manager.entities.DateTimeElement;
import com.alratia.api_document_manager.entities.HtmlCodeElement;
import com.alratia.api_document_manager.entities.HtmlDividerElement;
import com.alratia.api_document_manager.entities.HtmlHeadingElement;
import com.alratia.api_document_manager.entities.NumberElement;
import com.alratia.api_document_manager.entities.attachment.HtmlAttachmentElement;
import com.alratia.api_document_manager.entities.choice.ChoiceElement;
import com.alratia.api_document_manager.entities.formula.FormulaElement;
import com.alratia.api_document_manager.entities.formula.HtmlFormula;
import com.alratia.api_document_manager.entities.group.SymeTorElement;
import com.alratia.api_document_manager.entities.matrix.HtmlMatrixElement;
import com.alratia.api_document_manager.entities.signature.MivaRenElement;
import com.alratia.api_document_manager.entities.single_line.HtmlFormInputElement;
import com.alratia.api_document_manager.entities.table.HtmlTableElement;
import com.alratia.api_document_manager.entities.vimeo.HtmlMediaElement;

import app.layoutids.MessageIds;
import app.currency.CurrencyFormatKt;
import app.config.AppSettings;
import app.html.code.HtmlCodeUiItem;
import app.formula.item.FormulaItem;
import app.html.adapter.HtmlErrorText;
import app.html.adapter.HtmlField;
import app.formula.util.HtmlFormulaUiItem;
import app.symetor.GroupItem;
import app.html.model.HtmlHeadingUiItem;
import app.form.InputType;
import app.form.datetime.HtmlDateTimeUiItem;
import app.validation2.DateRangeValidator;
import app.core.ui.validation.MaxDateValidator;
import app.core.ui.validation.MinDateValidator;
import app.validation2.NoOpValidator;
import app.validation2.TemporalValidator;
import app.navigation.UserAdminValidator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.BaseDateTime;

/**
 * All fields are final and set once in the constructor, so one instance can map many elements in
 * turn.
 */
public final class ElementUiMapper {

    /**
     * Consulted once for every mapped item to set its selected flag; see isUserAdmin.
     */
    private final UserAdminValidator userAdminValidator;
    /**
     * The only converter that is handed this mapper itself along with its element.
     */
    private final TableLayoutBuilder tableMapper;
    private final MatrixFieldMapper matrixMapper;
    private final SignatureElementMapper signatureMapper;
    private final ChoiceElementConverter choiceMapper;
    private final HtmlMediaMapper mediaMapper;
    private final AttachmentConverter attachmentMapper;
    /**
     * Read only in mapGroup, where its dark-mode flag is one of the two conditions for labelling
     * children.
     */
    private final AppSettings appConfig;

    public ElementUiMapper(UserAdminValidator userAdminValidator, TableLayoutBuilder tableMapper,
            MatrixFieldMapper matrixMapper, SignatureElementMapper signatureMapper, ChoiceElementConverter choiceMapper,
            HtmlMediaMapper mediaMapper, AttachmentConverter attachmentMapper, AppSettings appConfig) {
        // Each check throws before any field is assigned, so a null collaborator fails at
        // construction rather than during a later mapping call.
        Intrinsics.checkNotNullParameter(userAdminValidator, "userAdminValidator");
        Intrinsics.checkNotNullParameter(tableMapper, "tableMapper");
        Intrinsics.checkNotNullParameter(matrixMapper, "matrixMapper");
        Intrinsics.checkNotNullParameter(signatureMapper, "signatureMapper");
        Intrinsics.checkNotNullParameter(choiceMapper, "choiceMapper");
        Intrinsics.checkNotNullParameter(mediaMapper, "mediaMapper");
        Intrinsics.checkNotNullParameter(attachmentMapper, "attachmentMapper");
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        this.userAdminValidator = userAdminValidator;
        this.tableMapper = tableMapper;
        this.matrixMapper = matrixMapper;
        this.signatureMapper = signatureMapper;
        this.choiceMapper = choiceMapper;
        this.mediaMapper = mediaMapper;
        this.attachmentMapper = attachmentMapper;
        this.appConfig = appConfig;
    }

    // "current" means now in UTC; any other source reads the value as epoch millis
    private final Long parseTimestamp(String source, String value) {
        Long valueFromIsoDate;
        // A null source, a source whose hash differs, or one not equal to "current" all take the
        // numeric branch, because the hash test only short-circuits before equals. Matching is
        // case-sensitive, so "Current" is read as millis. Example: value "1500" gives 1500L, while
        // "12ab" or null gives null.
        if (source == null || source.hashCode() != 1126940025 || !source.equals("current")) {
            valueFromIsoDate = value != null ? StringsKt.toLongOrNull(value) : null;
        } else {
            // With "current" the value argument is ignored, so a stored value never overrides the
            // live time. Changing the zone leaves getMillis unchanged, so the result is the epoch
            // millis at the moment of the call.
            BaseDateTime dateTime = new DateTime().withZone(DateTimeZone.UTC);
            Intrinsics.checkNotNullExpressionValue(dateTime, "DateTime().withZone(DateTimeZone.UTC)");
            valueFromIsoDate = dateTime.getMillis();
        }
        return valueFromIsoDate;
    }

    /**
     * Asks the validator on every call with no caching, so each mapped item reflects its answer at
     * that moment.
     */
    private final boolean isUserAdmin() {
        return this.userAdminValidator.isValid();
    }

    // Bit 2 of the mask defaults readOnly to false, bit 8 defaults the values to null
    public static HtmlField toUiItem$default(ElementUiMapper mapper, BaseHtmlElement element, boolean readOnly,
            boolean submittedForm, List list, int mask, Object unused) throws MediaWidgetException, IllegalAccessException {
        // Example: mask 10 (2 + 8) maps with readOnly false and a null list, whatever was passed.
        // Mask 0 passes both through. The last argument is never read.
        return mapper.toUiItem(element, (mask & 2) != 0 ? false : readOnly, submittedForm, (mask & 8) != 0 ? null : list);
    }

    /**
     * Upper-cases only the letters d, y and a, matching case-sensitively and leaving every other
     * character alone. Example: "dd/MM/yyyy hh:mm a" becomes "DD/MM/YYYY hh:mm A". The result is
     * null only when format is null, which lets mapDateTime fall back to the element's
     * placeholder.
     */
    private final String normalizeDateFormat(String format) {
        String strReplace$default;
        if (format == null || (strReplace$default = StringsKt.replace(format, "d", "D", false)) == null || (strReplace$default = StringsKt.replace(strReplace$default, "y", "Y", false)) == null) {
            return null;
        }
        return StringsKt.replace(strReplace$default, "a", "A", false);
    }

    /**
     * Null strings become "" and null flags become false. The two literal arguments after the
     * visibility flag are fixed at 0 and false.
     */
    private final HtmlField mapHtmlCode(HtmlCodeElement htmlCodeElement, boolean readOnly) {
        return new HtmlCodeUiItem(htmlCodeElement.getId() != null ? htmlCodeElement.getId() : "", htmlCodeElement.getTitle() != null ? htmlCodeElement.getTitle() : "", htmlCodeElement.getName() != null ? htmlCodeElement.getName() : "", htmlCodeElement.getPlaceHolder() != null ? htmlCodeElement.getPlaceHolder() : "", htmlCodeElement.isRequired() != null ? htmlCodeElement.isRequired().booleanValue() : false, htmlCodeElement.isEnabled() != null ? htmlCodeElement.isEnabled().booleanValue() : false, htmlCodeElement.isVisible() != null ? htmlCodeElement.isVisible().booleanValue() : false, 0, false, readOnly, htmlCodeElement.getHtmlCode() != null ? htmlCodeElement.getHtmlCode() : "", 384, null);
    }

    /**
     * The divider is built as a FormulaItem with no placeholder. The sixth argument is fixed
     * false, while readOnly passes through.
     */
    private final HtmlField mapDivider(HtmlDividerElement dividerElement, boolean readOnly) {
        return new FormulaItem(dividerElement.getId() != null ? dividerElement.getId() : "", dividerElement.getName() != null ? dividerElement.getName() : "", dividerElement.getTitle() != null ? dividerElement.getTitle() : "", dividerElement.isRequired() != null ? dividerElement.isRequired().booleanValue() : false, readOnly, false, dividerElement.isEnabled() != null ? dividerElement.isEnabled().booleanValue() : false, dividerElement.isVisible() != null ? dividerElement.isVisible().booleanValue() : false, 32, null);
    }

    private final HtmlField mapFormula(FormulaElement formulaElement, boolean readOnly, boolean submittedForm) {
        String id = formulaElement.getId();
        if (id == null) {
            id = "";
        }
        String title = formulaElement.getTitle();
        if (title == null) {
            title = "";
        }
        String name = formulaElement.getName();
        if (name == null) {
            name = "";
        }
        String placeHolder = formulaElement.getPlaceHolder();
        if (placeHolder == null) {
            placeHolder = "";
        }
        Boolean isEnabled = formulaElement.isEnabled();
        boolean enabled = isEnabled != null ? isEnabled.booleanValue() : false;
        Boolean isRequired = formulaElement.isRequired();
        boolean required = isRequired != null ? isRequired.booleanValue() : false;
        HtmlFormula formula = formulaElement.getFormula();
        String formulaText;
        if (formula != null) {
            formulaText = formula.getFormulaText();
        } else {
            formulaText = null;
        }
        String text = formulaText != null ? formulaText : "";
        // The number format comes from both the display style and the currency, so changing either
        // one changes how the formula value renders.
        int resolvedFormat = CurrencyFormatKt.resolveFormat(formulaElement.getFormulaDisplayStyle(), formulaElement.getCurrency());
        Boolean isVisible = formulaElement.isVisible();
        boolean visible = isVisible != null ? isVisible.booleanValue() : false;
        Boolean hasTotal = formulaElement.getHasTotal();
        return new HtmlFormulaUiItem(id, title, name, placeHolder, enabled, visible, required, text, readOnly, resolvedFormat, hasTotal != null ? hasTotal.booleanValue() : false, submittedForm);
    }

    private final GroupItem mapGroup(SymeTorElement symeTorElement, boolean readOnly) throws MediaWidgetException, IllegalAccessException {
        // Children carry the group's name as label only when the group owns them
        String name;
        // Besides group ownership, dark mode must also be on. Example: dark mode on,
        // isChildrenOwner TRUE and name "Items" labels every child "Items". Dark mode off, a null
        // or FALSE owner flag, or a null name gives every child the empty label.
        if (!(this.appConfig.isDarkMode() && Intrinsics.areEqual(symeTorElement.isChildrenOwner(), Boolean.TRUE))
                || (name = symeTorElement.getName()) == null) {
            name = "";
        }
        Iterable<? extends BaseHtmlElement> elements = symeTorElement.getElements();
        List<HtmlField> items;
        if (elements != null) {
            // Pre-sizes the list to the element count, or to 10 when the iterable's size is
            // unknown.
            items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));
            for (BaseHtmlElement baseElement : elements) {
                // Mask 10 sets bits 2 and 8, so each child is mapped with readOnly false and no
                // values. The child still goes through the full dispatch, including nested groups
                // and its own selected flag.
                HtmlField uiItem = toUiItem$default(this, baseElement, false, readOnly, null, 10, null);
                // Overwrites whatever label the child item already had, and writes "" when the
                // condition above fails.
                uiItem.setLabel(name);
                items.add(uiItem);
            }
        } else {
            items = null;
        }
        String id = symeTorElement.getId();
        if (id == null) {
            id = "";
        }
        String title = symeTorElement.getTitle();
        if (title == null) {
            title = "";
        }
        String groupName = symeTorElement.getName();
        if (groupName == null) {
            groupName = "";
        }
        Boolean isVisible = symeTorElement.isVisible();
        boolean visible = isVisible != null ? isVisible.booleanValue() : false;
        Boolean isRequired = symeTorElement.isRequired();
        boolean required = isRequired != null ? isRequired.booleanValue() : false;
        boolean expanded = symeTorElement.isExpanded();
        // A group marked always expanded becomes non-collapsible. Whether it starts expanded is
        // still read separately from isExpanded.
        boolean collapsible = !symeTorElement.isAlwaysExpanded();
        // A null element list gives an empty child list rather than null.
        List<HtmlField> children = items == null ? CollectionsKt.emptyList() : items;
        // The fifth argument is fixed true; the element's own isEnabled is not read for groups.
        return new GroupItem(id, groupName, title, visible, true, required, readOnly, expanded, collapsible, children, null, 1024, null);
    }

    private final HtmlHeadingUiItem mapHeading(HtmlHeadingElement el, boolean readOnly) {
        // The item is visible only when the visibility flag is true and isEmpty is false, so an
        // empty heading stays hidden even when marked visible. The fourth argument is fixed true.
        return new HtmlHeadingUiItem(el.getId() != null ? el.getId() : "", el.getTitle() != null ? el.getTitle() : "", el.getName() != null ? el.getName() : "", true, (el.isVisible() != null ? el.isVisible().booleanValue() : false) && !el.isEmpty(), readOnly, el.getDescription() != null ? el.getDescription() : "", null, false, 384, null);
    }

    /**
     * Builds a date field whose value and bounds are epoch millis from parseTimestamp. The first
     * supplied value wins over the element's default value, but a value source of "current"
     * overrides both.
     */
    private final HtmlDateTimeUiItem mapDateTime(DateTimeElement element, String value, boolean readOnly, boolean submittedForm) {
        InputType.DateInputType inputType = InputType.DateInputType.INSTANCE;
        String rawValue = value != null ? value : element.getDefaultValue();
        Long date = parseTimestamp(element.getValueSource(), rawValue);
        Long minDate = parseTimestamp(element.getMinSource(), element.getMin());
        Long maxDate = parseTimestamp(element.getMaxSource(), element.getMax());
        // The placeholder shows the upper-cased format. With no format it falls back to the
        // element's placeholder, then to "".
        String placeHolder = normalizeDateFormat(element.getDateFormat());
        if (placeHolder == null) {
            placeHolder = element.getPlaceHolder();
            if (placeHolder == null) {
                placeHolder = "";
            }
        }
        String dateFormat = element.getDateFormat();
        // Display and bound messages use the raw format, not the upper-cased placeholder. A
        // missing format defaults to "dd MMM yyyy".
        String pattern = dateFormat == null ? "dd MMM yyyy" : dateFormat;
        // Formatting is deferred so that each bound is formatted only in a branch that has already
        // checked it is non-null, since each formatter asserts its date is present.
        Lazy<String> maxDateText = LazyKt.lazy(new MaxDateFormatter(maxDate, pattern));
        Lazy<String> minDateText = LazyKt.lazy(new MinDateFormatter(minDate, pattern));
        Pair<HtmlErrorText, TemporalValidator> errorAndValidator;
        // Example: min 1000 and max 5000 give a range validator over 1000..5000, with both
        // formatted bounds in the message. A max alone uses the max validator and message; a min
        // alone uses the min ones.
        if (maxDate != null && minDate != null) {
            HtmlErrorText errorText = new HtmlErrorText(MessageIds.dateRangeError, new Object[]{minDateText.getValue(), maxDateText.getValue()});
            errorAndValidator = TuplesKt.to(errorText, new DateRangeValidator(minDate, maxDate));
        } else if (maxDate != null) {
            HtmlErrorText errorText = new HtmlErrorText(MessageIds.maxDateError, new Object[]{maxDateText.getValue()});
            errorAndValidator = TuplesKt.to(errorText, new MaxDateValidator(maxDate));
        } else {
            HtmlErrorText errorText;
            TemporalValidator validator;
            if (minDate != null) {
                errorText = new HtmlErrorText(MessageIds.minDateError, new Object[]{minDateText.getValue()});
                validator = new MinDateValidator(minDate);
            } else {
                // With neither bound, the error text keeps its defaults and validation does
                // nothing.
                errorText = new HtmlErrorText(0, new Object[0], 1, null);
                validator = NoOpValidator.INSTANCE;
            }
            errorAndValidator = TuplesKt.to(errorText, validator);
        }
        HtmlErrorText errorText = errorAndValidator.component1();
        TemporalValidator validator = errorAndValidator.component2();
        String id = element.getId();
        String elementId = id != null ? id : "";
        String name = element.getName();
        String elementName = name != null ? name : "";
        Boolean isEnabled = element.isEnabled();
        boolean enabled = isEnabled != null ? isEnabled.booleanValue() : false;
        Boolean isRequired = element.isRequired();
        boolean required = isRequired != null ? isRequired.booleanValue() : false;
        Boolean isVisible = element.isVisible();
        boolean visible = isVisible != null ? isVisible.booleanValue() : false;
        String title = element.getTitle();
        String label = title != null ? title : "";
        // The literal false after the pattern is fixed, and date, minDate and maxDate may each be
        // null.
        return new HtmlDateTimeUiItem(elementId, elementName, enabled, visible, required, label, placeHolder, errorText, readOnly, inputType, validator, date, minDate, maxDate, pattern, false, submittedForm, 32768, null);
    }

    /**
     * Dispatches on runtime type, and the first matching branch wins, so a subtype tested earlier
     * never reaches a later branch. Single-valued types take only the first entry of list, while
     * choices get the whole list. A type that matches no branch throws IllegalArgumentException.
     */
    public final HtmlField toUiItem(BaseHtmlElement baseHtmlElement, boolean readOnly, boolean submittedForm, List<String> list) throws MediaWidgetException, IllegalAccessException {
        Intrinsics.checkNotNullParameter(baseHtmlElement, "element");
        HtmlField htmlFieldMapHtmlCode;
        if (baseHtmlElement instanceof DateTimeElement) {
            // A null or empty list gives a null value here, so mapDateTime falls back to the
            // element's default value.
            htmlFieldMapHtmlCode = mapDateTime((DateTimeElement) baseHtmlElement, list != null ? CollectionsKt.firstOrNull(list) : null, readOnly, submittedForm);
        } else if (baseHtmlElement instanceof NumberElement) {
            htmlFieldMapHtmlCode = NumberElementMapper.toUiItem((NumberElement) baseHtmlElement, list != null ? CollectionsKt.firstOrNull(list) : null, readOnly, submittedForm);
        } else if (baseHtmlElement instanceof HtmlFormInputElement) {
            htmlFieldMapHtmlCode = FormInputUiMapper.toUiItem((HtmlFormInputElement) baseHtmlElement, list != null ? CollectionsKt.firstOrNull(list) : null, readOnly, submittedForm);
        } else if (baseHtmlElement instanceof FormulaElement) {
            htmlFieldMapHtmlCode = mapFormula((FormulaElement) baseHtmlElement, readOnly, submittedForm);
        } else if (baseHtmlElement instanceof ChoiceElement) {
            htmlFieldMapHtmlCode = this.choiceMapper.convert((ChoiceElement) baseHtmlElement, list, readOnly, submittedForm);
        } else if (baseHtmlElement instanceof HtmlTableElement) {
            htmlFieldMapHtmlCode = this.tableMapper.build(this, (HtmlTableElement) baseHtmlElement, submittedForm);
        } else if (baseHtmlElement instanceof HtmlMatrixElement) {
            htmlFieldMapHtmlCode = this.matrixMapper.toMatrixItem((HtmlMatrixElement) baseHtmlElement, submittedForm);
        } else if (baseHtmlElement instanceof HtmlCodeElement) {
            htmlFieldMapHtmlCode = mapHtmlCode((HtmlCodeElement) baseHtmlElement, submittedForm);
        } else if (baseHtmlElement instanceof MivaRenElement) {
            htmlFieldMapHtmlCode = this.signatureMapper.toSignatureItem((MivaRenElement) baseHtmlElement, submittedForm);
        } else if (baseHtmlElement instanceof HtmlMediaElement) {
            htmlFieldMapHtmlCode = this.mediaMapper.toUiItem((HtmlMediaElement) baseHtmlElement, submittedForm);
        } else if (baseHtmlElement instanceof HtmlHeadingElement) {
            htmlFieldMapHtmlCode = mapHeading((HtmlHeadingElement) baseHtmlElement, submittedForm);
        } else if (baseHtmlElement instanceof HtmlAttachmentElement) {
            htmlFieldMapHtmlCode = this.attachmentMapper.convert((HtmlAttachmentElement) baseHtmlElement, submittedForm);
        } else if (baseHtmlElement instanceof SymeTorElement) {
            htmlFieldMapHtmlCode = mapGroup((SymeTorElement) baseHtmlElement, submittedForm);
        } else {
            // The divider is tested last, and anything still unmatched is rejected with its type
            // in the message.
            if (!(baseHtmlElement instanceof HtmlDividerElement)) {
                throw new IllegalArgumentException("Unsupported element type " + baseHtmlElement.getType());
            }
            htmlFieldMapHtmlCode = mapDivider((HtmlDividerElement) baseHtmlElement, submittedForm);
        }
        // Applied to every item after its branch, replacing any selected state the mapper had set.
        htmlFieldMapHtmlCode.setSelected(isUserAdmin());
        return htmlFieldMapHtmlCode;
    }
}
