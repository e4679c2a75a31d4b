/*
 * Immutable pair of a local user and a list of support-ticket problems, with value semantics.
 * equals and hashCode depend on both fields, component1 and component2 return them in declaration
 * order for destructuring, and toString prints both.
 */
package com.alratia.screen_contact_us;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.local.UserLocal;
import com.alratia.apiairslate.models.entities.support_ticket.SupportTicketProblem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserAndProblems {

    @NonNull
    private final UserLocal user;
    @NonNull
    private final List<SupportTicketProblem> problems;

    public UserAndProblems(@NonNull UserLocal user, @NonNull List<SupportTicketProblem> problems) {
        this.user = user;
        this.problems = problems;
    }

    @NonNull
    public final UserLocal getUser() {
        return user;
    }

    @NonNull
    public final List<SupportTicketProblem> getProblems() {
        return problems;
    }

    @NonNull
    public final UserLocal component1() {
        return user;
    }

    @NonNull
    public final List<SupportTicketProblem> component2() {
        return problems;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof UserAndProblems) {
                UserAndProblems that = (UserAndProblems)other;
                // Intrinsics.areEqual is null-safe equals, so the problem lists compare element by
                // element through List.equals.
                if (Intrinsics.areEqual(this.user, that.user) && Intrinsics.areEqual(this.problems, that.problems)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The result is user hash times 31 plus problems hash. For example, a user hash of 2 and a
        // problems hash of 5 give 67. A null field counts as 0 even though both fields are marked
        // non-null.
        int hash = (user != null ? user.hashCode() : 0) * 31;
        hash += (problems != null ? problems.hashCode() : 0);
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        return "UserAndProblems(user=" + user + ", problems=" + problems + ")";
    }
}
