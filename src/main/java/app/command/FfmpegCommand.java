/*
 * Assembles an ordered list of command-line arguments for ffmpeg through a fluent Builder and
 * carries the finished list between Android components as a Parcelable. Builder methods append to
 * one list in call order, so callers must add inputs, options and the output in the order ffmpeg
 * expects. build() hands that same list to the new command. writeToParcel and the Parcel
 * constructor write and read it as a string list, keeping the order.
 */
package app.command;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FfmpegCommand implements Parcelable {

    private List<String> arguments;

    private FfmpegCommand(List<String> arguments) {
        this.arguments = arguments;
    }

    protected FfmpegCommand(Parcel in) {
        arguments = in.createStringArrayList();
    }

    public static final Creator<FfmpegCommand> CREATOR = new Creator<FfmpegCommand>() {
        @Override
        public FfmpegCommand createFromParcel(Parcel in) {
            return new FfmpegCommand(in);
        }

        @Override
        public FfmpegCommand[] newArray(int size) {
            return new FfmpegCommand[size];
        }
    };

    public static class Builder {
        private List<String> arguments = new ArrayList<>();

        public Builder() {
            // Start with empty arguments
        }

        /**
         * Appends "-y" and "-threads" with the processor count; on 8 cores, for example, the list
         * gains "-y", "-threads", "8".
         */
        public Builder withDefaults() {
            int cores = Runtime.getRuntime().availableProcessors();

            addFlag("-y");
            addOption("-threads", "" + cores);
            return this;
        }

        public Builder addRaw(String raw) {
            if (raw != null) {
                arguments.add(raw.trim());
            }
            return this;
        }

        public Builder addFlag(String flag) {
            if (flag != null) {
                // A missing dash is added, so "y" becomes "-y" while "-threads" stays as it is;
                // the dash check runs before trimming.
                if (!flag.startsWith("-")) {
                    flag = "-" + flag;
                }
                arguments.add(flag.trim());
            }
            return this;
        }

        public Builder addOption(String key, String value) {
            if (key != null) {
                if (!key.startsWith("-")) {
                    key = "-" + key;
                }
                arguments.add(key.trim());
                // A null value is still appended as a null entry, so each key is followed by
                // exactly one element.
                arguments.add(value == null ? null : value.trim());
            }
            return this;
        }

        /**
         * Convenience method for adding metadata
         * 
         * @param author Author name
         */
        public Builder withMetadata(String title, String author, String album) {
            // Each pair is added as "-metadata key=value"; a null argument becomes the text "null"
            // through string concatenation.
            this.addOption("-metadata", "title=" + title);
            this.addOption("-metadata", "artist=" + author);
            this.addOption("-metadata", "album=" + album);
            return this;
        }

        /**
         * Every caller passes the file to write, last, so the path goes in as is, with no "-i".
         * When experimental is set, "-strict experimental" is added ahead of the path.
         */
        public Builder addOutput(String outputPath, boolean experimental) {
            if (experimental)
                this.addOption("-strict", "experimental");
            return this.addRaw(outputPath);
        }

        /**
         * The command keeps the builder's own list rather than a copy, so appending to this
         * builder after build() also changes the arguments of the command already built.
         */
        public FfmpegCommand build() {
            return new FfmpegCommand(arguments);
        }
    }

    public List<String> getArguments() {
        return arguments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(arguments);
    }
}
