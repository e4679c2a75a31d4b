/*
 * Holds the immutable values the account photo UI shows: a button title, a border drawable, a
 * message, the avatar string and a message color. Instances are never changed, only replaced: the
 * companion builds the default, empty and with-defaults variants, and copy or copyDefaults produce
 * modified copies. The mask constructor and copyDefaults use one bit per argument, from 1 to 16 in
 * field order, to decide which arguments are swapped for another value.
 */
package app.account.model;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import account.profile.AccountColors;
import app.core.account.AccountDefaults;
import account.profile.AccountDrawables;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * The account photo data for change UI
 */
public final class AccountPhotoState {

    // region Variables

    private final int btnTitle;
    @DrawableRes
    private final int imageBorderRes;
    private final int photoMessage;
    @NotNull
    private final String accountAvatar;
    @ColorRes
    private final int messageColor;
    @NotNull
    public static final Companion Companion = new Companion(null);

    // endregion

    // region Getters

    public final int getBtnTitle() {
        return btnTitle;
    }

    @DrawableRes
    public final int getImageBorderRes() {
        return imageBorderRes;
    }

    public final int getPhotoMessage() {
        return photoMessage;
    }

    @NotNull
    public final String getAccountAvatar() {
        return accountAvatar;
    }

    @ColorRes
    public final int getMessageColor() {
        return messageColor;
    }

    /**
     * True only when the avatar contains at least one non-whitespace character; both "" and "   "
     * count as having no avatar.
     */
    public final boolean hasAccountAvatar() {
        return !StringsKt.isBlank(accountAvatar);
    }

    // endregion

    // region Constructor

    public AccountPhotoState() {
        // Mask 31 sets all five bits, so every argument is replaced with a default: the default
        // title and message, the second drawable, an empty avatar and the first color; the null
        // avatar never reaches the null check.
        this(0, 0, 0, null, 0, 31, null);
    }

    public AccountPhotoState(int btnTitle, @DrawableRes int imageBorderRes, int photoMessage, @NotNull String accountAvatar, @ColorRes int messageColor) {
        Intrinsics.checkNotNullParameter(accountAvatar, "accountAvatar");
        this.btnTitle = btnTitle;
        this.imageBorderRes = imageBorderRes;
        this.photoMessage = photoMessage;
        this.accountAvatar = accountAvatar;
        this.messageColor = messageColor;
    }

    /**
     * A set bit replaces its argument with the default and a clear bit passes the argument
     * through. For example, mask 8 keeps the given numbers and color and sets the avatar to "",
     * while a null avatar with bit 8 clear throws in the main constructor.
     */
    public AccountPhotoState(int btnTitle, int imageBorderRes, int photoMessage, String accountAvatar, int messageColor, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? AccountDefaults.defaultBtnTitle : btnTitle,
                (mask & 2) != 0 ? AccountDrawables.secondDrawable : imageBorderRes,
                (mask & 4) != 0 ? AccountDefaults.defaultPhotoMessage : photoMessage,
                (mask & 8) != 0 ? "" : accountAvatar,
                (mask & 16) != 0 ? AccountColors.firstColor : messageColor);
    }

    // endregion

    // region Copy

    /** Copies the state, taking the current value for every argument whose bit is set in the mask */
    public static AccountPhotoState copyDefaults(AccountPhotoState photoState, int btnTitle, int imageBorderRes, int photoMessage, String accountAvatar, int messageColor, int mask, Object marker) {
        // With mask 0 every given value is used, and with mask 31 the result equals photoState;
        // any argument whose bit is clear must be valid, because copy rejects a null avatar.
        return photoState.copy((mask & 1) != 0 ? photoState.btnTitle : btnTitle,
                (mask & 2) != 0 ? photoState.imageBorderRes : imageBorderRes,
                (mask & 4) != 0 ? photoState.photoMessage : photoMessage,
                (mask & 8) != 0 ? photoState.accountAvatar : accountAvatar,
                (mask & 16) != 0 ? photoState.messageColor : messageColor);
    }

    @NotNull
    public final AccountPhotoState copy(int btnTitle, @DrawableRes int imageBorderRes, int photoMessage, @NotNull String accountAvatar, @ColorRes int messageColor) {
        Intrinsics.checkNotNullParameter(accountAvatar, "accountAvatar");
        return new AccountPhotoState(btnTitle, imageBorderRes, photoMessage, accountAvatar, messageColor);
    }

    // endregion

    // region Object

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AccountPhotoState) {
                AccountPhotoState other = (AccountPhotoState) o;
                if (btnTitle == other.btnTitle
                        && imageBorderRes == other.imageBorderRes
                        && photoMessage == other.photoMessage
                        && Intrinsics.areEqual(accountAvatar, other.accountAvatar)
                        && messageColor == other.messageColor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in field order with multiplier 31, in step with equals; for (1, 2, 3,
        // "", 4) this gives ((1*31+2)*31+3)*31 = 31806, then (31806+0)*31+4 = 985990.
        int result = ((btnTitle * 31 + imageBorderRes) * 31 + photoMessage) * 31;
        String accountAvatar = this.accountAvatar;
        return (result + (accountAvatar != null ? accountAvatar.hashCode() : 0)) * 31 + messageColor;
    }

    @Override
    public String toString() {
        return "AccountPhotoState(btnTitle=" + btnTitle + ", imageBorderRes=" + imageBorderRes + ", photoMessage=" + photoMessage
                + ", accountAvatar=" + accountAvatar + ", messageColor=" + messageColor + ")";
    }

    // endregion

    // region Nested

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Unlike the no-argument constructor, takes the title from createBtnTitle and the avatar
         * from the caller; the other three values are the same defaults.
         */
        public final AccountPhotoState createDefault(@NotNull String accountAvatar) {
            Intrinsics.checkNotNullParameter(accountAvatar, "accountAvatar");
            return new AccountPhotoState(AccountDefaults.createBtnTitle,
                    AccountDrawables.secondDrawable,
                    AccountDefaults.defaultPhotoMessage,
                    accountAvatar,
                    AccountColors.firstColor);
        }

        public final AccountPhotoState empty() {
            // Builds the same values as the no-argument constructor, with mask 31 filling in all
            // five defaults.
            return new AccountPhotoState(0, 0, 0, null, 0, 31, null);
        }

        public final AccountPhotoState withDefaults(AccountPhotoState photoState) {
            Intrinsics.checkNotNullParameter(photoState, "photoState");
            // Mask 8 keeps only the current avatar from photoState, so the null passed here is
            // ignored; the title, message, border (third drawable) and color (second color) are
            // replaced with the with-defaults values.
            return AccountPhotoState.copyDefaults(
                    photoState,
                    AccountDefaults.withDefaultsBtnTitle,
                    AccountDrawables.thirdDrawable,
                    AccountDefaults.withDefaultsPhotoMessage,
                    null,
                    AccountColors.secondColor,
                    8, null);
        }
    }

    // endregion
}
