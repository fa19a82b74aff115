/*
 * Activity base class that sets up a toolbar whenever a layout is set: it looks up the toolbar
 * view, gives it the default title and a zero navigation inset, and installs it as the support
 * action bar. Menu creation goes through a hook that subclasses override; it shows no menu unless
 * they return true.
 */
package com.galvolix.videoplayer.player;

import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.drawables.IdRes;
import app.drawables.StringRes;

public class BaseToolbarActivity extends AppCompatActivity {
    Toolbar toolbar;
    private void initToolbar() {
        toolbar.setTitle(getString(StringRes.vp_title));
        toolbar.setContentInsetStartWithNavigation(0);

        setSupportActionBar(toolbar);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return createOptionsMenu(menu);
    }

    public void setToolbarTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * Derived classes should override this method to create Options menu
     * @param menu - menu to be filled.
     * @return - true to display the menu.
     */
    public boolean createOptionsMenu(Menu menu) {
        return false;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The layout must contain this view, because initToolbar uses it without a null check.
        toolbar = findViewById(IdRes.toolbar);
        initToolbar();
    }
}
