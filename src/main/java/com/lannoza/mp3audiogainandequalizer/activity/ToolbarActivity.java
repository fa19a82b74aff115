/*
 * Base for screens with a toolbar: setting the content view finds the toolbar, titles it with the
 * app name and installs it as the action bar. Menu creation is routed through an overridable
 * addMenuItems hook.
 */
package com.lannoza.mp3audiogainandequalizer.activity;

import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lannoza.mp3audiogainandequalizer.R;

public abstract class ToolbarActivity extends AppCompatActivity {

    Toolbar toolbar;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return addMenuItems(menu);
    }

    public boolean addMenuItems(Menu menu) {
        // Returning false means no options menu is shown.
        return false;
    }

    private void setupToolbar() {
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every layout passed here needs a view with id toolbar, since setupToolbar uses it right
        // away.
        toolbar = findViewById(R.id.toolbar);
        setupToolbar();
    }

    @Override
    public void setTitle(int resId) {
        // Before setContentView the toolbar is null, and the title request is ignored.
        if (toolbar != null) {
            toolbar.setTitle(getString(resId));
        }
    }
}
