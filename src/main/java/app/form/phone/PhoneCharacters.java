/*
 * Lists the characters the phone input filters accept: phoneChars has the ten digits plus '+',
 * '-', '(', ')' and space, and digitChars is the same set without '+'. PhoneFormView checks
 * national entry against digitChars and custom entry against phoneChars.
 */
package app.form.phone;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PhoneCharacters {
    private static final List<Character> phoneChars = CollectionsKt.listOf(new Character[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '-', '(', ')', ' '});
    private static final List<Character> digitChars = CollectionsKt.listOf(new Character[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', '(', ')', ' '});

    public final static List getPhoneChars() {
        return phoneChars;
    }

    public final static List getDigitChars() {
        return digitChars;
    }

}
