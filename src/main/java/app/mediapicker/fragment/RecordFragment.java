/*
 * Shows a single record button that launches a sound recorder or a video camera app through a
 * chooser, depending on the media type argument. It then turns the returned content URI into a
 * file path and reports that path as the selected media. newInstance passes the type, onCreate
 * reads it back, and onCreateView uses it to pick the hint, the icon and the click action. Request
 * codes 120 and 121 tie each launch to onActivityResult, which handles both in the same way.
 */
package app.mediapicker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.util.file.FileUtils;
import app.res.DrawableIds;
import app.mediapicker.core.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

public class RecordFragment extends BaseMediaFragment {

  // 1 is the audio media type, anything else records video
  private int mediaType = -1;

  /**
   * The type is stored in the arguments, which the framework keeps when it re-creates the
   * fragment, and onCreate reads it from there.
   */
  public static RecordFragment newInstance(int mediaType) {
    RecordFragment fragment = new RecordFragment();
    Bundle args = new Bundle();

    args.putInt("ARG_MEDIA_TYPE", mediaType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      // Stays -1 when missing, which onCreateView treats as video.
      mediaType = args.getInt("ARG_MEDIA_TYPE", -1);
    }
  }

  @Override public boolean supportsMultiSelect() {
    return false;
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(LayoutIds.mpick_fragment_record, container, false);
    FrameLayout recordLayout = rootView.findViewById(ViewIds.record);
    TextView recordHint = rootView.findViewById(ViewIds.record_hint);
    ImageView recordIcon = rootView.findViewById(ViewIds.record_icon);

    // Type 1 picks the audio hint and icon; any other value, including -1, picks the video ones.
    recordHint.setText(getString(mediaType == 1
        ? StringIds.mpick_audio_record_hint : StringIds.mpick_capture_video_hint));
    recordIcon.setImageResource(
        mediaType == 1 ? DrawableIds.existed_mic_icon :
            DrawableIds.existed_cam_icon);
    recordLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (mediaType == 1) {
          launchSoundRecorder();
        } else {
          captureVideo();
        }
      }
    });
    return rootView;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // 120: video capture, 121: sound recorder
      case 120:
      case 121:
        // A cancelled capture or one without data sends nothing, and neither does a URI whose path
        // cannot be resolved.
        if (resultCode == Activity.RESULT_OK && data != null) {
          String path = FileUtils.getPath(getActivity(), data.getData());
          if (!TextUtils.isEmpty(path)) {
            notifyMediaSelected(path);
          }
        }
        break;
      default:
        break;
    }
  }

  private void captureVideo() {
    Intent captureVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    // If no app can handle the capture intent, nothing is started and the tap is ignored.
    if (captureVideo.resolveActivity(getActivity().getPackageManager()) != null) {
      startActivityForResult(
          Intent.createChooser(captureVideo, getString(StringIds.mpick_capture_share_title)),
          120);
    }
  }

  private void launchSoundRecorder() {
    Intent captureAudio = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
    // Same check as captureVideo, for the sound recorder intent with request code 121.
    if (captureAudio.resolveActivity(getActivity().getPackageManager()) != null) {
      startActivityForResult(
          Intent.createChooser(captureAudio, getString(StringIds.mpick_capture_share_title)),
          121);
    }
  }
}
