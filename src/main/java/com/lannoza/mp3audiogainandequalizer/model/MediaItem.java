/*
 * Holds what the app keeps about one scanned audio file: path, display title, sample rate, bitrate
 * and duration. fromScannedFile builds an instance from a MediaInfo result by passing each value
 * through its setter. It takes the title from a media-store lookup in MediaUtils rather than from
 * the scan.
 */
package com.lannoza.mp3audiogainandequalizer.model;

import android.content.Context;
import android.text.TextUtils;

import app.command.MediaInfo;
import com.lannoza.mp3audiogainandequalizer.util.MediaUtils;

import java.io.File;

import app.io.file.util.FileUtils;

public class MediaItem {

    private String path;
    private String title;
    private String sampleRate;
    private String bitrate;
    private long duration;

    /**
     * Returns null for a null scan result. The title lookup needs a Context: with a null one
     * MediaUtils returns the path itself as the title, and a path it cannot look up falls back to
     * the file's display name.
     */
    public static MediaItem fromScannedFile(Context context, MediaInfo mediaInfo) {

        if(mediaInfo == null) {
            return null;
        }

        MediaItem mediaItem = new MediaItem();
        mediaItem.setPath(mediaInfo.path);
        mediaItem.setTitle(MediaUtils.getMediaTitle(context, mediaInfo.path));
        mediaItem.setDuration(mediaInfo.durationMs);
        mediaItem.setBitrate(mediaInfo.audioBitrate);
        mediaItem.setEncoding(mediaInfo.audioCodec);
        mediaItem.setDuration(mediaInfo.durationMs);
        mediaItem.setDurationText(mediaInfo.durationText);
        mediaItem.setSampleRate(mediaInfo.audioSampleRate);
        mediaItem.setChannels(mediaInfo.audioChannels);
        String fileNameWithoutExtension = FileUtils.getBaseName(mediaInfo.path);
        fileNameWithoutExtension = !TextUtils.isEmpty(fileNameWithoutExtension) ? fileNameWithoutExtension.length() > 1 ? fileNameWithoutExtension.substring(1) : fileNameWithoutExtension : fileNameWithoutExtension;
        mediaItem.setFileName(fileNameWithoutExtension);
        mediaItem.setSize(new File(mediaInfo.path).length());

        return mediaItem;
    }

    public String getTitle() {
        return title;
    }

    public void setSampleRate(String sampleRate) {
        // A null value and the text "null" in any letter case are both stored as an empty string,
        // so getSampleRate never returns null once this setter has run.
        if(sampleRate == null || sampleRate.equalsIgnoreCase("null")) {
            sampleRate = "";
        }
        this.sampleRate = sampleRate;
    }

    public String getSampleRate() {
        return sampleRate;
    }

    public void setSize(long size) {
    }

    public void setChannels(String channels) {
        if(channels != null) {
            channels.equalsIgnoreCase("null");
        }
    }

    public long getDuration() {
        return duration;
    }

    public void setEncoding(String encoding) {
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getBitrate() {
        return bitrate;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setBitrate(String bitrate) {
        // Only a real null becomes an empty string here; unlike setSampleRate, the text "null" is
        // kept as given.
        if(bitrate == null) {
            bitrate = "";
        }
        this.bitrate = bitrate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setDurationText(String durationText) {
    }

    public void setFileName(String fileName) {
        if(fileName != null) {
            fileName.equalsIgnoreCase("null");
        }
    }

}
