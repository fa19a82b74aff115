/*
 * Base activity that installs the layout's toolbar as the support action bar, with a title and
 * zero inset, whenever setContentView(int) is called. It also routes options-menu creation through
 * an overridable hook.
 */
package com.galvolix.mediapicker.view.activity;

import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.res.StringIds;
import app.res.ViewIds;

/**
 * Toolbar Activity.
 */
public class ToolbarActivity extends AppCompatActivity {

	Toolbar toolbar;

	private void setupToolbar() {
		toolbar.setTitle(getString(StringIds.mpick_title));
		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		return createOptionsMenu(menu);
	}

	// Subclasses override this to fill the options menu.
	public boolean createOptionsMenu(Menu menu) {
		return false;
	}

	@Override
	public void setContentView(int layoutResId) {
		super.setContentView(layoutResId);
		// The layout must contain a view with ViewIds.toolbar, since setupToolbar uses it without
		// a null check.
		toolbar = findViewById(ViewIds.toolbar);
		setupToolbar();
	}

}
