/*
 * Base activity whose setContentView also looks up the layout's toolbar and installs it as the
 * support action bar, so subclasses call setContentView first and may retitle the toolbar
 * afterwards. Menu creation is routed through the overridable inflateOptionsMenu hook.
 */
package com.galvolix.fmpegmediaconverter.activity;

import android.view.Menu;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.media.ResourceIds;
import app.media.converter.ViewIds;

public class BaseActivity extends AppCompatActivity {

    Toolbar toolbar;

    private void initToolbar() {
        toolbar.setTitle(getString(ResourceIds.fmc_title));
        // A zero inset keeps the title flush against the navigation icon instead of leaving the
        // default gap.
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return inflateOptionsMenu(menu);
    }

    public void setToolbarTitle(String toolbarTitle) {
        // The null check lets titles be set before setContentView has found the toolbar.
        if (toolbar != null) toolbar.setTitle(toolbarTitle);
    }

    public boolean inflateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);

        toolbar = findViewById(ViewIds.toolbar);
        initToolbar();
    }

    @Override
    public void setTitle(int titleId) {
        setToolbarTitle(getString(titleId));
    }
}
