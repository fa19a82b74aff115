/*
 * Shows a single prompt that sends the user to an external app to choose a video or audio file,
 * then reports the chosen file's local path to the host. newInstance stores the media type,
 * onCreate reads it back, and onCreateView turns it into a MIME filter and hint text. A tap
 * launches the picker, and onActivityResult resolves the returned URI to a path and checks that
 * the file exists. For audio, notifyMediaSelected may show a note instead of forwarding the path.
 * Multi-select is not supported, so the base class creates no options menu here.
 */
package app.mediapicker.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.common.util.file.FileUtils;
import app.media.picker.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import java.io.File;

public class BrowseFileFragment extends BaseMediaFragment {

    FrameLayout selectFileView;

    /**
     * The type of this fragment
     */
    private int mediaType;

    /**
     * Standard MimeType for selected type
     */
    private String mimeType;

    /**
     * One request code serves video and audio picks alike.
     */
    private static final int REQUEST_PICK_FILE = 100;

    /**
     * Relies on mimeType having been set by onCreateView; this is only reached from the click
     * listener installed there, so the view already exists.
     */
    private void launchFilePicker() {
        Intent intent;

        intent = FileUtils.createGetContentIntent();
        intent.setType(mimeType);

        Intent intentChooser = Intent.createChooser(intent, getString(StringIds.mpick_pick_file));

        try {
            startActivityForResult(intentChooser, REQUEST_PICK_FILE);
        } catch (ActivityNotFoundException ex) {
            // Without a chooser target, falls back to picking from the MediaStore collection:
            // video for type 0, audio for any other type.
            Uri collection = mediaType == 0
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            intent = new Intent(Intent.ACTION_PICK, collection);
            // If no app handles this fallback either, the tap simply has no effect.
            try {
                startActivityForResult(intent, REQUEST_PICK_FILE);
            } catch (ActivityNotFoundException ignored) {

            }
        }
    }

    /**
     * The type goes into the arguments rather than a field so that onCreate can read it back.
     */
    public static BrowseFileFragment newInstance(int mediaType) {
        BrowseFileFragment fragment = new BrowseFileFragment();

        Bundle args = new Bundle();
        args.putInt("ARG_MEDIA_TYPE", mediaType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments that newInstance sets; -1 is stored when the key is missing and
        // is later rejected by onCreateView.
        mediaType = getArguments().getInt("ARG_MEDIA_TYPE", -1);
    }

    @Override
    public boolean supportsMultiSelect() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.mpick_fragment_browse, container, false);

        selectFileView = view.findViewById(ViewIds.select_file);

        String type;
        // Only 0 (video) and 1 (audio) are accepted; any other value throws here, before the view
        // is returned.
        switch (mediaType) {
            case 0:
                mimeType = "video/*";
                type = getString(StringIds.mpick_browser_video);
                break;
            case 1:
                // Audio picks accept any MIME type; notifyMediaSelected then checks the chosen
                // file when the type is audio.
                mimeType = "*/*";
                type = getString(StringIds.mpick_browser_audio);
                break;
            default: throw new IllegalArgumentException(mediaType + " is unknown data type");
        }

        ((TextView) view.findViewById(ViewIds.browsing_hint))
                .setText(getString(StringIds.mpick_open_browse_hint, type.toLowerCase()));

        selectFileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchFilePicker();
            }
        });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_PICK_FILE:
                // Cancelled picks and results without a data URI are ignored with no message.
                if  (resultCode == Activity.RESULT_OK && data.getData() != null) {
                    Uri filePath = data.getData();
                    String path = FileUtils.getPathFromUri(getActivity(), filePath);
                    // A msgId of 0 means success or nothing to report; otherwise it holds the
                    // string shown in the toast.
                    int msgId = 0;
                    if (!TextUtils.isEmpty(path)) {
                        if (new File(path).exists()) {
                            notifyMediaSelected(path);
                        } else {
                            msgId = StringIds.mpick_file_not_found;
                        }
                    } else {
                        msgId = StringIds.mpick_invalid_path;
                    }
                    if (msgId != 0) {
                        showToast(msgId);
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Uses the application context and centres the toast; it needs the fragment to be attached,
     * because getActivity is dereferenced.
     */
    private void showToast(int messageId) {
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), messageId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void notifyMediaSelected(String... paths) {
        // Only the first path is checked. For audio, when FileUtils reports a file type other than
        // 2 and a non-empty MIME type, a note dialog is shown and the host is not notified; in
        // every other case the paths are forwarded.
        if (mediaType == 1
                && FileUtils.getFileType(paths[0]) != 2
                && !TextUtils.isEmpty(FileUtils.getMimeType(paths[0]))) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                    android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            builder.setTitle(getString(StringIds.mpick_note));
            builder.setMessage(getString(StringIds.mpick_invalid_audio_type_message));
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int arg1) {
                }
            });
            builder.setCancelable(true);
            builder.create().show();
        } else {
            super.notifyMediaSelected(paths);
        }
    }
}
