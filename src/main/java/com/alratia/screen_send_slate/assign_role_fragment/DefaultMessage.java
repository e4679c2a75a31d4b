/*
 * Immutable value holding a message subject and text, either of which may be null, with equality,
 * hash and string form built from both fields.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import java.util.Objects;

public final class DefaultMessage {

    private final String subject;
    private final String text;

    public DefaultMessage(String subject, String text) {
        this.subject = subject;
        this.text = text;
    }

    public final String getSubject() {
        return subject;
    }

    public final String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Otherwise the other object must be a DefaultMessage
        // whose subject and text are equal, with null-safe comparison.
        if (this != o) {
            if (o instanceof DefaultMessage) {
                DefaultMessage other = (DefaultMessage) o;
                if (Objects.equals(subject, other.subject) && Objects.equals(text, other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so the hash is subject hash × 31 plus text hash. This matches
        // equals, so equal messages always hash alike.
        int result = (subject != null ? subject.hashCode() : 0) * 31;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DefaultMessage(subject=" + subject + ", text=" + text + ")";
    }
}
