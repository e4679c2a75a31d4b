/*
 * Holds the state of a matrix field: row and column headers, a flat list of cells, the cells
 * grouped by column, and the rule for how many selections are required. The bound HtmlTableView
 * reads visible cells and headers from it and writes clicks back into allCells, setting modified.
 * isFilled and the validator read those same cells. getItems turns the selected cells into the
 * submitted row-to-column map.
 */
package app.htmltable.matrix;

import android.content.res.Resources;

import app.html.field.AttrIds;
import app.html.field.ColorIds;
import app.html.adapter.ErrorState;
import app.html.adapter.HtmlErrorText;
import app.htmltable.item.CellParams;
import app.htmltable.item.ColumnHeader;
import app.htmltable.item.TableCell;

import com.alratia.htmlfield.html_table.view.TableItemView;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HtmlMatrixItem extends TableCell {
   /**
    * Flat list of every cell. Selection, availability, fill checks and submitted values all read
    * this list, not cellsByColumn.
    */
   private final List<MatrixCell> allCells;
   /**
    * Cells grouped per column. This is the source of getVisibleCellsByColumn, which feeds the grid
    * adapter.
    */
   private final List<List<MatrixCell>> cellsByColumn;
   private final List<ColumnHeader> columnHeaders;
   private final CellParams cellParams;
   /**
    * Rows or AllRows. It decides how isFilled counts selections and which error text the validator
    * builds.
    */
   private final SelectionType requiredType;
   /**
    * Set to true by HtmlTableView.selectCell on each click; nothing in this class sets it back.
    */
   private boolean modified;
   /**
    * Back-reference to the view, set by HtmlTableView.bind.
    */
   private HtmlTableView view;
   private final List<MatrixRowHeader> rowHeaders;
   private final ColumnHeader rowsColumn;
   private final boolean readOnly;
   private final HtmlMatrixResultMapper validator;
   private final String itemId;
   private final String title;
   private final String name;
   private final String placeHolder;
   private final boolean initialAvailability;
   private final boolean initialVisibility;
   private final boolean required;
   private final boolean tableItem;
   /**
    * Fixed to 8 by the main constructor and returned by getTypeId.
    */
   private final int type;

   public final List<MatrixCell> getAllCells() {
      return this.allCells;
   }


   public final CellParams getCellParams() {
      return this.cellParams;
   }


   public final List<ColumnHeader> getColumnHeaders() {
      return this.columnHeaders;
   }


   public final boolean isModified() {
      return this.modified;
   }


   public final void setModified(boolean modified) {
      this.modified = modified;
   }


   public final SelectionType getRequiredType() {
      return this.requiredType;
   }


   public final List<MatrixRowHeader> getRowHeaders() {
      return this.rowHeaders;
   }


   public final ColumnHeader getRowsColumn() {
      return this.rowsColumn;
   }


   @Override
   public boolean isReadOnly() {
      return this.readOnly;
   }


   public HtmlMatrixResultMapper getValidator() {
      return this.validator;
   }


   public final void setView(HtmlTableView view) {
      this.view = view;
   }

   /**
    * Every column is kept, even one left with no visible cells, so the outer list size always
    * equals cellsByColumn's. Within each column the cell order is kept.
    */
   public final List<List<MatrixCell>> getVisibleCellsByColumn() {
      List<List<MatrixCell>> visibleColumns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.cellsByColumn, 10));
      for (List<MatrixCell> column : this.cellsByColumn) {
         List<MatrixCell> visibleCells = new ArrayList<>();
         for (MatrixCell cell : column) {
            if (cell.isVisible()) {
               visibleCells.add(cell);
            }
         }
         visibleColumns.add(visibleCells);
      }
      return visibleColumns;
   }

   /**
    * Keeps rowHeaders order. HtmlTableView.selectCell applies the same visibility filter to turn a
    * row id into a position.
    */
   public final List<MatrixRowHeader> getVisibleRowHeaders() {
      List<MatrixRowHeader> visibleRows = new ArrayList<>();
      for (MatrixRowHeader row : this.rowHeaders) {
         if (row.isVisible()) {
            visibleRows.add(row);
         }
      }
      return visibleRows;
   }

   // Every visible row needs at least one selected cell.
   private final boolean allRowsSelected() {
      // Groups the visible cells by row id in a LinkedHashMap, so rows are checked in first-seen
      // order. Example: row A has cells (selected, unselected) and row B has (unselected,
      // unselected); A passes and the check returns false at B.
      Sequence<MatrixCell> visibleCells = SequencesKt.filter(CollectionsKt.asSequence(this.allCells), CellFilter.INSTANCE);
      Map<String, List<MatrixCell>> cellsByRow = new LinkedHashMap<>();
      for (Iterator<MatrixCell> iterator = visibleCells.iterator(); iterator.hasNext();) {
         MatrixCell cell = iterator.next();
         String rowId = cell.getRowId();
         List<MatrixCell> rowCells = cellsByRow.get(rowId);
         if (rowCells == null) {
            rowCells = new ArrayList<>();
            cellsByRow.put(rowId, rowCells);
         }
         rowCells.add(cell);
      }
      // When there are no visible cells at all, the item counts as filled.
      if (cellsByRow.isEmpty()) {
         return true;
      }
      for (Map.Entry<String, List<MatrixCell>> entry : cellsByRow.entrySet()) {
         boolean anySelected = false;
         for (MatrixCell cell : entry.getValue()) {
            if (cell.isSelected()) {
               anySelected = true;
               break;
            }
         }
         if (!anySelected) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void onError(ErrorState error) {
      // Without a bound view, the error is not shown anywhere.
      TableItemView itemView = (TableItemView) getView();
      if (itemView != null) {
         HtmlErrorText errorText = error.getErrorText();
         Resources resources = itemView.getResources();
         itemView.setError(errorText.toText(resources));
      }
   }

   // Maps the name of the field to the selected cells as row id -> column id.
   @Override
   public Pair<String, Object> getItems() {
      // If a row has several selected cells, toMap keeps the one that comes later in allCells.
      // With no selection, the value is an empty map.
      List<MatrixCell> selectedCells = new ArrayList<>();
      for (MatrixCell cell : this.allCells) {
         if (cell.isSelected()) {
            selectedCells.add(cell);
         }
      }
      Collection<Pair<String, String>> selection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedCells, 10));
      for (MatrixCell cell : selectedCells) {
         selection.add(TuplesKt.to(cell.getRow().getId(), cell.getColumn().getId()));
      }
      Map<String, String> map = MapsKt.toMap(selection);
      return TuplesKt.to(getName(), map);
   }

   /**
    * Also true when allCells is empty. A cell is available only when its row and its column both
    * are.
    */
   protected boolean isUnavailable() {
      for (MatrixCell cell : this.allCells) {
         if (cell.isAvailable()) {
            return false;
         }
      }
      return true;
   }

   /**
    * Picks the active or inactive label attribute from the item's visibility.
    */
   public int getLabelRes() {
      return isVisible() ? AttrIds.matrix_label_active : AttrIds.matrix_label_inactive;
   }

   public boolean isFilled() {
      // The rule is chosen by comparing with the AllRows singleton; any other SelectionType falls
      // to the any-selected check. Example: under Rows, one selected cell in a hidden row still
      // makes the item filled, because this branch reads all cells, not only visible ones.
      boolean allRows = Intrinsics.areEqual(this.requiredType, SelectionType.AllRows.INSTANCE);
      boolean filled = false;
      if (allRows) {
         filled = allRowsSelected();
      } else {
         for (MatrixCell cell : this.allCells) {
            if (cell.isSelected()) {
               filled = true;
               break;
            }
         }
      }
      return filled;
   }

   @Override
   public boolean equals(Object o) {
      return super.equals(o);
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }

   @Override
   public String getKey() {
      return this.itemId;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public String getPlaceHolder() {
      return this.placeHolder;
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public int getTypeId() {
      return this.type;
   }

   @Override
   public String toString() {
      return "HtmlMatrixUiItem(id=" + getId() + ", title=" + getTitle() + ", name=" + getName() + ", placeHolder=" + getPlaceHolder()
              + ", initialAvailability=" + this.initialAvailability + ", initialVisibility=" + this.initialVisibility + ", isRequired=" + isRequired() + ", columnHeaders="
              + this.columnHeaders + ", isTableItem=" + isTableItem() + ", allCells=" + this.allCells + ", cellsByColumn=" + this.cellsByColumn + ", rowHeaders=" + this.rowHeaders
              + ", cellParams=" + this.cellParams + ", rowsColumn=" + this.rowsColumn + ", isReadOnly=" + isReadOnly() + ", requiredType=" + this.requiredType
              + ", validator=" + getValidator() + ")";
   }

   @Override
   public boolean isRequired() {
      return this.required;
   }

   @Override
   public boolean isTableItem() {
      return this.tableItem;
   }

   @Override
   public String getSubtitle() {
      return this.title;
   }

   @Override
   public boolean isEnabledValue() {
      // Enabled while at least one cell is available.
      return !isUnavailable();
   }

   @Override
   public boolean isEmptyAllowed() {
      return this.required;
   }

   @Override
   public boolean isHidden() {
      return !isVisible();
   }

   @Override
   public ErrorState validateState() {
      // Delegates to the validator, which is HtmlMatrixResultMapper.INSTANCE unless another one
      // was passed in.
      return getValidator().convert(this);
   }

   public HtmlMatrixItem(String id, String title, String name, String placeHolder, boolean initialAvailability, boolean initialVisibility, boolean required, List<ColumnHeader> columnHeaders, boolean tableItem, List<MatrixCell> allCells, List<? extends List<MatrixCell>> cellsByColumn, List<MatrixRowHeader> rowHeaders, CellParams cellParams, ColumnHeader rowsColumn, boolean readOnly, SelectionType requiredType, HtmlMatrixResultMapper validator) {
      // The parent receives the matrix color id and the two initial flags.
      super(ColorIds.matrix_item, initialAvailability, initialVisibility);
      this.itemId = id;
      this.title = title;
      this.name = name;
      this.placeHolder = placeHolder;
      this.initialAvailability = initialAvailability;
      this.initialVisibility = initialVisibility;
      this.required = required;
      this.columnHeaders = columnHeaders;
      this.tableItem = tableItem;
      this.allCells = allCells;
      // Unchecked cast from the wildcard list type. The list itself is stored by reference.
      this.cellsByColumn = (List<List<MatrixCell>>) (List) cellsByColumn;
      this.rowHeaders = rowHeaders;
      this.cellParams = cellParams;
      this.rowsColumn = rowsColumn;
      this.readOnly = readOnly;
      this.requiredType = requiredType;
      this.validator = validator;
      this.type = 8;
   }

   // Constructor with default arguments; the bits of mask mark the arguments left out.
   public HtmlMatrixItem(String id, String title, String name, String placeHolder, boolean initialAvailability, boolean initialVisibility, boolean required, List columnHeaders, boolean tableItem, List allCells, List cellsByColumn, List rowHeaders, CellParams cellParams, ColumnHeader rowsColumn, boolean readOnly, SelectionType requiredType, HtmlMatrixResultMapper validator, int mask, DefaultConstructorMarker marker) {
      // Bit 0x100 marks the ninth argument, tableItem, which then becomes false. Bit 0x10000 marks
      // the seventeenth, validator, which then becomes HtmlMatrixResultMapper.INSTANCE. Example:
      // mask 0x10100 replaces both. All other arguments pass through unchanged.
      this(id, title, name, placeHolder, initialAvailability, initialVisibility, required, columnHeaders, (mask & 0x100) != 0 ? false : tableItem, allCells, cellsByColumn, rowHeaders, cellParams, rowsColumn, readOnly, requiredType,
              (mask & 0x10000) != 0 ? HtmlMatrixResultMapper.INSTANCE : validator);
   }

}
