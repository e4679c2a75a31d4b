/*
 * Wraps a Kotlin Function3 so it can be passed where RxJava expects its own Function3, as in the
 * zip in getUserProfile.
 */
package account.profile;


import kotlin.jvm.functions.Function3;

final class Function3Adapter implements io.reactivex.functions.Function3 {

    private final Function3 function;

    Function3Adapter(Function3 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        return function.invoke(first, second, third);
    }

}
