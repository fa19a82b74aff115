/*
 * Holds the probed details of one media file as text fields filled by the parser; only path is set
 * at construction.
 */
package app.command;

public class MediaInfo
{
	// Properties
	public String path;
	public String durationText;
	public String videoCodec;
	public String videoResolution;
	public String videoBitrate;
	public String videoFps;
	public String audioCodec;
	public String audioSampleRate;
	public String audioChannels;
	public String audioBitrate;
	public String rotation;
	/**
	 * -1 when the duration text could not be parsed, 0 when no duration line was seen.
	 */
	public long durationMs;

	public MediaInfo(final String path)
	{
		this.path = path;
	}

	public boolean hasVideo()
	{
		// videoFps is not considered.
		return videoCodec != null || videoResolution != null || videoBitrate != null;
	}

	public boolean hasAudio()
	{
		return audioCodec != null || audioBitrate != null || audioSampleRate != null || audioChannels != null;
	}
};
