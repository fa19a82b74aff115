/*
 * Runs as a transparent activity that obtains a set of runtime permissions. It finishes with
 * RESULT_OK only when all of them are granted, and with RESULT_CANCELED otherwise. Callers pass
 * the permissions and two dialog messages through createIntent. Denials are remembered in
 * SharedPreferences as "denied_" + permission flags, and onCreate uses them to choose between
 * asking directly, showing a rationale dialog that asks again, or showing a dialog that leads to
 * app settings. Request code 1 (the system prompt) and code 2 (return from settings) are handled
 * in their callbacks, which update the flags and finish.
 */
package com.galvolix.mediapicker.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.res.StringIds;

public class PermissionsRequestActivity extends AppCompatActivity {

    /**
     * The same pair that hasStoragePermissions checks.
     */
    public static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

//런타임 권한을 요청하고, 거부 기록을 sharedpreference에 저장하여 다음 요청 방식을 정한다.

    @SuppressLint("ApplySharedPref")  //apply() 대신 commit()으로 바로 저장
    private void markPermissionDenied(String permission) {
        // The preferences file is named after the package; isPermissionDenied and
        // clearPermissionDenied use the same file and key prefix.
        SharedPreferences sharedPrefs =
                getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        sharedPrefs
                .edit()
                .putBoolean("denied_" + permission, true)
                .commit();
    }

    /**
     * True when at least one permission has a recorded denial; an empty array gives false.
     */
    private boolean anyPermissionDenied(String[] permissions) {
        for (String permission : permissions) {
            if (isPermissionDenied(permission)) {
                return true;
            }
        }
        return false;
    }

//설정 화면으로 이동을 안내하는 다이얼로그
    private void showSettingsDialog(String message) {
        // No dialog is built for an activity that is already closing.
        if (isFinishing()) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(null);
        builder.setMessage(message);
        builder.setPositiveButton(StringIds.mpick_request_permission_settings,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        openAppSettings();
                    }
                });
        builder.setNegativeButton(StringIds.mpick_request_permission_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });

        // Not cancelable, so only the buttons close it: settings leads to request code 2, and
        // cancel finishes with the default cancelled result.
        builder.setCancelable(false);
        builder.create().show();
    }

//권한이 필요한 이유를 보여주고 다시 요청하는 다이얼로그
    private void showRationaleDialog(String message) {
        if (isFinishing()) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(null);
        builder.setMessage(message);
        builder.setPositiveButton(StringIds.mpick_request_permission_grant,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = getIntent();
                        String[] permissions = intent.getStringArrayExtra("permissions");
                        // The grant button repeats the system request, and its outcome arrives in
                        // onRequestPermissionsResult.
                        if (permissions == null) {
                            finish();
                            return;
                        }
                        requestPermissions(permissions);
                    }
                });

        builder.setNegativeButton(StringIds.mpick_request_permission_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });

        builder.setCancelable(false);
        builder.create().show();
    }

