/*
 * Keeps the running Application in a static field for getInstance, which returns null until
 * onCreate runs. At startup it deletes the .gaintest work directory unless MultiConvertService
 * reports it is running, and getWorkDir creates that directory again when asked.
 */
package com.lannoza.mp3audiogainandequalizer;

import android.app.Application;

import com.galvolix.fmpegmediaconverter.service.MultiConvertService;

import app.common.io.files.FileUtils;

import java.io.File;

public class MyApp extends Application {

    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        if (!MultiConvertService.isRunning()) {
            File tmpDir = new File(getFilesDir(), ".gaintest");
            FileUtils.delete(tmpDir);
        }
    }

    public File getWorkDir() {
        File dir = new File(getFilesDir(), ".gaintest");
        if (!dir.exists() || !dir.isDirectory()) {
            // If the directory still cannot be made, work files go straight into the app's files
            // dir.
            if (!dir.mkdirs() || !dir.exists() || !dir.isDirectory()) {
                dir = getFilesDir();
            }
        }
        return dir;
    }
}
