/*
 * Opens the team screen and starts an invite, types an email into the dialog's edit text and
 * confirms with the positive button. It then counts the rows of the team list. Each step is
 * followed by run.settle() so the dialog and the list have caught up before the next step.
 */
package com.alratia.screen_team_managment;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppRun;

import com.alratia.android.R;
import com.alratia.as_views.AsEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A teammate invited by email joins the team list. */
@RunWith(RobolectricTestRunner.class)
public class InviteTeammateTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void inviteTeammateByEmailListsThem() {
        Activity team = run.openTeam();
        team.findViewById(R.id.btn_add_teammate).performClick();
        run.settle();
        ((AsEditText) AppRun.findView(team, R.id.edit_text)).setContent("dave@example.com");
        run.settle();
        AppRun.findView(team, R.id.btn_positive).performClick();
        run.settle();
        // Three rows are expected after the invite; TeamManagementTest reads two for the list
        // before any change.
        assertEquals(3, ((RecyclerView) team.findViewById(R.id.rv_team_users)).getAdapter().getItemCount());
    }
}
