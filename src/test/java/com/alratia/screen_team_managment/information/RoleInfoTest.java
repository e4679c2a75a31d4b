/*
 * Goes from sign-in through the main screen to the team screen, then taps the roles info icon. It
 * expects RoleInfoActivity with a role list that is not empty; it checks only that the list has
 * rows, not how many or which ones.
 */
package com.alratia.screen_team_managment.information;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppRun;

import com.alratia.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The team screen's roles info icon opens the list of role descriptions. */
@RunWith(RobolectricTestRunner.class)
public class RoleInfoTest {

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
    public void readRoleDescriptions() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        Activity main = run.launch();
        Activity team = run.open(main, R.id.tv_manage_team);
        // run.open is given the current screen and a view id, and the next screen is expected to
        // come from tapping that view.
        Activity info = run.open(team, R.id.iv_roles_info);
        assertEquals(RoleInfoActivity.class, info.getClass());
        RecyclerView list = info.findViewById(R.id.rv_roles_info);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
