/*
 * Turns one form field into the flat list of condition fields that filters can test, choosing the
 * shape from the field's runtime type. Compound fields expand into one entry per part, followed by
 * one entry for the whole. Choices give one cell per option, tables one group per column header,
 * and matrices one group per column and per row. Groups give the converted entries of every child.
 * Group children go back through convert, so nested groups flatten recursively. Any unmatched
 * field is wrapped in a plain FieldBase.
 */
package app.condition;

import app.choice.ChoiceUiOption;
import app.form.HtmlFormInputItem;
import app.form.datetime.HtmlDateTimeUiItem;
import app.form.number.HtmlNumberItem;
import app.html.adapter.HtmlField;
import app.html.choice.HtmlChoiceUiItem;
import app.symetor.GroupItem;
import app.symetor.GroupVisibilityController;
import app.htmltable.item.ColumnCellGroup;
import app.htmltable.item.ColumnGroup;
import app.htmltable.item.ColumnHeader;
import app.htmltable.item.HtmlTableUiItem;
import app.htmltable.item.ItemGroup;
import app.htmltable.item.RowGroup;
import app.htmltable.item.TableGroup;
import app.htmltable.matrix.HtmlMatrixItem;
import app.htmltable.matrix.MatrixRowHeader;
import app.formula.util.HtmlFormulaUiItem;
import app.validation.field.FieldBase;
import app.table.cell.DecimalCell;
import app.table.cell.NumberCell;
import app.table.cell.NumericTextCell;
import app.table.cell.OptionListCell;
import app.table.cell.PrefixedTextCell;
import app.table.cell.SignatureCell;
import app.table.cell.TextCell;
import mivaren.MivaRenField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FilterItemConverter {
    /**
     * The instanceof checks run in order, so a value matching more than one listed type takes the
     * first matching branch. The result is never empty, because every branch adds at least one
     * entry.
     */
    public final List<FieldBase> convert(HtmlField data) {
        List<FieldBase> fields;
        Intrinsics.checkNotNullParameter(data, "data");
        if (data instanceof HtmlChoiceUiItem) {
            HtmlChoiceUiItem choiceItem = (HtmlChoiceUiItem) data;
            Iterable options = choiceItem.getOptions();
            // Presized to the option count when options is a Collection and to 10 otherwise; this
            // affects capacity only.
            Collection optionCells = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
            for (ChoiceUiOption option : (Iterable<ChoiceUiOption>) options) {
                optionCells.add(new TextCell(option, choiceItem));
            }
            // The whole-field OptionListCell goes after the per-option cells, so three options
            // give four entries.
            fields = CollectionsKt.plus(optionCells, new OptionListCell(choiceItem));
        } else if (data instanceof HtmlDateTimeUiItem) {
            fields = CollectionsKt.listOf(new NumberCell((HtmlDateTimeUiItem) data));
        } else if (data instanceof HtmlFormInputItem) {
            fields = CollectionsKt.listOf(new PrefixedTextCell((HtmlFormInputItem) data));
        } else if (data instanceof HtmlFormulaUiItem) {
            fields = CollectionsKt.listOf(new DecimalCell((HtmlFormulaUiItem) data));
        } else if (data instanceof HtmlNumberItem) {
            fields = CollectionsKt.listOf(new NumericTextCell((HtmlNumberItem) data));
        } else if (data instanceof MivaRenField) {
            fields = CollectionsKt.listOf(new SignatureCell((MivaRenField) data));
        } else if (data instanceof HtmlTableUiItem) {
            HtmlTableUiItem tableItem = (HtmlTableUiItem) data;
            Iterable columnHeaders = tableItem.getColumnHeaders().getHeaders();
            Collection columnCells = new ArrayList(CollectionsKt.collectionSizeOrDefault(columnHeaders, 10));
            for (ColumnHeader columnHeader : (Iterable<ColumnHeader>) columnHeaders) {
                // Every column group receives its own header together with the same full list of
                // column items.
                columnCells.add(new ColumnCellGroup(columnHeader, tableItem.getColumnItems()));
            }
            // Two column headers give three entries: two ColumnCellGroup entries, then one
            // TableGroup.
            fields = CollectionsKt.plus(columnCells, new TableGroup(tableItem));
        } else if (data instanceof HtmlMatrixItem) {
            List result = new ArrayList();
            HtmlMatrixItem matrixItem = (HtmlMatrixItem) data;
            // Columns come first, then rows, then the ItemGroup for the whole matrix, so two
            // columns and three rows give six entries.
            for (ColumnHeader columnHeader : matrixItem.getColumnHeaders()) {
                result.add(new ColumnGroup(columnHeader, matrixItem.getAllCells()));
            }
            for (MatrixRowHeader rowHeader : matrixItem.getRowHeaders()) {
                result.add(new RowGroup(rowHeader, matrixItem.getAllCells()));
            }
            result.add(new ItemGroup(matrixItem));
            fields = result;
        } else if (data instanceof GroupItem) {
            GroupItem groupItem = (GroupItem) data;
            Iterable groupElements = groupItem.getAllGroupElements();
            Collection convertedElements = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupElements, 10));
            for (HtmlField element : (Iterable<HtmlField>) groupElements) {
                // A nested group yields its own children followed by its own
                // GroupVisibilityController, and those land here before the outer controller.
                convertedElements.add(convert(element));
            }
            // Flattening keeps the per-child lists in child order, so an empty group yields only
            // its controller.
            fields = CollectionsKt.plus(CollectionsKt.flatten(convertedElements), new GroupVisibilityController(groupItem));
        } else {
            // Any other field type becomes one generic FieldBase around the data.
            fields = CollectionsKt.listOf((FieldBase) new FieldBase(data));
        }
        return fields;
    }
}
