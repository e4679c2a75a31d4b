/*
 * The login choices passed to SocialAuthActivity as a Serializable intent extra. GoogleLogin
 * carries the server client ID and gives equality, hashing and toString based on it. FacebookLogin
 * holds no data and is exposed as a single INSTANCE.
 */
package com.ixviria.social_auth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Social provider that is used for starting a dedicated SSO interface
 */
public abstract class SocialLoginType implements Serializable {

    private SocialLoginType() {
    }

    public SocialLoginType(DefaultConstructorMarker marker) {
        this();
    }

    public static final class GoogleLogin extends SocialLoginType {
        private final String clientId;

        public final String getClientId() {
            return this.clientId;
        }

        @Override
        public boolean equals(Object other) {
            // Same reference, or another GoogleLogin with an equal clientId, counts as equal. For
            // example, two GoogleLogin("x") objects are equal.
            if (this != other) {
                if (other instanceof GoogleLogin) {
                    GoogleLogin that = (GoogleLogin) other;
                    if (Intrinsics.areEqual(this.clientId, that.clientId)) {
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
            String clientId = this.clientId;
            // Uses the clientId's hash, which keeps it consistent with equals: equal IDs give
            // equal hashes.
            return clientId != null ? clientId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Google(clientId=" + this.clientId + ")";
        }

        public GoogleLogin(String clientId) {
            super(null);
            // Throws on a null clientId, so Google sign-in always has an ID to request a token
            // for.
            Intrinsics.checkNotNullParameter(clientId, "clientId");
            this.clientId = clientId;
        }
    }

    public static final class FacebookLogin extends SocialLoginType {
        /**
         * FacebookLogin does not override equals, so equality is by reference, and only the same
         * object compares equal to INSTANCE.
         */
        public static final FacebookLogin INSTANCE;

        static {
            INSTANCE = new FacebookLogin();
        }

        private FacebookLogin() {
            super(null);
        }
    }
}
