/*
 * Events that reach the slate list fragment through the view model's event stream. SlateRemoved
 * carries the id of a removed slate; the fragment drops that row and then either reloads page 1 or
 * steps back a page.
 */
package com.alratia.feature_slate.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SlateEvent {

    /**
     * The marker argument is ignored, and the constructor only forwards to the private no-argument
     * one; SlateRemoved passes null.
     */
    public SlateEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class SlateRemoved extends SlateEvent {
        private final String slateId;

        public SlateRemoved(String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "slateId");
            this.slateId = str;
        }

        public final String getSlateId() {
            return this.slateId;
        }

        @Override
        public String toString() {
            return "SlateRemoved(slateId=" + this.slateId + ")";
        }

        @Override
        public int hashCode() {
            String str = this.slateId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        /**
         * Two events are equal when they are the same instance, or when both are SlateRemoved with
         * equal slate ids, which matches hashCode being that id's hash.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SlateRemoved) {
                    if (Intrinsics.areEqual(this.slateId, ((SlateRemoved) obj).slateId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

    private SlateEvent() {
    }
}
