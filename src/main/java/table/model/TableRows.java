/*
 * Builds the per-row requests for a whole table. The column lists of cells are flattened in column
 * order, and each cell is mapped by CellToRowValue. The values are gathered in a LinkedHashMap
 * keyed by row id. Each group then becomes one TableColumnRequest holding the row id and a map
 * from field id to value.
 */
package table.model;

import app.htmltable.item.HtmlTableUiItem;
import app.htmltable.item.TableColumnRequest;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TableRows {

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        // Groups all cell values of the table by row id, one request per row.
        public final List<TableColumnRequest> groupByRowId(HtmlTableUiItem item) {
            Intrinsics.checkNotNullParameter(item, "table");
            // The sequence is lazy, so each cell is converted only when the grouping loop reaches
            // it.
            Sequence<RowValue> q = SequencesKt.map(CollectionsKt.asSequence(CollectionsKt.flatten(item.getColumnItems())), CellToRowValue.INSTANCE);
            // LinkedHashMap keeps rows in the order their first cell appears. With two columns of
            // cells for rows r1 and r2, the result lists r1 and then r2, each with two fields.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator iterator = q.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                String rowId = ((RowValue) next).getRowId();
                Object obj = linkedHashMap.get(rowId);
                if (obj == null) {
                    obj = new ArrayList();
                    linkedHashMap.put(rowId, obj);
                }
                ((List) obj).add(next);
            }
            ArrayList arrayList = new ArrayList(linkedHashMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                String str = (String) entry.getKey();
                Iterable<RowValue> iterable = (List) entry.getValue();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (RowValue rowValue : iterable) {
                    arrayList2.add(TuplesKt.to(rowValue.getFieldId(), rowValue.getValue()));
                }
                // toMap keeps the last value when one row holds the same field id twice; an empty
                // table gives an empty list.
                arrayList.add(new TableColumnRequest(str, MapsKt.toMap(arrayList2)));
            }
            return arrayList;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
