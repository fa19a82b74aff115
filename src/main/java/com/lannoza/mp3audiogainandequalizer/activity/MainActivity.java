/*
 * Serves as the home screen. It initialises the mobile ads SDK, loads a native ad, opens
 * AmplifyActivity from the select-file button, and adds a privacy-policy menu item that opens a
 * web page. Back presses are intercepted to ask for confirmation before the screen closes.
 */
package com.lannoza.mp3audiogainandequalizer.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.adutils.nativeadloader.NativeAdFrameLayout;
import com.google.android.gms.ads.MobileAds;
import com.lannoza.mp3audiogainandequalizer.R;
import com.lannoza.mp3audiogainandequalizer.util.ClickDebouncer;
import com.lannoza.mp3audiogainandequalizer.util.MediaUtils;

public class MainActivity extends ToolbarActivity {

    /**
     * Bound by MainActivity_ViewBinding during ButterKnife.bind; it is null before that call.
     */
    NativeAdFrameLayout nativeAd;

    private void showExitDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder.setMessage(R.string.exit_msg);
        dialogBuilder.setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // A back press while the dialog is open dismisses it, the same as Cancel.
        dialogBuilder.setCancelable(true);
        Dialog dialog = dialogBuilder.create();
        // Skips showing when the activity is already finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; only the dialog's Exit
        // button finishes it.
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Initialises the ads SDK with the app id from resources before the native ad below is
        // requested.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        findViewById(R.id.select_file).setOnClickListener(new ClickDebouncer() {
            @Override
            public void onDebouncedClick(View v) {
                startActivity(new Intent(MainActivity.this, AmplifyActivity.class));
            }
        });
        nativeAd.loadAd(getString(R.string.native_ad_unit_id));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the native ad together with the activity.
        nativeAd.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.policy) {
            // Opens the privacy policy page when the policy menu item is chosen.
            MediaUtils.openUri(this, "http://www.appmaker.example/privacy-policy.html");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean addMenuItems(Menu menu) {
        getMenuInflater().inflate(R.menu.privacy_policy_menu, menu);
        return true;
    }
}
