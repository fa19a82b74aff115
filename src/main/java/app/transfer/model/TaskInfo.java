/*
 * Carries the state of one command-running task and flattens it to an Android Parcel and back.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. Status
 * travels as its enum ordinal, with -1 standing for null.
 */
package app.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.command.FfmpegCommand;

public class TaskInfo implements Parcelable {


    public TaskStatus status;
    public String outputPath;
    public FfmpegCommand command;
    public int duration;
    public int progress;
    public String displayName;
    public int index;


    public TaskInfo(){}

    protected TaskInfo(Parcel in) {
        // FfmpegCommand's class loader lets the nested Parcelable be recreated. A null command is
        // written as null and is read back as null.
        command = in.readParcelable(FfmpegCommand.class.getClassLoader());
        outputPath = in.readString();
        duration = in.readInt();
        progress = in.readInt();
        displayName = in.readString();
        index = in.readInt();
        int statusOrdinal = in.readInt();
        // An ordinal outside 0 to 5 makes the values() lookup throw
        // ArrayIndexOutOfBoundsException.
        status = statusOrdinal == -1 ? null : TaskStatus.values()[statusOrdinal];
    }

    /**
     * Parcel readers look up this public static CREATOR to rebuild TaskInfo objects and arrays.
     */
    public static final Creator<TaskInfo> CREATOR = new Creator<TaskInfo>() {
        @Override
        public TaskInfo createFromParcel(Parcel in) {
            return new TaskInfo(in);
        }

        @Override
        public TaskInfo[] newArray(int size) {
            return new TaskInfo[size];
        }
    };
    /**
     * Fills only the four given fields, so status stays null and progress and index stay 0.
     */
    public static TaskInfo create(FfmpegCommand command, String outputPath,
                                  int duration, String displayName){
        TaskInfo t = new TaskInfo();
        t.command = command;
        t.outputPath = outputPath;
        t.duration = duration;
        t.displayName = displayName;
        return t;
    }

    /**
     * Shallow copy: command is the same FfmpegCommand instance as the source. A null input gives
     * null.
     */
    public static TaskInfo copy(TaskInfo info){
        if(info == null) return null;
        TaskInfo copy = new TaskInfo();
        copy.status = info.status;
        copy.duration = info.duration;
        copy.progress = info.progress;
        copy.index = info.index;
        copy.command = info.command;
        copy.outputPath = info.outputPath;
        copy.displayName = info.displayName;
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in TaskInfo(Parcel); swapping two writes would
        // place values in the wrong fields on read.
        dest.writeParcelable(command, flags);
        dest.writeString(outputPath);
        dest.writeInt(duration);
        dest.writeInt(progress);
        dest.writeString(displayName);
        dest.writeInt(index);
        dest.writeInt(status == null ? -1 : status.ordinal());
    }

    /**
     * Parcels store these by ordinal, so reordering or inserting constants changes what a stored
     * number means; RUNNING is 4 now.
     */
    public enum TaskStatus{
        SUCCESS,FAIL,NO_LEFT_SPACE_ERROR,CANCEL,RUNNING,PENDING
    }

}
