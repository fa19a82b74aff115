package com.galvolix.musicplayerdialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.FileProvider;

import lib.storage.file.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.io.File;
import java.util.Formatter;
import java.util.Locale;

/**
 * Plays one audio file in a compact dialog. Playback state lives in mediaPlayer and audioFocus.
 * mediaPlayer is null until prepared and again after release, and every playback method returns
 * early on a null player. Any playback failure replaces this dialog with an error dialog that
 * offers to open the file in another app.
 */
public class PlayerDialogFragment extends DialogFragment implements DialogInterface.OnDismissListener, MediaPlayer.OnCompletionListener {

    private static final String ARG_FILE_URI = "ARG_FILE_URI";
    private static final String TAG = "MusicPlayer";

    private static final int PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 1;

    private static final Uri albumArtUri = Uri.parse("content://media/external/audio/albumart");

    private ImageView albumArtView;
    private TextView titleView;
    private TextView artistView;
    private FrameLayout playButton;
    private ImageView playIcon;
    private TextView timeView;
    private AppCompatSeekBar seekBar;

    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    private AlertDialog errorDialog;

    private StringBuilder timeBuilder;
    private Formatter timeFormatter;


    // -1 while no audio focus has been requested
    private int audioFocus = -1;
    private final Handler handler = new Handler();
    private String filePath;
    private Context context;

    private boolean firstResume = true;

    private void onPlaybackFailed() {
        releasePlayer();
        showErrorDialog();
    }

