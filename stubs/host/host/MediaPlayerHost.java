// Stand-in for the device's media decoder: Robolectric's ShadowMediaPlayer plays each local file for its real duration, read with ffprobe.
package host;

import android.net.Uri;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public final class MediaPlayerHost {

    /** Every MediaPlayer data source is answered from the file itself. */
    public static void install() {
        ShadowMediaPlayer.setMediaInfoProvider(MediaPlayerHost::mediaInfo);
        DataSource.setFileDescriptorTransform(MediaPlayerHost::fileOf);
    }

    /**
     * A file descriptor source is named by the file it reads: a raw resource, stored inside the
     * resource table at the given offset, is copied out to a file of its own.
     */
    private static String fileOf(FileDescriptor fd, long offset) {
        try {
            File file = Files.readSymbolicLink(Paths.get("/proc/self/fd/" + ReflectionHelpers.getField(fd, "fd"))).toFile();
            try (ZipFile table = new ZipFile(file); RandomAccessFile in = new RandomAccessFile(file, "r")) {
                for (ZipEntry entry : Collections.list(table.entries())) {
                    if (entry.getMethod() != ZipEntry.STORED || offset + entry.getSize() > in.length()) continue;
                    byte[] data = new byte[(int) entry.getSize()];
                    in.seek(offset);
                    in.readFully(data);
                    if (Arrays.equals(data, table.getInputStream(entry).readAllBytes())) {
                        File copy = File.createTempFile("resource", new File(entry.getName()).getName());
                        copy.deleteOnExit();
                        Files.write(copy.toPath(), data);
                        return copy.getPath();
                    }
                }
            } catch (ZipException notATable) {
                if (offset == 0) return file.getPath();
            }
        } catch (IOException e) {
            // Not a file that can be read: no media info is found for it.
        }
        return fd + "@" + offset;
    }

    /**
     * A path or file Uri of a file that ffprobe can read plays for its duration; for anything else
     * there is no media info, so setDataSource throws as it does on a device.
     */
    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        String name = ReflectionHelpers.getField(source, "dataSource");
        // A content: Uri is kept as its string, which names no file, so it gets no media info,
        // unlike a device, where MediaPlayer opens content Uris through the content resolver.
        String path = name != null && name.startsWith("file:") ? Uri.parse(name).getPath() : name;
        int duration = durationMillis(path);
        return duration < 0 ? null : new ShadowMediaPlayer.MediaInfo(duration, 0);
    }

    /** The file's duration in milliseconds, or -1 when it is missing or not a media file. */
    public static int durationMillis(String path) {
        if (path == null || !new File(path).isFile()) return -1;
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=noprint_wrappers=1:nokey=1", path).redirectErrorStream(true).start();
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            return process.waitFor() == 0 ? (int) Math.round(Double.parseDouble(out) * 1000) : -1;
        } catch (IOException | InterruptedException | NumberFormatException e) {
            return -1;
        }
    }
}
