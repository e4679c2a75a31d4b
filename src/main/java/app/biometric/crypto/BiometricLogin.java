/*
 * Declares the biometric login entry point and the Params value object a caller passes to it.
 * Params carries the host activity, three optional prompt texts and two callbacks. onSuccess
 * receives an email and a decrypted password, and onError receives the failure. Params behaves
 * like a Kotlin data class, with field-wise equals, hashCode and toString.
 * BiometricLoginImpl.login reads its getters to build the prompt.
 */
package app.biometric.crypto;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface BiometricLogin {

    public final class Params {
        private final AppCompatActivity activity;
        private final Function1<Throwable, Unit> onError;
        private final Function2<String, String, Unit> onSuccess;
        private final String subTitle;
        private final String description;
        private final String title;

        /**
         * title, subTitle and description may be null. login then falls back to the title string
         * resource, the saved email and an empty string.
         */
        public Params(AppCompatActivity activity, String title, String subTitle, String description, Function2<? super String, ? super String, Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
            Intrinsics.checkNotNullParameter(onError, "onError");
            this.activity = activity;
            this.title = title;
            this.subTitle = subTitle;
            this.description = description;
            // The casts narrow the wildcard function types to the exact stored field types; the
            // same callback objects are kept.
            this.onSuccess = (Function2<String, String, Unit>) onSuccess;
            this.onError = (Function1<Throwable, Unit>) onError;
        }

        /**
         * Default-argument constructor. Mask value 2 nulls title, 4 nulls subTitle and 8 nulls
         * description, whatever was passed in. For mask 6, title and subTitle become null and
         * description is kept.
         */
        public Params(AppCompatActivity appcompatActivity, String title, String subTitle, String description, Function2 function2, Function1 function1, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(appcompatActivity, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : subTitle, (mask & 8) != 0 ? null : description, function2, function1);
        }

        public final AppCompatActivity getActivity() {
            return this.activity;
        }

        public final String getDescription() {
            return this.description;
        }

        public final Function1<Throwable, Unit> getOnError() {
            return this.onError;
        }

        public final Function2<String, String, Unit> getOnSuccess() {
            return this.onSuccess;
        }

        public final String getSubTitle() {
            return this.subTitle;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public String toString() {
            return "Params(activity=" + this.activity + ", title=" + this.title + ", subTitle=" + this.subTitle + ", description=" + this.description + ", onSuccess=" + this.onSuccess + ", onError=" + this.onError + ')';
        }

        @Override
        public int hashCode() {
            AppCompatActivity activity = this.activity;
            // A 31-multiplier hash over all six fields in declaration order, with null fields
            // counting as 0. Activity hash a and title hash b give (a*31 + b)*31 before subTitle
            // is added.
            int i2 = (activity == null ? 0 : activity.hashCode()) * 31;
            String title = this.title;
            int i3 = 0;
            int i4 = (i2 + (title == null ? 0 : title.hashCode())) * 31;
            String subTitle = this.subTitle;
            int i5 = (i4 + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
            String description = this.description;
            int i6 = (i5 + (description == null ? 0 : description.hashCode())) * 31;
            Function2<String, String, Unit> function2 = this.onSuccess;
            int i7 = (i6 + (function2 == null ? 0 : function2.hashCode())) * 31;
            Function1<Throwable, Unit> function1 = this.onError;
            if (function1 != null) {
                i3 = function1.hashCode();
            }
            return i7 + i3;
        }

        @Override
        public boolean equals(Object obj) {
            // Identical references return true at once. Otherwise every field is compared with
            // null-aware equality, so Params holding distinct callback objects are unequal unless
            // those objects' equals says otherwise.
            if (this != obj) {
                if (obj instanceof Params) {
                    Params params = (Params) obj;
                    return Intrinsics.areEqual(this.activity, params.activity) && Intrinsics.areEqual(this.title, params.title) && Intrinsics.areEqual(this.subTitle, params.subTitle) && Intrinsics.areEqual(this.description, params.description) && Intrinsics.areEqual(this.onSuccess, params.onSuccess) && Intrinsics.areEqual(this.onError, params.onError);
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Results come back only through the Params callbacks; the method returns nothing.
     */
    void login(Params params);
}