//허용 요청
    private void requestPermissions(String[] permissions) {
        // Request code 1 is the one onRequestPermissionsResult handles.
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    @SuppressLint("ApplySharedPref")   //거부 기록 삭제
    private void clearPermissionDenied(String permission) {

        SharedPreferences sharedPrefs = getSharedPreferences(getPackageName(),
                Context.MODE_PRIVATE);
        sharedPrefs
                .edit()
                .remove("denied_" + permission)
                .commit();
    }

    private void clearPermissionsDenied(String[] permissions) {

        for (String permission : permissions) {
            clearPermissionDenied(permission);
        }
    }

//이전에 거부된 기록이 있는지 확인
    private boolean isPermissionDenied(String permission) {
        SharedPreferences sharedPrefs =
        		getSharedPreferences(getPackageName(), MODE_PRIVATE);

        // A missing key counts as not denied.
        return sharedPrefs.getBoolean("denied_" + permission, false);
    }

//앱 상세 설정 화면, 없으면 설정 화면을 연다
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        // Falls back to the general settings screen when nothing handles the app-details intent;
        // code 2 is what onActivityResult waits for.
        startActivityForResult(intent.resolveActivity(getPackageManager()) == null
                ? new Intent(Settings.ACTION_SETTINGS) : intent, 2);
    }

    /**
     *
     * @param permissions 허용할 권한을 나열
     * @param messages Dialog에 띄울 메시지 2개(0: 권한 재요청 안내, 1: 환경설정으로 이동 안내)
     */
    public static Intent createIntent(Activity activity, String[] permissions, String[] messages) {
        return new Intent(activity, PermissionsRequestActivity.class)
                .putExtra("permissions", permissions)
                .putExtra("messages", messages);
    }

    /**
     * True as soon as one permission wants a rationale; an empty list gives false.
     */
    public static boolean shouldShowRationale(Activity activity, String... permissions) {

        for (String permission : permissions) {
        	
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasStoragePermissions(Context context) {
        return hasPermissions(context,
        		Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Every permission must be granted and an empty list returns true; an exception from the check
     * counts as not granted. For example, one granted and one denied permission give false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            int res;
            
            try {
                res = ContextCompat.checkSelfPermission(context, permission);
            } catch (RuntimeException e) {
                return false;
            }
            
            if (res != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs when returning from a dialog or from settings; if everything has been
        // granted by then, the flags are cleared and the activity finishes with OK.
        if (isFinishing()) return;
        
        Intent intent = getIntent();
        String[] permissions = intent.getStringArrayExtra("permissions");
        
        if (permissions == null) {
            finish();
            return;
        }
        
        //사용자가 권한을 부여했다면
        if (hasPermissions(this, permissions)) {
            clearPermissionsDenied(permissions);
            setResult(RESULT_OK);
            finish();
            return;
        }
    }

    /*
    	권한 요청 결과 콜백 메소드(사용자가 허용하거나 요청거절 했을때)
    */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        
    	if (requestCode == 1) {
        	String[] requestedPermissions = getIntent().getStringArrayExtra("permissions");
            
            if (hasPermissions(this, requestedPermissions)) {   //권한 허용한 경우 거부 기록 정리
                clearPermissionsDenied(requestedPermissions);
                setResult(RESULT_OK);
            } else {
                //이전 거부 기록이 없으면 true
                boolean firstDenial = !anyPermissionDenied(requestedPermissions);
                
                // firstDenial is computed before the records are updated, so it is true only
                // when no permission had a recorded denial before this result. Each permission's
                // record is then set to match its current state.
                for (String permission : requestedPermissions) {
                    // Each permission is rechecked on its own, so a partial grant clears the flag
                    // for the granted one and sets it for the other.
                    if (hasPermissions(this, permission)) {
                        clearPermissionDenied(permission);
                    } else {
                        markPermissionDenied(permission);
                    }
                }

                // The rationale dialog appears only on a first denial that the system still allows
                // a rationale for. Returning without finish keeps the activity open behind the
                // dialog. A repeat denial falls through to a cancelled result.
                if (firstDenial && shouldShowRationale(this, requestedPermissions)) {
                    showRationaleDialog(getIntent().getStringArrayExtra("messages")[0]);
                    return;
                }

                setResult(RESULT_CANCELED);
            }
        finish();
    } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        //환경설정 화면에서 돌아온 경우
        if (requestCode == 2) {
        	// After settings, the grant state is rechecked whatever resultCode came back.
        	String[] permissions = getIntent().getStringArrayExtra("permissions");
           
        	int result;
            if (hasPermissions(this, permissions)) {
                clearPermissionsDenied(permissions);
                result = RESULT_OK;
            } else {
                result = RESULT_CANCELED;
            }
            setResult(result);
            finish();
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //배경을 투명하게
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //기본 결과는 취소
        setResult(RESULT_CANCELED);
        
        Intent intent = getIntent();
        String[] permissions = intent.getStringArrayExtra("permissions");

        if (permissions == null) {
            finish();
          
            return;
        }

        //이미 모든 권한이 허용된 경우
        if (hasPermissions(this, permissions)) {
            setResult(RESULT_OK);
            finish();
           
            return;
        }
		//다이얼로그에 표시할 메시지
        String[] messages = intent.getStringArrayExtra("messages");
        
        // At least two messages are required, since the rationale dialog uses index 0 and the
        // settings dialog uses index 1.
        if (messages == null || messages.length < 2) {
            finish();
            
            return;
        }
        
        boolean shouldShowRationale = shouldShowRationale(this, permissions); //Rationale - 논리
        
        //이전에 거부한 기록이 있으면 안내 다이얼로그, 다시 묻지 않는 상태면 설정 화면 안내
        if (anyPermissionDenied(permissions)) {
            // Example: with an earlier denial recorded, a permission that still allows a rationale
            // shows messages[0]; one the system no longer asks about shows messages[1] and leads
            // to settings.
            if (shouldShowRationale) {
                showRationaleDialog(messages[0]);
            } else {
                showSettingsDialog(messages[1]);
            }
        } else {
            //사용자에게 권한 요청
            requestPermissions(permissions);
        }
    }
}
