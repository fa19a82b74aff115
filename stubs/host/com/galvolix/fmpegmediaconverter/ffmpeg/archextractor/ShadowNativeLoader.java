// Host stand-in for libextrnative, NativeLoader's native library: the machine's ffmpeg takes the place of the binaries that the phone unpacks from its asset archive.
package com.galvolix.fmpegmediaconverter.ffmpeg.archextractor;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@Implements(NativeLoader.class)
public class ShadowNativeLoader {

    /** The ABI names that FfmpegManager looks for among the unpacked files. */
    private static final String[] ABIS = {"armeabi-v7a", "arm64"};

    /** No native library to load on the host. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    /**
     * Puts the ffmpeg found on the PATH into destDirPath once under each ABI name. 0 is success,
     * 2 a failed copy.
     */
    @Implementation
    protected static int extractFromAssets(AssetManager assetManager, String fileName, String destDirPath) {
        // The assetManager and fileName arguments are ignored in this stub, so the same host
        // ffmpeg is copied whatever archive is named.
        File ffmpeg = findFfmpeg();
        if (ffmpeg == null) {
            return 2;
        }
        try {
            for (String abi : ABIS) {
                File target = new File(destDirPath, abi);
                Files.copy(ffmpeg.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                target.setExecutable(true, false);
            }
            return 0;
        } catch (IOException e) {
            return 2;
        }
    }

    @Implementation
    protected static String getCPUABI() {
        // This is always arm64 here, whatever processor the host machine has.
        return ABIS[1];
    }

    private static File findFfmpeg() {
        for (String dir : System.getenv().getOrDefault("PATH", "/usr/bin").split(File.pathSeparator)) {
            File file = new File(dir, "ffmpeg");
            if (file.canExecute()) {
                return file;
            }
        }
        return null;
    }
}
