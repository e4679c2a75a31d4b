package app.htmltable.item

import app.form.number.HtmlNumberItem
import java.math.BigDecimal

/**
 * Sum of the number cells of one column; blank or unreadable values count as zero.
 */
fun sumColumn(items: List<HtmlCellItem>): BigDecimal =
    items.map { it.data }
        .filterIsInstance<HtmlNumberItem>()
        .map { it.changedContent.toBigDecimalOrNull() ?: BigDecimal.ZERO }
        .fold(BigDecimal.ZERO, BigDecimal::add)

/**
 * Totals of the table's number columns that have a total, keyed by the column's field key.
 */
fun HtmlTableUiItem.columnSums(): Map<String, BigDecimal> =
    columnItems
        .filter { column -> (column.firstOrNull()?.data as? HtmlNumberItem)?.hasTotal() == true }
        .associate { column -> column.first().data.key to sumColumn(column) }
