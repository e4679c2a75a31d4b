/*
 * Value object pairing a user id with an e-mail; equality, hashing and toString use both fields.
 */
package app.model;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * User with id and e-mail.
 */
public final class User2 {

    private final String id;
    private final String email;

    public User2(@NotNull String id, @NotNull String email) {
        this.id = id;
        this.email = email;
    }

    public final String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof User2) {
                User2 other = (User2) o;
                if (Objects.equals(id, other.id) && Objects.equals(email, other.email)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, combined as idHash*31 + emailHash, so a user with
        // the same id but a different e-mail is a different value.
        return (id != null ? id.hashCode() : 0) * 31 + (email != null ? email.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the label User rather than User2, and includes the e-mail.
        return "User(id=" + id + ", email=" + email + ")";
    }
}
