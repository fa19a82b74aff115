/*
 * Holds the outcome of a confirmed export dialog: the full path, title, artist, album, and the
 * bare file name with extension. It can be passed through a Parcel.
 */
package com.galvolix.savefiledialog;

import android.os.Parcel;
import android.os.Parcelable;

/** Result returned when the user confirms the export dialog. */
public class ExportResult implements Parcelable {
    public String filePath;
    public String title;
    public String artist;
    public String album;
    public String fileName;

    protected ExportResult(Parcel in) {
        this.filePath = in.readString();
        this.title = in.readString();
        this.artist = in.readString();
        this.album = in.readString();
        this.fileName = in.readString();
    }

    /**
     * Null metadata becomes "", while filePath and fileName are stored as given.
     */
    public ExportResult(String filePath, String title, String artist, String album, String fileName) {
        this.filePath = filePath;
        this.title = title != null ? title : "";
        this.artist = artist != null ? artist : "";
        this.album = album != null ? album : "";
        this.fileName = fileName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, field by field.
        dest.writeString(this.filePath);
        dest.writeString(this.title);
        dest.writeString(this.artist);
        dest.writeString(this.album);
        dest.writeString(this.fileName);
    }

    /**
     * Used by Parcelable to rebuild instances through the Parcel constructor.
     */
    public static final Creator<ExportResult> CREATOR = new Creator<ExportResult>() {
        @Override
        public ExportResult createFromParcel(Parcel in) {
            return new ExportResult(in);
        }

        @Override
        public ExportResult[] newArray(int size) {
            return new ExportResult[size];
        }
    };
}
