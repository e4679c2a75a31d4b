/*
 * Sets the screen layout and puts ListOfPrivavioFragment into list_of_privavio_container when the
 * activity is first created.
 */
package com.alratia.screen_privavio_of_flow;

import android.os.Bundle;

import app.ui.base.BaseActivity;

import com.alratia.apiairslate.models.entities.flows.Flow;

/**
 * Hosts ListOfPrivavioFragment, which reads the flow id from this activity's intent.
 */
public final class ListOfPrivavioActivity extends BaseActivity {
    private Flow flow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_of_privavio;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation savedInstanceState is non-null and the FragmentManager restores the
        // fragment itself. Replacing it again would discard that restored fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.list_of_privavio_container, new ListOfPrivavioFragment())
                    .commit();
        }
    }

    public final void setFlow(Flow flow) {
        this.flow = flow;
    }
}
