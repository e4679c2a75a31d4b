/*
 * Reads an expression's input value as a Double: a Double is returned directly, a numeric string
 * is parsed, and any other type gives null.
 */
package com.alratia.api_document_manager.entities.conditions;

import java.math.BigDecimal;

public final class ConditionsKt {

    public static final Double getDoubleValue(Expression expression) {
        return expression.getInputValue() instanceof Double ? ((Double) expression.getInputValue()) : (expression.getInputValue() instanceof String) ? parseDouble((String) expression.getInputValue()) : null;
    }

    private static final Double parseDouble(String text) {
        Double result;
        try {
            // BigDecimal parses "1e3" to 1000.0, while "abc" throws and becomes null.
            result = (new BigDecimal(text)).doubleValue();
        } catch (Exception e) {
            result = null;
        }
        return result;
    }
}
