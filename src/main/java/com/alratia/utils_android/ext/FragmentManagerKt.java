/*
 * Wraps FragmentManager transactions for adding, replacing and removing fragments by tag. The add
 * helpers and the instance-based replace put the tag on both the fragment and its back-stack
 * entry, and let the caller choose between commit() and commitAllowingStateLoss(); removal and the
 * creator-based replaces use commit(). addFragmentIfAbsent first asks isFragmentAlreadyPresent.
 * The creator-based replace variants look the tag up first, so an existing fragment is reused or
 * popped back to rather than created again.
 */
package com.alratia.utils_android.ext;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.pagination.AttrIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FragmentManagerKt {

    /**
     * Adds fragment into containerViewId under tag and names the back-stack entry with the same
     * tag, so findFragmentByTag(tag) and a pop by that name can both find it later.
     */
    public static final void addFragment(FragmentManager $this$addFragment, String tag, int containerViewId, Fragment fragment, boolean allowingStateLoss) {
        Intrinsics.checkNotNullParameter($this$addFragment, "$this$add");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentTransaction transaction = $this$addFragment.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        FragmentTransaction backStackTransaction = transaction.add(containerViewId, fragment, tag).addToBackStack(tag);
        Intrinsics.checkNotNullExpressionValue(backStackTransaction, "add(frameId, fragment, tag).addToBackStack(tag)");
        // allowingStateLoss chooses between commitAllowingStateLoss() and commit() to finish the
        // transaction.
        if (allowingStateLoss) {
            backStackTransaction.commitAllowingStateLoss();
        } else {
            backStackTransaction.commit();
        }

    }

    // Applies the default arguments selected by mask
    public static void addFragment$default(FragmentManager $this$addFragment, String tag, int containerViewId, Fragment fragment, boolean allowingStateLoss, int mask, Object marker) {
        // Bit 8 stands for allowingStateLoss; its default is a plain commit().
        if ((mask & 8) != 0) {
            allowingStateLoss = false;
        }

        addFragment($this$addFragment, tag, containerViewId, fragment, allowingStateLoss);
    }

    public static final void addFragmentIfAbsent(FragmentManager $this$addFragmentIfAbsent, String tag, Fragment fragment, boolean allowingStateLoss) {
        Intrinsics.checkNotNullParameter($this$addFragmentIfAbsent, "$this$add");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // When a match is reported, nothing is committed and the given fragment instance is left
        // unused.
        if (!isFragmentAlreadyPresent($this$addFragmentIfAbsent, tag)) {
            FragmentTransaction transaction = $this$addFragmentIfAbsent.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
            // add(fragment, tag) names no container, so no view slot is given to the fragment;
            // DialogKt's state-loss path relies on this for dialogs.
            FragmentTransaction backStackTransaction = transaction.add(fragment, tag).addToBackStack(tag);
            Intrinsics.checkNotNullExpressionValue(backStackTransaction, "add(fragment, tag).addToBackStack(tag)");
            if (allowingStateLoss) {
                backStackTransaction.commitAllowingStateLoss();
            } else {
                backStackTransaction.commit();
            }

        }
    }

    // True if some added fragment has the same class as the fragment found by the tag
    public static final boolean isFragmentAlreadyPresent(FragmentManager $this$isFragmentAlreadyPresent, String tag) {
        Intrinsics.checkNotNullParameter($this$isFragmentAlreadyPresent, "$this$isFragmentAlreadyPresent");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The result is true when any fragment in the manager's list has the same class as the
        // fragment found by tag, not necessarily the same instance. An empty list short-circuits
        // to false. Example: if the tag names a fragment of class A and the list holds some A, the
        // result is true; if the tag is unknown, findFragmentByTag gives null on every pass and
        // the result is false.
        List fragments = $this$isFragmentAlreadyPresent.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "this.fragments");
        boolean present;
        if (fragments instanceof Collection && fragments.isEmpty()) {
            present = false;
        } else {
            Iterator iterator = fragments.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    Fragment it = (Fragment)iterator.next();
                    Fragment taggedFragment = $this$isFragmentAlreadyPresent.findFragmentByTag(tag);
                    // Classes are compared through their Kotlin class objects, so two distinct
                    // instances of one class count as a match.
                    if (taggedFragment == null || !Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(it.getClass()), Reflection.getOrCreateKotlinClass(taggedFragment.getClass()))) {
                        continue;
                    }

                    present = true;
                    break;
                }

                present = false;
                break;
            }
        }

        return present;
    }

    public static final void removeFragment(FragmentManager $this$removeFragment, String tag) {
        Intrinsics.checkNotNullParameter($this$removeFragment, "$this$remove");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Removal adds no back-stack entry, and an unknown tag does nothing.
        Fragment existingFragment = $this$removeFragment.findFragmentByTag(tag);
        if (existingFragment != null) {
            FragmentTransaction transaction = $this$removeFragment.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
            transaction.remove(existingFragment).commit();
        }

    }

    public static final void replaceFragment(FragmentManager $this$replaceFragment, String tag, int containerViewId, Function0<? extends Fragment> fragmentCreator) {
        Intrinsics.checkNotNullParameter($this$replaceFragment, "$this$replace");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(fragmentCreator, "fragmentCreator");
        // An existing fragment with this tag is reused; fragmentCreator runs only when none is
        // found.
        Fragment fragment = $this$replaceFragment.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = fragmentCreator.invoke();
        }

        Intrinsics.checkNotNullExpressionValue(fragment, "fragmentManager.findFrag… fragmentCreator.invoke()");
        // popBackStack is queued rather than run at once; the manager executes it ahead of the
        // replace committed below because queued operations run in order.
        $this$replaceFragment.popBackStack((String)null, 1);
        // A reused fragment that is already added is not replaced again. The replace transaction
        // is not put on the back stack.
        if (!fragment.isAdded()) {
            FragmentTransaction transaction = $this$replaceFragment.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
            transaction.replace(containerViewId, fragment, tag).commit();
        }

    }

    public static final void replaceFragmentWithBackStack(FragmentManager $this$replaceFragmentWithBackStack, String tag, int containerViewId, boolean useAnimations, Function0<? extends Fragment> fragmentCreator) {
        Intrinsics.checkNotNullParameter($this$replaceFragmentWithBackStack, "$this$replaceBackStack");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(fragmentCreator, "fragmentCreator");
        // When the tag is already known, the back stack is popped to the entry named by tag
        // instead of creating a new fragment, and fragmentCreator is never called.
        if ($this$replaceFragmentWithBackStack.findFragmentByTag(tag) != null) {
            $this$replaceFragmentWithBackStack.popBackStack(tag, 0);
        } else {
            FragmentTransaction transaction = $this$replaceFragmentWithBackStack.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
            if (useAnimations) {
                // The four ids go, in order, to the enter, exit, pop-enter and pop-exit animation
                // slots.
                transaction.setCustomAnimations(AttrIds.attrSpacingMedium, AttrIds.attrSpacingLarge, AttrIds.attrSpacingSmall, AttrIds.attrSpacingXLarge);
            }

            transaction.replace(containerViewId, fragmentCreator.invoke(), tag).addToBackStack(tag).commit();
        }
    }

    // Applies the default arguments selected by mask
    public static void replaceFragmentWithBackStack(FragmentManager fragmentManager, String tag, int containerViewId, boolean useAnimations, Function0 fragmentCreator, int mask, Object marker) {
        // Bit 4 makes useAnimations true, so animations are on by default.
        if ((mask & 4) != 0) {
            useAnimations = true;
        }

        replaceFragmentWithBackStack(fragmentManager, tag, containerViewId, useAnimations, fragmentCreator);
    }

    public static final void replaceFragment(FragmentManager $this$replaceFragment, String tag, int containerViewId, Fragment fragment, boolean allowingStateLoss) {
        Intrinsics.checkNotNullParameter($this$replaceFragment, "$this$replace");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Unlike the creator-based replace, this one never looks for an existing fragment: it
        // always replaces with the given instance and records the change on the back stack under
        // tag.
        FragmentTransaction transaction = $this$replaceFragment.beginTransaction().replace(containerViewId, fragment, tag).addToBackStack(tag);
        if (allowingStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }

    }

    public static void replaceFragment$default(FragmentManager $this$replaceFragment, String tag, int containerViewId, Fragment fragment, boolean allowingStateLoss, int mask, Object marker) {
        if ((mask & 8) != 0) {
            allowingStateLoss = false;
        }

        replaceFragment($this$replaceFragment, tag, containerViewId, fragment, allowingStateLoss);
    }
}
