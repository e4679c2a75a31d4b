package app.form.phone;

import i.x.l_2;

import java.util.List;

public final class PhoneCharacters {
    /**
     * The two lists differ only by '+', which the national list leaves out.
     */
    private static final List<Character> phoneChars = l_2.j(new Character[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '-', '(', ')', ' '});
    private static final List<Character> digitChars = l_2.j(new Character[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', '(', ')', ' '});

    public final static List getPhoneChars() {
        return phoneChars;
    }

    public final static List getDigitChars() {
        return digitChars;
    }

}
