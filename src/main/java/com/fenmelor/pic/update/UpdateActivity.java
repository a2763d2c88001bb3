/*
 * Hosts the update screen: onCreate shows a new UpdateFragment tagged "update" in the content
 * frame and adds it to the back stack, and navigating up pauses that fragment's update and then
 * closes the activity.
 */
package com.fenmelor.pic.update;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.fenmelor.masuno.R;

import app.base.FocosHost;

@SuppressLint("NewApi")
public class UpdateActivity extends FocosHost {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, UpdateFragment.Companion.newInstance(), "update")
                .addToBackStack(null)
                .commit();
    }

    /**
     * Assumes the first fragment in the manager is the UpdateFragment added in onCreate; any other
     * fragment at that index causes a ClassCastException.
     */
    @Override
    public boolean onSupportNavigateUp() {
        ((UpdateFragment) getSupportFragmentManager().getFragments().get(0)).pauseUpdate();
        finish();
        return true;
    }
}
