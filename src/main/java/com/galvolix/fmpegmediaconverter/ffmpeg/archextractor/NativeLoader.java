/*
 * Static native methods for extracting a file or an asset into a directory and for reading the
 * CPU's features and ABI; the static block loads extrnative on first use of the class so these
 * calls can link.
 */
package com.galvolix.fmpegmediaconverter.ffmpeg.archextractor;

import android.content.res.AssetManager;

import app.media.log.Logger;

public class NativeLoader {
    public static final long DEFAULT_IN_BUF_SIZE = 0x1000000; //16MB
    static {
        System.loadLibrary("extrnative");
        Logger.info("ExtractNativeLoad::", "loaded");
    }

    public static native int extractFromAssets(AssetManager assetManager,String fileName, String destDirPath);

    public static native int extract(String file, String destDirPath);

    public static native String getCPUFeatures();

    public static native String getCPUABI();
}
