package app.formula.util

import app.AttrIds
import app.file.replaceAll
import app.form.number.HtmlNumberItem
import app.html.adapter.ErrorState
import app.html.adapter.HtmlField
import app.htmltable.item.HtmlTableUiItem
import evaluation.parseDecimal
import java.math.BigDecimal

data class HtmlFormulaUiItem(
    override val id: String,
    override val title: String,
    override val name: String,
    override val placeHolder: String,
    private val initialAvailability: Boolean,
    private val initialVisibility: Boolean,
    override val isRequired: Boolean,
    val formula: String,
    override val isTableItem: Boolean = false,
    val icon: Int = 0,
    val hasTotal: Boolean,
    override val isReadOnly: Boolean
) : HtmlField(
    initialVisibility,
    initialAvailability
) {

    override val canSubmit: Boolean = false
    override val isHidden: Boolean = false
    override val typeId: Int = 6
    override fun validateState(): ErrorState = ErrorState.empty
    override fun onError(error: ErrorState) {
        findView()?.let { formulaView ->
            formulaView.setError(error.errorText.toText(formulaView.resources))
        }
    }

    override val items: Pair<String, Any?>? = null
    override fun copy(initialAvailability: Boolean): HtmlFormulaUiItem = copy(id = id)
    override val isEnabledValue: Boolean
        get() = total != null

    var total: BigDecimal? = null
        private set

    val hasIcon: Boolean
        get() = icon != 0

    /**
     * Keeps HtmlField's equality instead of the data class's field-by-field one.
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

    fun updateTotal(allItems: List<HtmlField>) {
        // Any failure in substitution or parsing clears total, which also makes isEnabledValue
        // false.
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
        // Grouping uses the exact runtime class, so subclasses of these item types are not picked
        // up.
        val itemsByType = items.groupBy { it::class.java }
        val tableItems = itemsByType[HtmlTableUiItem::class.java].orEmpty()
        val numberItems = itemsByType[HtmlNumberItem::class.java].orEmpty()
        val formulaItems = itemsByType[HtmlFormulaUiItem::class.java].orEmpty()

        // Each expression is wrapped in parentheses so operator precedence holds once it is
        // inlined.
        val formulaVariableMap = formulaItems
            .filterIsInstance<HtmlFormulaUiItem>()
            .map { it.id.wrap() to "(${it.formula})" }
            .toMap()

        // Nested formulas are expanded one level using the other formulas' raw expressions
        val formulaExpressions = formulaItems
            .filterIsInstance<HtmlFormulaUiItem>()
            .map { it.id.wrap() to "(${it.formula.replaceAll(formulaVariableMap)})" }
            .toMap()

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
        // Added after table totals, so a number value wins if a key collides.
        variables.putAll(numberValues)

        // Formula references are expanded before values are substituted, so the field and table
        // values inside the inlined expressions also get replaced. A reference nested deeper than
        // one level stays unresolved.
        return formula.replaceAll(formulaExpressions).replaceAll(variables)
    }
}
