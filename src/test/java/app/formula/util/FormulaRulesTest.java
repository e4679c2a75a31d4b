/*
 * Checks how a formula field computes its total from the form's fields: references to other
 * formulas, rounding, and formulas that cannot be computed.
 */
package app.formula.util;

import app.html.adapter.HtmlField;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The rules of a form's formula field: how its total is computed from the form's fields. */
public class FormulaRulesTest {

    private static HtmlFormulaUiItem formula(String id, String text) {
        // The id fills the first three arguments and the formula text the eighth; the other flags
        // are the same for every formula here.
        return new HtmlFormulaUiItem(id, id, id, "", true, true, false, text, false, 0, false, false);
    }

    @Test
    public void totalExpandsOtherFormulasAndRoundsToThreePlaces() {
        HtmlFormulaUiItem third = formula("el-1", "10 / 3");
        HtmlFormulaUiItem whole = formula("el-2", "${el-1} * 3");
        List<HtmlField> fields = Arrays.asList(third, whole);
        third.updateTotal(fields);
        whole.updateTotal(fields);
        // Worked: 10 / 3 rounds to 3.333. The second total is 10, not 3.333 × 3 = 9.999, so
        // ${el-1} is not replaced by the rounded total.
        assertEquals("3.333", third.getTotal().toPlainString());
        assertEquals("10", whole.getTotal().toPlainString());
    }

    @Test
    public void formulaThatCannotBeComputedHasNoTotal() {
        HtmlFormulaUiItem unknownField = formula("el-1", "${el-9} * 2");
        HtmlFormulaUiItem javaCall = formula("el-2", "java.lang.Math.max(4, 2)");
        List<HtmlField> fields = Arrays.asList(unknownField, javaCall);
        unknownField.updateTotal(fields);
        javaCall.updateTotal(fields);
        // el-9 names no field in the list, and a Java method call is not evaluated, so both totals
        // stay null.
        assertNull(unknownField.getTotal());
        assertNull(javaCall.getTotal());
        // The field with the method call also reports isEnabledValue false.
        assertFalse(javaCall.isEnabledValue());
    }
}
