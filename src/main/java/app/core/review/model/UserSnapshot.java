package app.core.review.model;

public final class UserSnapshot {
    private final String id;
    private final String email;

    public UserSnapshot(String id, String email) {
        this.id = id;
        this.email = email;
    }

    public final String getId() {
        return this.id;
    }

    public final String getEmail() {
        return this.email;
    }
}
