/*
 * Parcelable holder for one picture: a path string, a Uri and a selected flag. writeToParcel
 * writes path, uri and selected in that order, and the Parcel constructor reads them back in the
 * same order, which CREATOR relies on to rebuild instances.
 */
package com.talveren.greemall2.widget.pictureselector;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class PictureBean implements Parcelable {
    private String path;
    private boolean selected;
    private Uri uri;

    public String getPath() {
        // Never returns null: an unset path reads as an empty string.
        return path == null ? "" : path;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeParcelable(this.uri, flags);
        // The boolean travels as one byte, 1 or 0; the reading constructor treats any nonzero byte
        // as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public PictureBean() {
    }

    protected PictureBean(Parcel in) {
        this.path = in.readString();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PictureBean> CREATOR = new Parcelable.Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel source) {
            return new PictureBean(source);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };
}
