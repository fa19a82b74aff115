/*
 * Finds, installs and runs a native ffmpeg executable as a child process, and parses its stderr
 * into a MediaInfo. The constructor behind getInstance resolves the binary: it compares a SHA-1 of
 * the file stored under the NATIVE_PATH preference with a fixed checksum for the detected ABI. On
 * a mismatch it extracts a fresh copy from the app assets and stores the new path. runCommand puts
 * that path and -y in front of a command, and runProcess runs it, passing each stderr line to a
 * ShellObserver from a separate thread. Interrupting the current thread acts as cancellation
 * throughout.
 */
package app.command;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.galvolix.fmpegmediaconverter.ffmpeg.archextractor.NativeLoader;

import app.media.log.Logger;
import app.media.share.ShareIntents;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Formatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FfmpegManager
{
    /**
     * Path resolved at construction. It is null when resolution is cancelled and can be null when
     * installation fails; getInstance rebuilds the singleton whenever it is empty or the file is
     * gone.
     */
    private String nativePath;

    /**
     * Preferences file named after the package. Its NATIVE_PATH key holds the installed binary
     * path, and runCommand reads it again on every call instead of using nativePath.
     */
    private SharedPreferences prefs;

    /**
     * Shared instance, replaced by getInstance whenever its native path is empty or no longer
     * exists on disk.
     */
    private static FfmpegManager instance;

    /**
     * Thread that drains the process's stderr. Because it implements LineListener, StreamReader's
     * constructor registers it as its own listener, so each line reaches observer.onOutput; with a
     * null observer the lines are still read but dropped.
     */
    private class StderrForwarder extends StreamReader implements StreamReader.LineListener
    {
        private ShellObserver observer;

        StderrForwarder(final String label, final InputStream stream, final ShellObserver observer)
        {
            super(label, stream);
            this.observer = observer;
        }

        @Override
        public void onLine(final String line)
        {
            if (observer != null)
            {
                observer.onOutput(line);
            }
        }
    }

    /**
     * ABI names that detectAbi matches by prefix and extractBinary accepts; extractBinary also
     * looks for an extracted entry whose file name equals one of them.
     */
    private static final List<String> supportedAbis = Arrays.asList("armeabi-v7a", "arm64");

    /**
     * Observer that fills the given MediaInfo from the stream description lines ffmpeg prints.
     * Each line goes to at most one of the duration, video or audio branches, and the rotate check
     * runs on every line independently.
     */
    private class MediaInfoParser extends ShellObserver
    {
        private MediaInfo info;
        public MediaInfoParser(final MediaInfo info)
        {
            this.info = info;
        }

        @Override
        public void onOutput(final String output)
        {
            Logger.info("Shell::ClipInfo::", output);

            // Lowercasing makes every later match case-insensitive; a null line becomes empty and
            // matches nothing.
            final String line = output == null ? "" : output.toLowerCase().trim();

            if (line.contains("duration:"))
            {
                final String durationText = parseDurationText(line);
                info.durationText = durationText;
                // Example: "duration: 00:01:30.50, start: 0.000" gives durationText "00:01:30.50"
                // and 0*3600 + 1*60 + 30.5 = 90.5 s, so 90500 ms. Unparseable text gives -1.
                info.durationMs = (long)parseDuration(durationText);
                Logger.info("Shell::VideoInfo::duration: ", durationText + ", " + info.durationMs);
            }
            else
            if (line.contains(": video:"))
            {
                final String data = parseVideoInfo(line);
                Logger.info("Shell::VideoInfo: ", data);
                if (data != null)
                {
                    // parseVideoInfo always joins exactly four fields whose own patterns contain
                    // no comma, so items has four entries; a field that was not found is stored as
                    // the text "null", not as a Java null.
                    final String[] items = data.split(",");
                    info.videoCodec = items[0];
                    info.videoResolution = items[1];
                    info.videoBitrate = items[2];
                    info.videoFps = items[3];
                }
            }
            else
            if (line.contains(": audio:"))
            {
                final String data = parseAudioInfo(line);
                Logger.info("Shell::AudioInfo: ", data);
                if (data != null)
                {
                    final String[] items = data.split(",");
                    info.audioCodec = items[0];
                    info.audioSampleRate = items[1];
                    info.audioChannels = items[2];
                    info.audioBitrate = items[3];
                }
            }

            // Example: "rotate          : -90" matches, spaces are removed to give "rotate:-90",
            // and the part after the colon, "-90", becomes the rotation.
            final Pattern pattern = Pattern.compile("rotate[ ]*:[ ]*[\\d+-]*", Pattern.MULTILINE);
            final Matcher matcher = pattern.matcher(line);
            if (matcher.find())
            {
                final String value = matcher.group(0).replaceAll(" ", "").trim();
                final String[] items = value.split(":");
                if (items.length >= 2)
                {
                    info.rotation = items[1].trim();
                    Logger.info("Shell::VideoInfo::rotate: ", info.rotation);
                }
            }
        }

        /**
         * Overridden as a no-op because the ShellObserver version throws.
         */
        @Override
        public void onExit(final int code)
        {
        }

        @Override
        public void onStart(final Process execute)
        {
            super.onStart(execute);
        }

        private String parseDurationText(final String data)
        {
            final String line = data.toLowerCase().trim();
            if (TextUtils.isEmpty(line))
                return null;
            if (!line.contains("duration:"))
                return null;
            // The lookbehind keeps "duration:" out of the match, so the match is the spaces and
            // the digits, colons and dots that follow, which are then trimmed.
            final Pattern pattern = Pattern.compile("(?<=duration:)[ ]*[\\d:.]*", Pattern.MULTILINE);
            final Matcher matcher = pattern.matcher(line);
            return matcher.find() ? matcher.group(0).replace("duration:","").trim() : null;
        }

        private String parseVideoInfo(final String data)
        {
            if (TextUtils.isEmpty(data))
                return null;
            if (!data.contains("video:"))
                return null;
            if (data.length() < 6)
                return null;
            // The offset 6 is the length of "video:". For "... video: h264 (high), yuv420p,
            // 1920x1080, 4500 kb/s, 29.97 fps" the results are h264, 1920x1080, 4500 kb/s and
            // 29.97 fps.
            final String videoData = data.substring(data.indexOf("video:") + 6).trim();

            String videoCodec = null, videoRes = null, videoBitrate = null, videoFps = null;

            String[] videoItems = videoData.split(",");
            videoCodec = videoItems[0].trim().split(" ")[0].trim();

            // Each side of the x must begin with a character other than 0 and have at least two
            // characters, so 0x-prefixed hex tags are not taken as the resolution.
            final Pattern pattern = Pattern.compile("(\\b[^0]\\d+x[^0]\\d+\\b)", Pattern.MULTILINE);
            final Matcher matcher = pattern.matcher(videoData);
            videoRes = matcher.find() ? matcher.group(0).trim() : null;

            // Takes the first number followed by kb/s; the digit class may match nothing, so a
            // bare "kb/s" would also match.
            final Pattern bitratePattern = Pattern.compile("[ ]*[\\d.]*[ ]*(kb\\/s)", Pattern.MULTILINE);
            final Matcher bitrateMatcher = bitratePattern.matcher(videoData);
            videoBitrate = bitrateMatcher.find() ? bitrateMatcher.group(0).toLowerCase().trim() : null;

            final Pattern fpsPattern = Pattern.compile("([ ]*[\\d.]*[ ]*)(fps)", Pattern.MULTILINE);
            final Matcher fpsMatcher = fpsPattern.matcher(videoData);
            videoFps = fpsMatcher.find() ? fpsMatcher.group(0).toLowerCase().trim() : null;

            return videoCodec + "," + videoRes + "," + videoBitrate + "," + videoFps;
        }

        private String parseAudioInfo(final String data)
        {
            if (TextUtils.isEmpty(data))
                return null;
            if (!data.contains("audio:"))
                return null;
            if (data.length() < 6)
                return null;
            final String text = data.trim();
            // Example: "... audio: aac (lc), 44100 hz, stereo, fltp, 128 kb/s" gives aac, 44100
            // hz, stereo and 128 kb/s.
            final String audioData = text.substring(text.indexOf("audio:") + 6).trim();

            String audioCodec = null, audioRes = null, audioChannels = null, audioBitrate = null;

            String[] audioItems = audioData.split(",");
            audioCodec = audioItems[0].trim().split(" ")[0].trim();

            final Pattern res = Pattern.compile("([ ]*[\\d.]*[ ]*)(hz)", Pattern.MULTILINE);
            final Matcher resMatcher = res.matcher(audioData);
            audioRes = resMatcher.find() ? resMatcher.group(0).trim() : null;

            // Any channel layout whose text lacks "stereo" is recorded as mono.
            audioChannels = audioData.toLowerCase().contains("stereo") ? "stereo" : "mono";

            final Pattern bitratePattern = Pattern.compile("([ ]*[\\d.]*[ ]*)(kb\\/s)", Pattern.MULTILINE);
            final Matcher bitrateMatcher = bitratePattern.matcher(audioData);
            audioBitrate = bitrateMatcher.find() ? bitrateMatcher.group(0).toLowerCase().trim() : null;

            return audioCodec + "," + audioRes + "," + audioChannels + "," + audioBitrate;
        }

        /**
         * Converts "hh:mm:ss.xx" to milliseconds. It returns -1 for null, for fewer than three
         * colon-separated parts, or when a part is not a number.
         */
        private double parseDuration(final String duration)
        {
            final String[] items = (duration == null ? "" : duration).split(":");
            if (items.length < 3) return -1;

            double  hh = 0.0,
                    mm = 0.0,
                    ss = 0.0;

            try
            {
                hh = Double.parseDouble(items[0]);
                mm = Double.parseDouble(items[1]);
                ss = Double.parseDouble(items[2]);
            }
            catch (NumberFormatException ex)
            {
                return -1;
            }

            return (hh * 60.0 * 60.0 + mm * 60.0 + ss) * 1000/*ms*/;
        }
    }

    /**
     * Resolving the path can hash, delete and extract files, so constructing the instance may
     * block for a while.
     */
    private FfmpegManager(final Context context)
    {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        refreshNativePath(context);
    }

    /**
     * isInterrupted does not clear the flag, so every later check on the same thread still sees
     * the cancellation.
     */
    private boolean isCancelled()
    {
        return Thread.currentThread().isInterrupted(); // get `isCancelled` status
    }

    /**
     * Runs the arguments as a process and returns its exit code. It throws on an empty list,
     * rethrows a start failure unchecked, and returns 1 if interrupted before the process exits.
     */
    private int runProcess(List<String> cmds, ShellObserver shellObserver)
    {
        if ((cmds == null) || cmds.isEmpty())
            throw new IllegalArgumentException("cmds list is empty");

        final String[] args = new String[cmds.size()];
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cmds.size(); ++i)
        {
            // The %s format turns each element into its string form, so a null element becomes the
            // text "null".
            args[i] = String.format(Locale.US, "%s", cmds.get(i));
            sb.append(args[i]).append(' ');
        }
        // Upper-cased command line, with "*" appended below, used as the stderr thread's name.
        final String streamLabel = sb.toString().toUpperCase(Locale.ENGLISH);

        ProcessBuilder processBuilder = new ProcessBuilder(args);

        int exitCode = 1; // default failed code

        if (shellObserver != null)
        {
            // The observer receives the full command line as its first output, before the process
            // exists.
            shellObserver.onOutput(sb.toString());
        }
        Process process;
        try
        {
            process = processBuilder.start();
        }
        catch (IOException ex)
        {
            throw sneakyThrow(ex);
        }
        if (shellObserver != null)
        {
            shellObserver.onStart(process);
        }
        // Only stderr is read here, which is where ffmpeg writes its log and stream details.
        StderrForwarder stderrReader = new StderrForwarder(streamLabel + "*", process.getErrorStream(), shellObserver);
        stderrReader.start();

        try
        {
            {
                Logger.info("Shell::", "Wait for Process");
            }
            // Blocks until exit; if interrupted, exitCode keeps its default of 1.
            exitCode = process.waitFor();
            {
                Logger.info("Shell::", "Process finished");
            }
        }
        catch (InterruptedException ex)
        {
            // The process is stopped and the interrupt flag, which the exception cleared, is set
            // again, so the caller and later isCancelled() calls still see the cancel.
            process.destroy();
            Thread.currentThread().interrupt();
            try
            {
                stderrReader.interrupt();
            }
            catch (Throwable ex2)
            {
            }
            {
                Logger.info("Shell::", "Processed Interrupted: " + ex.getMessage());
            }
        }

        try
        {
            final long /*ms*/ started = System.currentTimeMillis();
            final long /*ms*/ join_interval_ms = 200L;
            {
                Logger.info("Shell::", "Wait for shellObserver: " + started);
            }
            // Waits at most 200 ms so trailing stderr lines can reach the observer before onExit;
            // after the timeout the reader may still deliver lines later.
            stderrReader.join(join_interval_ms);
            {
                Logger.info("Shell::", "shellObserver is Dead: " + System.currentTimeMillis() + ":" + (started + join_interval_ms));
            }
        }
        catch (InterruptedException ex)
        {
            // Restores the interrupt flag cleared by the exception so callers still see the
            // cancellation.
            Thread.currentThread().interrupt();
            {
                Logger.info("Shell::", "Failed Wait for shellObserver");
            }
        }

        {
            Logger.info("Shell::", "Result code: " + exitCode);
        }

        if (shellObserver != null)
        {
            shellObserver.onExit(exitCode);
        }

        return exitCode;
    }

    /**
     * Prefix-matches NativeLoader's ABI against supportedAbis and downgrades to armeabi-v7a only
     * when it equals "arm64" exactly on releases before Lollipop. Otherwise Build.CPU_ABI
     * "arm64-v8a" gives arm64 on API 21+, and everything else falls back to armeabi-v7a.
     */
    private static String detectAbi()
    {
        String abi = NativeLoader.getCPUABI();
        if (abi == null)
            abi = "";
        for (final String supportedAbi : supportedAbis)
        {
            if (abi.trim().startsWith(supportedAbi))
            {
                if ("arm64".equals(abi))
                {
                    if (!isLollipopOrLater())
                    {
                        return "armeabi-v7a";
                    }
                }
                return supportedAbi;
            }
        }
        final String systemAbi = Build.CPU_ABI;
        if (systemAbi != null)
        {
            final String checkedSystemAbi = systemAbi.toLowerCase();
            if (checkedSystemAbi.equals("arm64-v8a"))
            {
                return isLollipopOrLater() ? "arm64" : "armeabi-v7a";
            }
            if (checkedSystemAbi.contains("armeabi"))
            {
            }
        }
        return "armeabi-v7a";
    }

    /**
     * Returns the hex SHA-1 expected for the arm64 binary, and a second one for every other ABI;
     * callers compare it ignoring case.
     */
    private static String expectedChecksum(final String abi)
    {
        final String checkedAbi = (abi == null ? "" : abi).toLowerCase().trim();
        if ("arm64".equals(checkedAbi))
        {
            return "3586927042b7156a303d4858a60ec12927b2c77f";
        }
        return "0134052db7c09998d98446e0f0ff5a4ae337d971"; // default version of ffmpeg
    }

    private void refreshNativePath(final Context context)
    {
        nativePath = resolveNativePath(context);
    }

    /**
     * Returns the binary path to use, installing a new copy and updating NATIVE_PATH when the
     * stored file's hash differs from the expected one. Returns null when cancelled.
     */
    private String resolveNativePath(final Context context)
    {
        /**
         * Check if there is an ffmpeg binary
         */
        final SharedPreferences.Editor editor = prefs.edit();
        // Any ffmpeg left in the app_bin folder is deleted, and a stored path pointing to it is
        // cleared, so only extracted copies elsewhere are kept.
        final File filePath = new File(context.getDir("bin", Context.MODE_PRIVATE), "ffmpeg");
        if (filePath.exists())
        {
            ShareIntents.deletePath(filePath.getPath());
        }

        String path = prefs.getString("NATIVE_PATH", "");

        if (!TextUtils.isEmpty(path) && filePath.getPath().equals(new File(path).getPath()))
        {
            editor.remove("NATIVE_PATH").commit();
            path = "";
        }

        if (isCancelled())
        {
            return null;
        }

        // computeSha1 returns null for an empty or missing path, so the comparison below fails and
        // forces a fresh install.
        final String pathChecksum = computeSha1(path);
        final String cpuAbi = detectAbi();
        final String specCheckSum = expectedChecksum(cpuAbi);

        if (isCancelled())
        {
            return null;
        }

        Logger.info("CompareNative1::", specCheckSum + ", " + pathChecksum);

        if (!specCheckSum.equalsIgnoreCase(pathChecksum))
        {
            Logger.info("Extract::", "delete old file: " + path);
            ShareIntents.deletePath(path);
            // installBinary can return null when cancelled or when no attempt yields a file.
            path = installBinary(context, "ffmpeg");
            editor.putString("NATIVE_PATH", path);
            editor.commit();
        }

        return path;
    }

    private static boolean isLollipopOrLater()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private int executeCommand(final List<String> cmds, final ShellObserver shellObserver)
    {
        return runProcess(cmds, shellObserver);
    }

    /**
     * Builds a new instance when none exists or the current one has no usable binary on disk,
     * which re-runs the whole resolution.
     */
    public static FfmpegManager getInstance(final Context context)
    {
        if (instance == null || TextUtils.isEmpty(instance.getNativePath()) || !new File(instance.getNativePath()).exists())
            instance = new FfmpegManager(context);
        return instance;
    }

    /**
     * Unpacks the lcodecs.so asset into the cleared FmpegMgr/bin folder and keeps the entry named
     * after the ABI, renamed to fileName. It deletes every other entry and returns the executable
     * file, or null on cancellation or failure.
     */
    private File extractBinary(final Context context, final String abi, final String fileName)
    {
        if (isCancelled())
            return null;

        // A null or unsupported ABI falls back to armeabi-v7a; the check lowercases, but the given
        // spelling is kept.
        final String cpuAbi = (abi == null || !supportedAbis.contains(abi.trim().toLowerCase())) ? "armeabi-v7a" : abi;

        int resultCode;

        {
            Logger.info("Extract:ExtractArchive:", "Start...");
        }
        final File dir;
        final File target;
        boolean targetResult = false;
        String targetPath;
        try
        {
            dir = context.getDir("FmpegMgr", Context.MODE_PRIVATE);
            target = new File(dir, "bin");
            ShareIntents.deletePath(target.getPath());
            try
            {
                if (isCancelled())
                    return null;

                target.mkdirs();
                resultCode = NativeLoader.extractFromAssets(context.getAssets(), "lcodecs.so", target.getAbsolutePath());
            }
                catch (Throwable ex)
                {
                    ShareIntents.deletePath(target.getPath());
                    {
                        Logger.info("Extract:ExtractArchive:", "Failed: " + ex.getMessage());
                    }
                    // Any failure during extraction maps to code 2, which clears the folder below.
                    resultCode = 2;
                }

            if (isCancelled()) return null;

            {
                Logger.info("Extractt:IsInterrupted", "" + isCancelled());
            }

            {
                Logger.info("Extract:ExtractArchive:", "Done with code: " + resultCode);
            }
            // codes 0 and 1 go on with the extracted files, 2 and 8 clear the target folder
            switch (resultCode)
            {
                case 0:
                case 1:
                    break;

                case 2:
                case 8:
                    ShareIntents.deletePath(target.getPath());
                    return null;

                default:
                    return null;
            }

            // fileName is the final file name, e.g. "ffmpeg" from installBinary.
            final File targetFile = new File(target, fileName);
            targetPath = targetFile.getAbsolutePath();

            // If the folder cannot be listed, the resulting exception reaches the outer catch and
            // the method returns null.
            for (final File file : target.listFiles())
            {
                if (cpuAbi.equalsIgnoreCase(file.getName()))
                {
                    {
                        Logger.info("Extract:Target", cpuAbi + ", " + file.getName());
                    }

                    // If the rename fails, the ABI-named file is used at its own path.
                    if (!file.renameTo(new File(targetPath)))
                    {
                        targetPath = file.getAbsolutePath();
                    }
                    // True only when a matching entry existed and is executable, either already or
                    // after setExecutable for all users.
                    targetResult = new File(targetPath).canExecute() || new File(targetPath).setExecutable(true, false);

                    {
                        Logger.info("Extract:Target:Rename", targetResult + "");
                    }
                }
                else
                {
                    {
                        Logger.info("Extract:", cpuAbi + ", " + file.getName());
                    }
                    ShareIntents.deletePath(file.getPath());
                }
            }

            if (isCancelled()) return null;
        }
        catch (Throwable ex)
        {
            return null;
        }

        try
        {
            if (targetResult)
            {
                {
                    Logger.info("ExtractNative::", "finished...");
                }
                return new File(targetPath);
            }
            if (!targetResult)
            {
                // Without a usable matching entry the whole bin folder is removed.
                ShareIntents.deletePath(target.getPath());
                {
                    Logger.info("ExtractNative::", "failed...");
                }
            }
        }
        catch (Throwable ex)
        {
            return null;
        }
        return null;
    }

    /**
     * Makes up to 5 extraction attempts with a 200 ms pause between them. The fifth attempt
     * returns its path even if the checksum differs; null means cancelled or no file produced.
     */
    private String installBinary(final Context context, final String fileName)
    {
        final int installTryLimit = 5;
        int attempts = 0;
        do {
            if (isCancelled()) return null;

            try
            {
                {
                    Logger.info("Extract:CpuTarget::", detectAbi());
                }
                final String wantedAbi = detectAbi();
                final File binary = extractBinary(context, wantedAbi, fileName);

                if (isCancelled()) return null;

                if (binary != null)
                {
                    if (isCancelled()) return null;

                    // Also sets mode 755 via chmod and waits for it, so permissions are in place
                    // before hashing.
                    Runtime.getRuntime().exec(new String[] {"chmod", "755", binary.getAbsolutePath()}).waitFor();

                    if (isCancelled()) return null;

                    final String binaryPath = binary.getAbsolutePath();
                    final String binaryHash = computeSha1(binaryPath);

                    // Example: on the fifth pass attempts is 4, so 4 + 1 >= 5 and the result is
                    // accepted whatever its hash.
                    final boolean lastTry = attempts + 1 >= installTryLimit;
                    final String expectedChecksum = expectedChecksum(wantedAbi);

                    if (isCancelled()) return null;

                    {
                        Logger.info("CompareNative::", expectedChecksum + ", " + binaryHash);
                    }
                    if (expectedChecksum.equalsIgnoreCase(binaryHash) || lastTry)
                    {
                        return binaryPath;
                    }
                }
            }
            catch (Throwable ex)
            {
                Logger.error("FmpegMgr", "installBinary failed: " + ex.getLocalizedMessage());
            }

            if (isCancelled()) return null;
            // An interrupted sleep re-sets the flag so the next check returns null.
            try { Thread.sleep(200L); } catch (InterruptedException ex) { Thread.currentThread().interrupt(); }
            if (isCancelled()) return null;
        } while (++attempts < installTryLimit);

        return null;
    }

    /**
     * Returns the lowercase hex SHA-1 of the file (40 characters), or null for an empty path, a
     * missing file or any read or digest error.
     */
    private static String computeSha1(String filePath)
    {
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists())
            return null;
        try (final FileInputStream fis = new FileInputStream(filePath))
        {
            final MessageDigest md = MessageDigest.getInstance("SHA1");
            final BufferedInputStream bufferedInputStream = new BufferedInputStream(fis);
            int numRead;
            byte[] buf = new byte[1024];
            while ((numRead = bufferedInputStream.read(buf)) != -1)
            {
                md.update(buf, 0, numRead);
            }
            final Formatter formatter = new Formatter();

            for (final byte b : md.digest())
            {
                formatter.format("%02x", b);
            }
            return formatter.toString();
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * Edits the command's argument list in place. A leading "./ffmpeg" is replaced by the stored
     * path, and -y is inserted at index 1 when absent. Example: ["./ffmpeg","-i","a.mp4","b.mp3"]
     * becomes [path,"-y","-i","a.mp4","b.mp3"].
     */
    public int runCommand(final FfmpegCommand command, final ShellObserver shellObserver)
    {
        if (command == null)
            throw new IllegalArgumentException("command is null");
        final List<String> commandChain = command.getArguments();
        if (commandChain == null || commandChain.isEmpty())
            throw new IllegalArgumentException("commandChain is null");

        String path = prefs.getString("NATIVE_PATH", "");

        if (commandChain.get(0).equals("./ffmpeg"))
        {
            commandChain.remove(0);
        }

        if (!path.equals(commandChain.get(0)))
        {
            commandChain.add(0, path);
        }
        if (!commandChain.contains("-y"))
        {
            commandChain.add(1, "-y");
        }
        return executeCommand(commandChain, shellObserver);
    }

    /**
     * Runs ffmpeg with only an input; the exit code is ignored because only the printed stream
     * details matter, and these fill the same MediaInfo that is returned.
     */
    public MediaInfo probeMedia(final MediaInfo info)
    {
        FfmpegCommand.Builder builder = new FfmpegCommand.Builder();
        builder.addOption("-i", new File(info.path).getAbsolutePath());

        ShellObserver shellObserver = new MediaInfoParser(info);
        runCommand(builder.build(), shellObserver);

        return info;
    }

    public String getNativePath()
    {
        return nativePath;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        // T is inferred as RuntimeException where this is called, so a checked exception passes
        // undeclared; the return type lets callers write throw.
        throw (T) thrown;
    }
}
