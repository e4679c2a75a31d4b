package account.profile;

import f.b.u.f_2;

import kotlin.jvm.functions.Function3;

/**
 * Forwards three untyped arguments to a Kotlin Function3 without checks. A type mismatch surfaces
 * as ClassCastException inside the function.
 */
final class Function3Adapter implements f_2 {

    private final Function3 function;

    Function3Adapter(Function3 function) {
        this.function = function;
    }

    @Override
    public final Object a(Object first, Object second, Object third) {
        return function.invoke(first, second, third);
    }

}