    /**
     * Scales by densityDpi / 160. For example, 114 dp is 228 px at 320 dpi and 342 px at 480 dpi.
     */
    @SuppressWarnings("SameParameterValue")
    private static float dpToPx(float dp, Context context) {
        return dp * ((float)context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    private void keepScreenOn() {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Reschedules itself every 100 ms while posted. It reads mediaPlayer without a null check, so
     * every path that stops or releases the player must remove it first.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            updateTimeText();
            handler.postDelayed(progressUpdater, 100);
        }
    };
    private void allowScreenOff() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Every kind of loss pauses without abandoning focus. audioFocus therefore stays at GAIN, and
     * a later GAIN callback resumes playback. Once the user pauses, focus is abandoned and no
     * further callbacks arrive.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    startPlayback(false);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    pausePlayback(false);
                    break;
            }
        }
    };

    private void updateTimeText() {
        this.timeView.setText(formatTime(this.seekBar.getProgress()));
    }

    /**
     * forceFocus is true only for the user's tap, which starts playback even when the focus
     * request is denied. Automatic starts (first resume, focus regained) play only while focus is
     * held.
     */
    private void startPlayback(boolean forceFocus) {
        if (mediaPlayer == null) return;
        keepScreenOn();
        if (audioFocus != AudioManager.AUDIOFOCUS_GAIN) {
            // requestAudioFocus returns AUDIOFOCUS_REQUEST_GRANTED, which has the same value as
            // AUDIOFOCUS_GAIN. A granted request therefore passes the check below, and later calls
            // skip re-requesting.
            audioFocus = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        if (audioFocus == AudioManager.AUDIOFOCUS_GAIN || forceFocus) {
            mediaPlayer.start();
            playIcon.setImageResource(R2.mp_ic_pause);
            handler.post(progressUpdater);
        }
    }

    /**
     * Issues a request and returns false when the permission is missing. A grant reported to
     * onRequestPermissionsResult with this request code reruns loadTrackInfo.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean checkStoragePermission() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!PermissionUtils.hasPermissions(getActivity(), permissions)) {
            PermissionUtils.requestPermissions(getActivity(), permissions, PERMISSIONS_REQUEST_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only drags seek. The updater's own setProgress calls arrive with fromUser false and
            // would otherwise seek on every tick.
            if (mediaPlayer == null || !fromUser)
                return;
            PlayerDialogFragment.this.mediaPlayer.seekTo(progress);
            updateTimeText();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // The updater stops while dragging so it does not pull the thumb back to the playing
            // position.
            handler.removeCallbacks(progressUpdater);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Updates resume only if the player is still playing; a paused bar stays where it was
            // dropped.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                handler.post(progressUpdater);
            }
        }
    };

    /**
     * User-driven, so starting overrides a denied focus request and pausing gives focus back.
     */
    private void togglePlayback() {
        if (mediaPlayer == null) return;
        if (mediaPlayer.isPlaying()) pausePlayback(true);
        else startPlayback(true);
    }

    /**
     * The file name and placeholder art are set first. The dialog still shows something when
     * permission is missing, MediaStore has no row for the path, or the query throws. Without
     * permission only the metadata lookup is skipped; the player is still prepared.
     */
    private void loadTrackInfo() {
        titleView.setText(FileUtils.getFileName(filePath));
        albumArtView.setImageResource(R2.mp_ic_placeholder);
        artistView.setText(null);

        if (checkStoragePermission()) {
            ContentResolver res = getActivity().getContentResolver();
            Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(filePath);
            // Matches the row by its stored file path. Columns are read by position, so indices 1
            // to 3 follow the projection order.
            String where = MediaStore.Audio.Media.DATA + "=?";
            String[] whereVal = {filePath};
            String[] projection = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM_ID};
            Cursor cursor = null;
            try {
                cursor = res.query(contentUri, projection, where, whereVal, null);
                if (cursor != null && cursor.moveToFirst()) {
                    String title = cursor.getString(1);
                    String artist = cursor.getString(2);
                    long albumId = cursor.getLong(3);
                    Glide.with(getActivity())
                            .load(albumArtUri(albumId))
                            .placeholder(R2.mp_ic_placeholder)
                            .error(R2.mp_ic_placeholder)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(albumArtView);
                    titleView.setText(title);
                    // MediaStore stores "<unknown>" for files with no artist tag; that value is
                    // shown as a blank line.
                    artistView.setText("<unknown>".equals(artist) ? null : artist);
                } else if (TextUtils.isEmpty(filePath)) {
                    onPlaybackFailed();
                    return;
                }
            } catch (Exception ignored) {
                if (TextUtils.isEmpty(filePath)) {
                    onPlaybackFailed();
                    return;
                }
            } finally {
                // A failing close is swallowed so it cannot skip the preparePlayer call after the
                // try.
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Exception ignored) { }
            }
        }
        preparePlayer(filePath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes go straight to super. Denial closes the dialog.
        if (requestCode == PERMISSIONS_REQUEST_EXTERNAL_STORAGE) {
            if (PermissionUtils.verifyGranted(grantResults)) {
                loadTrackInfo();
            } else {
                this.dismissAllowingStateLoss();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void preparePlayer(String filePath) {
        // A permission grant reruns loadTrackInfo. The player prepared on the first run is kept, and
        // may be playing; another one would replace it without release.
        if (mediaPlayer != null) return;
        // A null path becomes an empty Uri, so MediaPlayer.create returns null and the failure
        // path runs.
        Uri fileUri = filePath == null ? Uri.parse("") : Uri.fromFile(new File(filePath));
        mediaPlayer = MediaPlayer.create(getActivity(), fileUri);

        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setLooping(false);
            // Max is the duration in milliseconds, so seek bar progress, seekTo and formatTime all
            // share one unit.
            seekBar.setMax(mediaPlayer.getDuration());
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    onPlaybackFailed();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // onCompletion.
                    return true;
                }
            });
        } else {
            onPlaybackFailed();
        }
    }

    private void releasePlayer() {
        // Pausing first abandons focus, clears keep-screen-on and removes progressUpdater while
        // mediaPlayer is still non-null. After release the field is null, so later calls become
        // no-ops.
        pausePlayback(true);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void pausePlayback(boolean abandonFocus) {
        // Focus is abandoned even with no player, so a failed prepare never leaves it held.
        // Resetting to -1 makes the next start request focus again.
        if (abandonFocus) {
            this.audioManager.abandonAudioFocus(this.audioFocusListener);
            audioFocus = -1;
        }
        if (mediaPlayer == null) return;
        allowScreenOff();
        mediaPlayer.pause();
        playIcon.setImageResource(R2.mp_ic_play);
        handler.removeCallbacks(progressUpdater);
    }

    /**
     * 65000 ms gives "01:05" and 3725000 ms gives "1:02:05". Hours appear only from 3600000 ms on.
     */
    private String formatTime(int millis) {
        int seconds = (millis / 1000) % 60;
        int minutes = ((millis / 1000) / 60) % 60;
        int hours = (millis / 1000) / 3600;
        // timeFormatter appends into timeBuilder, whose whole content is the returned string. The
        // builder is emptied first, or successive times would pile up.
        timeBuilder.setLength(0);
        return hours > 0
                ? timeFormatter.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds).toString()
                : timeFormatter.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
    }

    @Override
    public void dismiss() {
        // The error path and the error dialog's dismiss listener can both land here. A fragment
        // that is no longer added is left alone.
        if (this.isAdded()) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (this.isAdded()) {
            try {
                super.dismissAllowingStateLoss();
            } catch (Throwable ignored) { }
        }
    }

    private Intent createOpenFileIntent(PackageManager pm, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(filePath);
        intent.setDataAndType(getFileUri(file, getActivity()), "audio/*");
        if (intent.resolveActivity(pm) == null)
            intent.setDataAndType(getFileUri(file, getActivity()), "*/*");
        intent.setFlags(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Intent.FLAG_ACTIVITY_NEW_DOCUMENT : Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private Uri albumArtUri(long albumId){
        return ContentUris.withAppendedId(albumArtUri, albumId);
    }

    private static Uri getFileUri(File file, Context context) {
        if (file != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
                return Uri.fromFile(file);
            String packageName = context.getApplicationContext().getPackageName();
            return FileProvider.getUriForFile(context, packageName + ".fileprovider", file);
        } else return null;
    }

    /**
     * The error dialog is built on the activity, so it stays up after this fragment is dismissed
     * in finally, which runs on every path. If building or showing it fails, a toast shows the
     * same message through the stored context.
     */
    private void showErrorDialog() {
        try {
            PackageManager pm = this.getActivity().getPackageManager();
            final Intent openIntent = createOpenFileIntent(pm, filePath);
            if (errorDialog != null) {
                // The old dialog's listener is cleared so dismissing it does not call back into
                // this fragment.
                errorDialog.setOnDismissListener(null);
                errorDialog.dismiss();
            }
            errorDialog = new AlertDialog.Builder(getActivity(), AppTheme.MpTheme)
                    .setMessage(getString(StringRes.mp_error_playing_music_message))
                    .setTitle(null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            if (openIntent != null && context != null) {
                                if (openIntent.resolveActivity(pm) != null)
                                    context.startActivity(Intent.createChooser(openIntent, context.getString(StringRes.mp_open_with)));
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        // The button only closes the dialog; its dismiss listener then dismisses
                        // the fragment.
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {

                        }
                    })
                    .create();
            errorDialog.setOnDismissListener(new AlertDialog.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    PlayerDialogFragment.this.dismissAllowingStateLoss();
                }
            });
            errorDialog.show();
        } catch (Throwable ignored) {
            if(context != null)
                Toast.makeText(context.getApplicationContext(), context.getString(StringRes.mp_error_playing_music_message), Toast.LENGTH_SHORT).show();
        }finally {
            this.dismissAllowingStateLoss();
        }
    }

    /**
     * activity is kept as context for the error toast and chooser, which can run after the
     * fragment has detached. context is set only here, so a fragment recreated by the system has
     * it null, and those paths skip it.
     */
    private static PlayerDialogFragment newInstance(Activity activity, Uri uri) {
        if ( activity == null ) {
            throw new IllegalArgumentException();
        }

        PlayerDialogFragment musicPlayerFragment = new PlayerDialogFragment();
        musicPlayerFragment.setContext(activity);

        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_FILE_URI, uri);

        musicPlayerFragment.setArguments(arguments );
        musicPlayerFragment.setStyle(DialogFragment.STYLE_NO_TITLE, AppTheme.MpTheme);

        FragmentManager manager = activity.getFragmentManager();

        // Only one player exists at a time: any fragment already under TAG is dismissed and
        // removed first.
        dismissExisting(manager);

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add( musicPlayerFragment, TAG );
        // Lets the player be shown even after the activity has saved its state.
        transaction.commitAllowingStateLoss();

        return musicPlayerFragment;
    }

    private static void dismissExisting(FragmentManager fragmentManager) {
        Fragment dialogFragment = fragmentManager.findFragmentByTag( TAG );

        if (dialogFragment != null) {
            ((DialogFragment)dialogFragment).dismiss();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(dialogFragment);
            ft.commit();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static PlayerDialogFragment newInstance(Activity activity, String filePath) {
        // A null path is passed on as a null Uri.
        return newInstance(activity, filePath == null ? null : Uri.fromFile(new File(filePath)));
    }

    private void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reset so that a recreated fragment also starts playback on its first resume. The
        // formatter is created here, before onResume can post progressUpdater, which needs it.
        firstResume = true;
        timeBuilder = new StringBuilder();
        timeFormatter = new Formatter(timeBuilder, Locale.US);
        loadTrackInfo();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player stays at its end. Under MediaPlayer's state rules, the next start plays from
        // the beginning.
        pausePlayback(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        Uri fileUri = arguments.getParcelable(ARG_FILE_URI);
        filePath = FileUtils.getFilePath(getActivity(), fileUri);
        // From here on filePath is non-empty; a Uri that resolves to no path fails creation with
        // an exception.
        if (TextUtils.isEmpty(filePath)) {
            throw new IllegalArgumentException("file uri should not be null");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.mp_player_dialog, container, false);
        albumArtView = view.findViewById(LayoutIds.album_art);
        titleView = view.findViewById(LayoutIds.title);
        artistView = view.findViewById(LayoutIds.artist);
        playButton = view.findViewById(LayoutIds.play);
        playIcon = view.findViewById(LayoutIds.play_icon);
        seekBar = view.findViewById(LayoutIds.seek_bar);
        timeView = view.findViewById(LayoutIds.time_progress);

        // audioManager must exist before startPlayback or pausePlayback runs, since both use it
        // without a null check.
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        seekBar.setOnSeekBarChangeListener(seekBarListener);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void onResume() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // The dialog window is forced to full width and 114 dp height on every resume.
                int dpsHeight = 114;
                int pxHeight = (int)dpToPx(dpsHeight, getActivity());
                if (params == null) {
                    params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, pxHeight);
                }
                else {
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = pxHeight;
                }
                window.setAttributes(params);
            }
        }
        // Only the first resume starts playback, and it does not force focus. After onStop has
        // paused playback, the user must tap play.
        if (firstResume) {
            startPlayback(false);
            firstResume = false;
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses playback and gives up audio focus.
        pausePlayback(true);
    }

}
