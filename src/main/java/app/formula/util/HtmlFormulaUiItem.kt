/*
 * A form field that is never submitted and instead shows a decimal result computed from other
 * fields. updateTotal is the entry point: buildFormulaVars rewrites the formula by splicing in the
 * expressions of other formula items, table column sums and number item contents. parseDecimal
 * then evaluates the rewritten text. On success the result is kept in total and posted to the
 * view; on failure total is cleared and an error is posted.
 */
package app.formula.util

import app.AttrIds
import app.file.replaceAll
import app.form.number.HtmlNumberItem
import app.html.adapter.ErrorState
import app.html.adapter.HtmlField
import app.htmltable.item.HtmlTableUiItem
import app.htmltable.item.columnSums
import evaluation.parseDecimal
import java.math.BigDecimal

data class HtmlFormulaUiItem(
    private val id: String,
    private val title: String,
    private val name: String,
    private val placeHolder: String,
    private val initialAvailability: Boolean,
    private val initialVisibility: Boolean,
    private val isRequired: Boolean,
    val formula: String,
    private val isTableItem: Boolean = false,
    val icon: Int = 0,
    val hasTotal: Boolean,
    private val isReadOnly: Boolean
) : HtmlField(
    initialVisibility,
    initialAvailability
) {

    override fun canSubmit(): Boolean = false
    override fun isHidden(): Boolean = false
    override fun getTypeId(): Int = 6
    override fun validateState(): ErrorState = ErrorState.getEmptyState()
    override fun onError(error: ErrorState) {
        findView()?.let { formulaView ->
            formulaView.setError(error.errorText.toText(formulaView.resources))
        }
    }

    override fun getItems(): Pair<String, Any?>? = null
    /**
     * Calls the generated data-class copy with every property unchanged.
     */
    override fun copy(initialAvailability: Boolean): HtmlFormulaUiItem = copy(id = id)
    /**
     * True only after the last updateTotal call succeeded, since a failure resets total to null.
     */
    override fun isEnabledValue(): Boolean = total != null

    var total: BigDecimal? = null
        private set

    @get:JvmName("hasIcon")
    val hasIcon: Boolean
        get() = icon != 0

    override fun getKey(): String = id

    override fun getTitle(): String = title

    override fun getName(): String = name

    override fun getPlaceHolder(): String = placeHolder

    override fun isRequired(): Boolean = isRequired

    override fun isTableItem(): Boolean = isTableItem

    override fun isReadOnly(): Boolean = isReadOnly

    override fun getSubtitle(): String = title

    override fun isEmptyAllowed(): Boolean = isRequired

    fun hasTotalValue(): Boolean = hasTotal

    /**
     * Delegating to super replaces the data-class generated equality, so equality and hashing
     * follow HtmlField rather than the constructor properties.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    private fun findView(): FormulaValueView? {
        return view as? FormulaValueView
    }

    /**
     * Evaluation runs on the calling thread, and only the view update is posted. Any exception
     * from building or parsing the expression lands in the catch block.
     */
    fun updateTotal(allItems: List<HtmlField>) {
        try {
            val result = computeTotal(allItems)
            total = result
            view?.post {
                findView()?.setValue(result)
            }
        } catch (e: Exception) {
            total = null
            findView()?.post {
                findView()?.setError(AttrIds.error_occurred_check_formula)
            }
        }
    }

    private fun computeTotal(allItems: List<HtmlField>): BigDecimal {
        val formulaWithValues = buildFormulaVars(allItems)
        return formulaWithValues.parseDecimal()
    }

    private fun buildFormulaVars(items: List<HtmlField>): String {
        val variables = mutableMapOf<String, String>()
        // Grouping uses the exact runtime class, so subclasses of these types fall into other
        // groups and are not used.
        val itemsByType = items.groupBy { it::class.java }
        val tableItems = itemsByType[HtmlTableUiItem::class.java].orEmpty()
        val numberItems = itemsByType[HtmlNumberItem::class.java].orEmpty()
        val formulaItems = itemsByType[HtmlFormulaUiItem::class.java].orEmpty()

        // Each formula is wrapped in parentheses to keep its precedence: a formula "a+b" used in
        // "x*2" becomes "(a+b)*2".
        val formulaVariableMap = formulaItems
            .filterIsInstance<HtmlFormulaUiItem>()
            .map { it.id.wrap() to "(${it.formula})" }
            .toMap()

        // Nested formulas are expanded one level using the other formulas' raw expressions
        val formulaExpressions = formulaItems
            .filterIsInstance<HtmlFormulaUiItem>()
            .map { it.id.wrap() to "(${it.formula.replaceAll(formulaVariableMap)})" }
            .toMap()

        // Every column sum of a table with totals becomes a "${column.sum}" key. If two tables
        // share a column key, toMap keeps the later one.
        val tableTotals = tableItems
            .filterIsInstance<HtmlTableUiItem>()
            .filter { it.hasTotal }
            .map { it.columnSums() }
            .flatMap { map -> map.entries }
            .map { "\${${it.key}.sum}" to it.value.toPlainString() }
            .toMap()
        variables.putAll(tableTotals)

        val numberValues = numberItems
            .filterIsInstance<HtmlNumberItem>()
            .map { it.id.wrap() to it.changedContent }
            .toMap()
        // Number values are added after table totals, so they win if a key clashes.
        variables.putAll(numberValues)

        // Formula references are expanded first, so the variables inside the spliced expressions
        // are also replaced with values in the second pass.
        return formula.replaceAll(formulaExpressions).replaceAll(variables)
    }
}
