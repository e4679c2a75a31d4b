/*
 * List helpers that replace a list's contents in place, compare two lists by size and membership,
 * fall back to another list when a string list holds only blank text, and copy a list into a
 * presized ArrayList. The last two methods only forward to containsOnly and ifContentEmpty. Each
 * method checks its non-null parameters first, and the methods share no state.
 */
package app.rx.extensions;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CollectionExtensionsKt {
    /**
     * Clears first and then copies, so passing the list itself as c leaves it empty. Returns the
     * same receiver so calls can be chained.
     */
    public static final <T> List<T> clearAndAddAll(List<T> $this$clearAndAddAll, Collection<? extends T> c) {
        Intrinsics.checkNotNullParameter($this$clearAndAddAll, "$this$clearAndAddAll");
        Intrinsics.checkNotNullParameter(c, "c");
        $this$clearAndAddAll.clear();
        $this$clearAndAddAll.addAll(c);
        return $this$clearAndAddAll;
    }

    /**
     * clear and addAll are two separate copy-on-write steps, so a concurrent reader may see the
     * empty list between them.
     */
    public static final <T> CopyOnWriteArrayList<T> clearAndAddAllConcurrent(CopyOnWriteArrayList<T> $this$clearAndAddAll, Collection<? extends T> c) {
        Intrinsics.checkNotNullParameter($this$clearAndAddAll, "$this$clearAndAddAll");
        Intrinsics.checkNotNullParameter(c, "c");
        $this$clearAndAddAll.clear();
        $this$clearAndAddAll.addAll(c);
        return $this$clearAndAddAll;
    }

    /**
     * True only when both lists are non-empty, have equal size and the receiver holds every
     * element of list. Counts are not compared, so [a, a, b] against [a, b, b] gives true, and two
     * empty lists give false.
     */
    public static final <T> boolean containsOnly(List<? extends T> $this$containsOnly, List<? extends T> list) {
        Intrinsics.checkNotNullParameter($this$containsOnly, "$this$containsOnly");
        Intrinsics.checkNotNullParameter(list, "list");
        return (($this$containsOnly.isEmpty() ^ true) && (list.isEmpty() ^ true)) && $this$containsOnly.size() == list.size() && $this$containsOnly.containsAll(list);
    }

    /**
     * Returns the receiver unless it is empty or every entry is blank; in that case it returns
     * whatever thenReturn produces. For ["", " "] the fallback is used, and for ["", "x"] the
     * receiver comes back.
     */
    public static final List<String> ifContentEmpty(List<String> $this$ifContentEmpty, Function0<? extends List<String>> thenReturn) {
        boolean allBlank;
        Intrinsics.checkNotNullParameter($this$ifContentEmpty, "$this$ifContentEmpty");
        Intrinsics.checkNotNullParameter(thenReturn, "thenReturn");
        if ($this$ifContentEmpty.isEmpty()) {
            allBlank = true;
        } else {
            boolean empty = $this$ifContentEmpty.isEmpty();
            if (!empty) {
                // the list counts as empty when every entry is blank
                Iterator<String> it = $this$ifContentEmpty.iterator();
                // Stops at the first non-blank entry; reaching the end means every entry was
                // blank.
                while (true) {
                    if (!it.hasNext()) {
                        allBlank = true;
                        break;
                    } else if (!StringsKt.isBlank((String) it.next())) {
                        allBlank = false;
                        break;
                    }
                }
            } else {
                allBlank = true;
            }
        }
        return !allBlank ? $this$ifContentEmpty : thenReturn.invoke();
    }

    public static final <T> ArrayList<T> toArrayList(List<? extends T> $this$toArrayList) {
        Intrinsics.checkNotNullParameter($this$toArrayList, "$this$toArrayList");
        // Presizing to the source size means addAll never regrows the array. The copy is shallow,
        // so the element objects are shared.
        ArrayList<T> arrayList = new ArrayList<>($this$toArrayList.size());
        arrayList.addAll($this$toArrayList);
        return arrayList;
    }

    public static final <T> boolean hasSameElements(List<? extends T> $this$hasSameElements, List<? extends T> list) {
        return containsOnly($this$hasSameElements, list);
    }

    public static final List<String> ifAllBlankThen(List<String> $this$ifAllBlankThen, Function0<? extends List<String>> thenReturn) {
        return ifContentEmpty($this$ifAllBlankThen, thenReturn);
    }
}
