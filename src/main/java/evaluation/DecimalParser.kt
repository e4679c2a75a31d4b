/*
 * Parses a string into a BigDecimal by evaluating it as a formula with FormulaEvaluator.
 */
package evaluation

import app.formula.util.FormulaEvaluator
import java.math.BigDecimal

fun String.parseDecimal(): BigDecimal = FormulaEvaluator.Companion(null).evaluate(this)
