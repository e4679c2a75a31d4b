/*
 * Builds notification sentences into a SpannableStringBuilder by passing the sender and entity
 * names through appendBold and appending the connecting words directly. The public builders only
 * forward to the private or package-level appenders. Every call mutates and returns the builder it
 * was given, so chained calls keep adding to the same text.
 */
package com.alratia.screen_notifications.local;

import android.text.SpannableStringBuilder;

import com.alratia.utils_android.ext.StringUriKt;

public final class NotificationSpannableKt {
    public static final SpannableStringBuilder buildSlateMessage(SpannableStringBuilder builder, String action, String sender, String slate, String flow) {
        return appendSlateMessage(builder, action, sender, slate, flow);
    }

    public static final SpannableStringBuilder buildWorkspaceMessage(SpannableStringBuilder builder, String action, String sender, String workspace, String workspaceDescription) {
        return appendWorkspaceMessage(builder, action, sender, workspace, workspaceDescription);
    }

    public static SpannableStringBuilder buildWorkspaceMessage$default(SpannableStringBuilder builder, String action, String sender, String workspace, String workspaceDescription, int mask, Object marker) {
        return appendWorkspaceMessage$default(builder, action, sender, workspace, workspaceDescription, mask, marker);
    }

    private static final SpannableStringBuilder appendSlateMessage(SpannableStringBuilder builder, String action, String sender, String slate, String flow) {
        SpannableStringBuilder withAction = StringUriKt.appendBold(builder, sender).append(action);
        // The slate name gets a " Slate" suffix inside the appendBold call. Example: sender S,
        // action " signed ", slate X and flow Y give "S signed X Slate in the Y Flow", with S, "X
        // Slate" and Y passed through appendBold.
        SpannableStringBuilder withSlate = StringUriKt.appendBold(withAction, slate + " Slate").append(" in the ");
        // String.valueOf turns a null flow into the text "null" rather than failing, and string
        // concatenation does the same for a null slate.
        SpannableStringBuilder withFlow = StringUriKt.appendBold(withSlate, String.valueOf(flow)).append(" Flow");
        return withFlow;
    }

    // Bit 8 of the mask selects the default workspace description
    static SpannableStringBuilder appendWorkspaceMessage$default(SpannableStringBuilder builder, String action, String sender, String workspace, String workspaceDescription, int mask, Object marker) {
        String description;
        if ((mask & 8) != 0) {
            description = " Workspace";
        } else {
            description = workspaceDescription;
        }
        return appendWorkspaceMessage(builder, action, sender, workspace, description);
    }

    static final SpannableStringBuilder appendWorkspaceMessage(SpannableStringBuilder builder, String action, String sender, String workspace, String workspaceDescription) {
        String senderName;
        String workspaceName;
        // A null sender or workspace becomes empty text before it reaches appendBold, while the
        // description is appended as given.
        if (sender == null) {
            senderName = "";
        } else {
            senderName = sender;
        }
        SpannableStringBuilder withAction = StringUriKt.appendBold(builder, senderName).append(action);
        if (workspace == null) {
            workspaceName = "";
        } else {
            workspaceName = workspace;
        }
        SpannableStringBuilder withWorkspace = StringUriKt.appendBold(withAction, workspaceName).append(workspaceDescription);
        return withWorkspace;
    }
}
