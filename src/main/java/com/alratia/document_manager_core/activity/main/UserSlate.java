/*
 * Bundles a user, a slate and a revision id into one immutable value whose equality, hash and text
 * form cover all three fields. Any of them may be null: nulls compare equal to each other and hash
 * as zero.
 */
package com.alratia.document_manager_core.activity.main;

import app.model.User2;

import com.alratia.apiairslate.models.entities.privavio.Slate;

import java.util.Objects;

final class UserSlate {
    private final User2 user;
    private final Slate slate;
    private final String revisionId;

    public UserSlate(User2 user, Slate slate, String revisionId) {
        this.user = user;
        this.slate = slate;
        this.revisionId = revisionId;
    }

    public final String getRevisionId() {
        return revisionId;
    }

    public final Slate getSlate() {
        return slate;
    }

    public final User2 getUser() {
        return user;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserSlate) {
                UserSlate other = (UserSlate) o;
                if (Objects.equals(user, other.user) && Objects.equals(slate, other.slate)
                        && Objects.equals(revisionId, other.revisionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes as (user * 31 + slate) * 31 + revisionId. With all fields null
        // the hash is 0, and the order matters, so swapping values between fields changes the
        // result.
        int result = (user != null ? user.hashCode() : 0) * 31;
        result = (result + (slate != null ? slate.hashCode() : 0)) * 31;
        return result + (revisionId != null ? revisionId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserSlate(user=" + user + ", slate=" + slate + ", revisionId=" + revisionId + ")";
    }
}
