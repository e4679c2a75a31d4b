/*
 * Error for a 403 that parseError judged to cover the whole workspace. The nested Meta holds the
 * title and message to show, and the title is also the exception message.
 */
package app.api.error;

public final class WorkspaceError extends RuntimeException {
    private final Meta meta;

    public WorkspaceError(Meta meta) {
        super(meta.getTitle());
        this.meta = meta;
    }

    public final Meta getMeta() {
        return this.meta;
    }

    public static final class Meta {
        private final String title;
        private final String message;

        public Meta(String title, String message) {
            this.title = title;
            this.message = message;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getMessage() {
            return this.message;
        }
    }
}
