/*
 * Four nested kinds of upload state, each fixing in the base constructor which row controls the
 * adapter shows: refresh, cancel, more, and title dimming. UploadingState, CompletedState and
 * ErrorState keep their own upload id and override getUploadId, while the base copy stays at the
 * empty default. Equality is defined per subclass over its own data. IdleState is a single shared
 * instance without an equals override, so it compares by identity.
 */
package app.attachment.list;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AttachmentState {

    private final boolean canCancel;
    private final boolean canRefresh;
    private final boolean canShowMore;
    private final boolean dimsTitle;
    /**
     * Base defaults are used where a subclass does not override them: IdleState reports "" and
     * progress 0, CompletedState reports progress 100 and ErrorState reports progress 0.
     */
    private final String uploadId;
    private final int progress;

    @NotNull
    public String getUploadId() {
        return this.uploadId;
    }

    public int getProgress() {
        return this.progress;
    }

    private AttachmentState(boolean canRefresh, boolean canCancel, boolean canShowMore, boolean dimsTitle, String uploadId, int progress) {
        this.canRefresh = canRefresh;
        this.canCancel = canCancel;
        this.canShowMore = canShowMore;
        this.dimsTitle = dimsTitle;
        this.uploadId = uploadId;
        this.progress = progress;
    }

    // Each set bit of mask replaces the matching argument with its default value
    AttachmentState(boolean canRefresh, boolean canCancel, boolean canShowMore, boolean dimsTitle, String uploadId, int progress, int mask, DefaultConstructorMarker marker) {
        // Bit map: 1 canRefresh, 2 canCancel, 4 canShowMore, 8 dimsTitle, 16 uploadId to "", 32
        // progress to 0. For example, 53 is 32+16+4+1, which resets progress, uploadId,
        // canShowMore and canRefresh and keeps the explicit canCancel and dimsTitle.
        this((mask & 1) != 0 ? false : canRefresh, (mask & 2) != 0 ? false : canCancel, (mask & 4) != 0 ? false : canShowMore,
                (mask & 8) != 0 ? false : dimsTitle, (mask & 16) != 0 ? "" : uploadId, (mask & 32) != 0 ? 0 : progress);
    }


    public final boolean getCanCancel() {
        return this.canCancel;
    }

    public final boolean getCanRefresh() {
        return this.canRefresh;
    }

    public final boolean getCanShowMore() {
        return this.canShowMore;
    }

    public final boolean getDimsTitle() {
        return this.dimsTitle;
    }

    public static final class UploadingState extends AttachmentState {

        private final String uploadId;
        private final int progress;

        public UploadingState(@NotNull String uploadId, int progress) {
            // Mask 53 leaves only canCancel and dimsTitle true. The real upload id and progress
            // live in this subclass's own fields.
            super(false, true, false, true, null, 0, 53, null);
            Intrinsics.checkNotNullParameter(uploadId, "uploadId");
            this.uploadId = uploadId;
            this.progress = progress;
        }

        public UploadingState(String uploadId, int progress, int mask, DefaultConstructorMarker marker) {
            // Bit 2 defaults progress to 0; uploadId has no default and is always passed through.
            this(uploadId, (mask & 2) != 0 ? 0 : progress);
        }

        @Override
        public int getProgress() {
            return this.progress;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof UploadingState) {
                    UploadingState other = (UploadingState) o;
                    // Equal only with the same upload id and progress, so each progress change
                    // makes DiffUtil rebind the row.
                    if (Intrinsics.areEqual(this.getUploadId(), other.getUploadId()) && this.getProgress() == other.getProgress()) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @NotNull
        @Override
        public String getUploadId() {
            return this.uploadId;
        }

        @Override
        public int hashCode() {
            String uploadId = this.getUploadId();
            int result = uploadId != null ? uploadId.hashCode() : 0;
            return result * 31 + this.getProgress();
        }

        @NotNull
        @Override
        public String toString() {
            return "Uploading(uploadId=" + this.getUploadId() + ", progress=" + this.getProgress() + ")";
        }
    }


    public static final class CompletedState extends AttachmentState {
        private final String uploadId;


        public CompletedState(@NotNull String uploadId) {
            // Mask 27 (16+8+2+1) leaves canShowMore true and keeps progress at 100.
            super(false, false, true, false, null, 100, 27, null);
            Intrinsics.checkNotNullParameter(uploadId, "uploadId");
            this.uploadId = uploadId;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof CompletedState) {
                    CompletedState other = (CompletedState) o;
                    // Only the upload id matters, because nothing else is stored in this state.
                    if (Intrinsics.areEqual(this.getUploadId(), other.getUploadId())) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @NotNull
        @Override
        public String getUploadId() {
            return this.uploadId;
        }

        @Override
        public int hashCode() {
            String uploadId = this.getUploadId();
            return uploadId != null ? uploadId.hashCode() : 0;
        }

        @NotNull
        @Override
        public String toString() {
            return "UploadCompleted(uploadId=" + this.getUploadId() + ")";
        }
    }

    public static final class ErrorState extends AttachmentState {

        private final int errorCode;
        private final String uploadId;

        public ErrorState(int errorCode, @NotNull String uploadId) {
            // Mask 28 (16+8+4) leaves canRefresh and canCancel true, so a failed upload can be
            // retried or removed.
            super(true, true, false, false, null, 0, 28, null);
            Intrinsics.checkNotNullParameter(uploadId, "uploadId");
            this.errorCode = errorCode;
            this.uploadId = uploadId;
        }


        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof ErrorState) {
                    ErrorState other = (ErrorState) o;
                    // Two errors are equal only when both the code and the upload id match.
                    if (this.errorCode == other.errorCode && Intrinsics.areEqual(this.getUploadId(), other.getUploadId())) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @NotNull
        @Override
        public String getUploadId() {
            return this.uploadId;
        }

        public final int getErrorCode() {
            return this.errorCode;
        }

        @Override
        public int hashCode() {
            int result = this.errorCode * 31;
            String uploadId = this.getUploadId();
            return result + (uploadId != null ? uploadId.hashCode() : 0);
        }

        @NotNull
        @Override
        public String toString() {
            // The code is printed under the label "message", although it is the integer error
            // code.
            return "Error(message=" + this.errorCode + ", uploadId=" + this.getUploadId() + ")";
        }
    }

    public static final class IdleState extends AttachmentState {
        @NotNull
        public static final IdleState INSTANCE = new IdleState();

        private IdleState() {
            super(false, false, true, false, null, 0, 59, null);
        }
    }
}
