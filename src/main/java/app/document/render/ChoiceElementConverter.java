/*
 * Converts a checkbox, radio button or dropdown element into a choice UI item, marking as selected
 * each option whose id appears among the default values. convert stores the read-only flag in a
 * field and picks the default values. The build methods then choose the choice type and share
 * buildChoiceElement. buildChoiceElement converts the options, appends an other option when one is
 * enabled, and fills missing properties with empty strings or false. The readOnly field is
 * overwritten on every convert call, so conversions running at the same time on one instance share
 * it.
 */
package app.document.render;

import app.choice.ChoiceType;
import app.choice.ChoiceUiOption;
import app.html.adapter.HtmlField;
import app.html.choice.HtmlChoiceUiItem;
import com.alratia.api_document_manager.entities.CheckBoxElement;
import com.alratia.api_document_manager.entities.DropDownElement;
import com.alratia.api_document_manager.entities.RadioButtonElement;
import com.alratia.api_document_manager.entities.choice.ChoiceElement;
import com.alratia.api_document_manager.entities.choice.ChoiceOption;
import com.alratia.api_document_manager.entities.choice.OtherOption;
import com.alratia.api_document_manager.entities.choice.SingleChoiceElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChoiceElementConverter {
    /**
     * Holds the flag from the latest convert call; buildChoiceElement copies it into each item it
     * builds.
     */
    private boolean readOnly;

    /**
     * Checkbox items are always multiple choice, and a null default list means nothing is
     * preselected.
     */
    private final HtmlChoiceUiItem buildCheckBox(CheckBoxElement element, List<String> defaultValues, boolean showNotes) {
        if (defaultValues == null) {
            defaultValues = CollectionsKt.emptyList();
        }
        return buildChoiceElement(element, ChoiceType.ChoiceTypeMultiple.INSTANCE, defaultValues, showNotes);
    }

    private final HtmlChoiceUiItem buildSingleChoice(SingleChoiceElement element, String defaultValue, boolean showNotes) {
        ChoiceType choiceType;
        // Dropdowns get the type that allows an other value; every other single choice element,
        // radio buttons included, gets the single type.
        if (element instanceof DropDownElement) {
            choiceType = ChoiceType.ChoiceTypeOther.INSTANCE;
        } else {
            choiceType = ChoiceType.ChoiceTypeSingle.INSTANCE;
        }
        // A single default becomes a one-element list, so selection uses the same contains check
        // as for checkboxes.
        return buildChoiceElement(element, choiceType, defaultValue == null ? CollectionsKt.emptyList() : CollectionsKt.listOf(defaultValue), showNotes);
    }

    private final HtmlChoiceUiItem buildChoiceElement(ChoiceElement element, ChoiceType choiceType, List<String> defaultOptionIds, boolean showNotes) {
        String id;
        boolean isEnabled;
        boolean required;
        boolean visible;
        String label;
        String placeholder = null;
        List optionList;
        Iterable options = element.getOptions();
        // A null option list stays null through the other-option step, so no other option is added
        // and the item ends up with an empty list.
        if (options == null) {
            optionList = null;
        } else {
            Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
            for (ChoiceOption option : (Iterable<ChoiceOption>) options) {
                // Regular options get an empty other text and placeholder and are never flagged as
                // other.
                converted.add(buildOption(option, false, defaultOptionIds, "", "", showNotes));
            }
            optionList = CollectionsKt.toMutableList(converted);
        }
        // The other option is added only when hasOther is explicitly TRUE and an other option
        // object exists, and it goes after all regular options.
        if (Intrinsics.areEqual(element.getHasOther(), Boolean.TRUE)) {
            OtherOption otherOption = element.getOtherOption();
            if (otherOption != null) {
                String otherText;
                OtherOption otherOption2 = element.getOtherOption();
                if (otherOption2 != null) {
                    otherText = otherOption2.getDefaultValue();
                } else {
                    otherText = null;
                }
                if (otherText == null) {
                    otherText = "";
                }
                OtherOption otherOption3 = element.getOtherOption();
                if (otherOption3 != null) {
                    placeholder = otherOption3.getPlaceholder();
                }
                // The other option's default text fills both text arguments of ChoiceUiOption, and
                // a missing placeholder becomes empty.
                ChoiceUiOption otherUiOption = buildOption(otherOption, true, defaultOptionIds, otherText, placeholder != null ? placeholder : "", showNotes);
                if (otherUiOption != null && optionList != null) {
                    optionList.add(otherUiOption);
                }
            }
        }
        String id2 = element.getId();
        if (id2 == null) {
            id = "";
        } else {
            id = id2;
        }
        Boolean isEnabled2 = element.isEnabled();
        if (isEnabled2 == null) {
            isEnabled = false;
        } else {
            isEnabled = isEnabled2.booleanValue();
        }
        Boolean isRequired = element.isRequired();
        if (isRequired == null) {
            required = false;
        } else {
            required = isRequired.booleanValue();
        }
        Boolean isVisible = element.isVisible();
        if (isVisible == null) {
            visible = false;
        } else {
            visible = isVisible.booleanValue();
        }
        List uiOptions = optionList == null ? CollectionsKt.emptyList() : optionList;
        String title = element.getTitle();
        if (title == null) {
            label = "";
        } else {
            label = title;
        }
        String name = element.getName();
        if (name == null) {
            name = "";
        }
        Boolean hasOther = element.getHasOther();
        // A null hasOther is passed on as false, just as the enabled, required and visible flags
        // above are.
        boolean hasOther2 = hasOther == null ? false : hasOther.booleanValue();
        String placeHolder = element.getPlaceHolder();
        if (placeHolder == null) {
            placeHolder = "";
        }
        return new HtmlChoiceUiItem(id, required, uiOptions, isEnabled, visible, label, name, hasOther2, placeHolder, choiceType, this.readOnly, null, false, showNotes, null, 22528, null);
    }

    /**
     * Whether the option is the other option comes from the caller, not from the option. Missing
     * properties become empty strings or false.
     */
    private final ChoiceUiOption buildOption(ChoiceOption option, boolean other, List<String> defaultOptionIds, String otherText, String otherPlaceholder, boolean showNotes) {
        Boolean hasCustomName = option.getHasCustomName();
        boolean customName;
        if (hasCustomName == null) {
            customName = false;
        } else {
            customName = hasCustomName.booleanValue();
        }
        String str = "";
        String id = option.getId();
        if (id == null) {
            id = str;
        }
        Boolean isEnabled = option.isEnabled();
        boolean enabled = isEnabled == null ? false : isEnabled.booleanValue();
        Boolean isVisible = option.isVisible();
        boolean visible = isVisible == null ? false : isVisible.booleanValue();
        String label = option.getLabel();
        if (label == null) {
            label = str;
        }
        String name = option.getName();
        if (name == null) {
            name = str;
        }
        // Selection compares the option's raw id, so an option with a null id is selected only if
        // the default list contains null.
        return new ChoiceUiOption(other, "", customName, id, enabled, visible, label, name, otherPlaceholder, otherText, otherText, defaultOptionIds.contains(option.getId()), showNotes);
    }

    /**
     * The caller's defaultValues take the place of the element's own defaults when non-null. An
     * unsupported element type throws IllegalAccessException naming its type.
     */
    public final HtmlField convert(ChoiceElement item, List<String> defaultValues, boolean readOnly, boolean showNotes) throws IllegalAccessException {
        String defaultValue;
        Intrinsics.checkNotNullParameter(item, "item");
        this.readOnly = readOnly;
        if (item instanceof CheckBoxElement) {
            CheckBoxElement checkBox = (CheckBoxElement) item;
            // A non-null but empty list is still used as it is, leaving every checkbox unselected.
            return buildCheckBox(checkBox, defaultValues == null ? checkBox.getDefaultValue() : defaultValues, showNotes);
        } else if (item instanceof RadioButtonElement) {
            RadioButtonElement radioButton = (RadioButtonElement) item;
            // The first passed value wins; the element's own default is used when there is none.
            defaultValue = defaultValues != null ? CollectionsKt.firstOrNull(defaultValues) : null;
            if (defaultValue == null) {
                defaultValue = radioButton.getDefaultValue();
            }
            return buildSingleChoice(radioButton, defaultValue, showNotes);
        } else if (item instanceof DropDownElement) {
            DropDownElement dropDown = (DropDownElement) item;
            // As for radio buttons, a null or empty passed list falls back to the dropdown's own
            // default, and any values after the first are ignored.
            defaultValue = defaultValues != null ? CollectionsKt.firstOrNull(defaultValues) : null;
            if (defaultValue == null) {
                defaultValue = dropDown.getDefaultValue();
            }
            return buildSingleChoice(dropDown, defaultValue, showNotes);
        } else {
            throw new IllegalAccessException("Unsupported choice element " + item.getType());
        }
    }
}
