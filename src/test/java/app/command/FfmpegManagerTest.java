/*
 * Robolectric tests that drive a real ffmpeg executable on the test machine. They generate audio
 * with the lavfi source, probe it through FileInfoLoader, run commands through FfmpegManager,
 * check the installed binary's file permissions, and check that interrupting the calling thread
 * ends the ffmpeg process. make is public and static, so MultiConvertTest reuses it to create its
 * input files. Probing reports back through a callback, so fetch polls while idling the main
 * looper. runCommand blocks, so the interrupt test calls it on a thread of its own.
 */
package app.command;

import android.app.Application;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.media.share.FileInfoLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FfmpegManagerTest {

    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so generated files
     * never collide between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Makes a file with the machine's ffmpeg from a lavfi source. */
    public static File make(File out, String source, String... codec) throws Exception {
        // -y overwrites an existing output, -loglevel error keeps the log short, and -f lavfi
        // makes the -i argument a filter description rather than a path; the codec arguments go
        // after the input so they apply to the output.
        java.util.List<String> cmd = new java.util.ArrayList<>(java.util.Arrays.asList("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", source));
        cmd.addAll(java.util.Arrays.asList(codec));
        cmd.add(out.getPath());
        // inheritIO sends ffmpeg's messages to the test log. A non-zero exit fails the calling
        // test at this point, so callers never get a half-written file back.
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return out;
    }

    /** Probes through FileInfoLoader, as the editors do. */
    private MediaInfo fetch(String path) throws InterruptedException {
        // An AtomicReference, because the callback may run on a thread other than the polling one.
        // A String marks onFailure, so the loop ends early and the assertion message shows it.
        final AtomicReference<Object> answer = new AtomicReference<>();
        FileInfoLoader.fetchFileInfo(app, new FileInfoLoader.FileInfoCallback() {
            @Override
            public void onSuccess(MediaInfo... result) {
                // Only the first MediaInfo of the result is kept.
                answer.set(result[0]);
            }

            @Override
            public void onFailure() {
                answer.set("failure");
            }
        }, path);
        // Up to 3000 rounds of 20 ms, about 60 s. Each round idles the main looper so that
        // callbacks posted to the main thread can run.
        for (int i = 0; i < 3000 && answer.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no probe: " + answer.get(), answer.get() instanceof MediaInfo);
        return (MediaInfo) answer.get();
    }

    @Test
    public void probeReadsDurationCodecRateChannelsAndBitrate() throws Exception {
        String tone = "sine=frequency=440:sample_rate=44100:duration=3";
        File mp3 = make(new File(tmp.getRoot(), "tone.mp3"), tone, "-ac", "2", "-c:a", "libmp3lame", "-b:a", "128k");
        File wav = make(new File(tmp.getRoot(), "tone.wav"), tone, "-ac", "2");

        MediaInfo info = fetch(mp3.getPath());
        // The mp3 may be off by up to 60 ms from 3000. The wav check below allows no difference.
        assertEquals(3000, info.durationMs, 60);
        assertEquals("mp3", info.audioCodec);
        assertEquals("44100 hz", info.audioSampleRate);
        assertEquals("stereo", info.audioChannels);
        assertEquals("128 kb/s", info.audioBitrate);

        info = fetch(wav.getPath());
        assertEquals(3000, info.durationMs);
        assertEquals("pcm_s16le", info.audioCodec);
        assertEquals("44100 hz", info.audioSampleRate);
        assertEquals("stereo", info.audioChannels);
        // PCM bitrate traced: 44100 samples/s × 16 bits × 2 channels = 1,411,200 b/s, shown as
        // 1411 kb/s.
        assertEquals("1411 kb/s", info.audioBitrate);
    }

    @Test
    public void runWritesTheOutputAndReturnsTheExitCode() throws Exception {
        File out = new File(tmp.getRoot(), "out.mp3");
        FfmpegCommand command = new FfmpegCommand.Builder().withDefaults()
                .addOption("-f", "lavfi").addOption("-i", "sine=duration=1")
                .withMetadata("Title", "Artist", "Album").addOutput(out.getPath(), true).build();
        FfmpegManager ffmpeg = FfmpegManager.getInstance(app);
        // A null observer is accepted. The return value is ffmpeg's exit code, 0 here.
        assertEquals(0, ffmpeg.runCommand(command, null));
        assertTrue(out.length() > 0);

        // Without -f lavfi, ffmpeg takes "sine=duration=1" as a file name, cannot open it and
        // exits with a non-zero code.
        FfmpegCommand rejected = new FfmpegCommand.Builder().addOption("-i", "sine=duration=1").addRaw(out.getPath()).build();
        assertNotEquals(0, ffmpeg.runCommand(rejected, null));
    }

    @Test
    public void installedBinaryRunsButOnlyTheAppMayWriteIt() throws Exception {
        Set<PosixFilePermission> mode = Files.getPosixFilePermissions(new File(FfmpegManager.getInstance(app).getNativePath()).toPath());
        assertTrue(mode.contains(PosixFilePermission.OWNER_EXECUTE));
        assertFalse(mode.contains(PosixFilePermission.GROUP_WRITE));
        assertFalse(mode.contains(PosixFilePermission.OTHERS_WRITE));
    }

    @Test
    public void interruptingTheCallerStopsFfmpegAndKeepsTheInterrupt() throws Exception {
        final FfmpegManager ffmpeg = FfmpegManager.getInstance(app);
        // -re reads the 60 s source at its own pace, so ffmpeg runs for about a minute unless
        // stopped. -f null with output "-" discards the result.
        final FfmpegCommand command = new FfmpegCommand.Builder().addFlag("-re").addOption("-f", "lavfi")
                .addOption("-i", "sine=duration=60").addOption("-f", "null").addRaw("-").build();
        final AtomicReference<Process> process = new AtomicReference<>();
        final AtomicBoolean interrupted = new AtomicBoolean();
        // runCommand blocks this thread. The interrupt flag is read right after it returns, to
        // show that the interrupt is still set.
        Thread caller = new Thread(() -> {
            ffmpeg.runCommand(command, new ShellObserver() {
                @Override
                public void onOutput(String text) {
                }

                @Override
                public void onExit(int code) {
                }

                @Override
                public void onStart(Process started) {
                    process.set(started);
                }
            });
            interrupted.set(Thread.currentThread().isInterrupted());
        });
        caller.start();
        // Waits up to about 10 s for onStart to hand over the Process before interrupting.
        for (int i = 0; i < 500 && process.get() == null; i++) {
            Thread.sleep(20);
        }
        caller.interrupt();
        caller.join(10000);
        try {
            assertFalse(caller.isAlive());
            // The process must end within 10 s of the interrupt, far sooner than its 60 s source
            // would allow.
            assertTrue("ffmpeg still runs", process.get().waitFor(10, TimeUnit.SECONDS));
            assertTrue(interrupted.get());
        } finally {
            // Runs even when an assertion fails, so a leftover ffmpeg is killed.
            process.get().destroyForcibly();
        }
    }
}
