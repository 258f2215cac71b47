/*
 * Describes a version-update check result and makes it Parcelable so it can travel between Android
 * components. It holds a new-edition flag, a nested NewEditionInfo with the details, and an
 * isNoRecordOperation flag. Both classes write and read their fields in a fixed order through
 * writeToParcel and a protected Parcel constructor, which their CREATORs call.
 */
package com.talveren.greemall2.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CheckVersionUpdateResponse implements Parcelable {

    /**
     * Rebuilds instances from a Parcel via the protected constructor; Android looks up this static
     * field by name when unparcelling.
     */
    public static final Creator<CheckVersionUpdateResponse> CREATOR = new Creator<CheckVersionUpdateResponse>() {
        @Override
        public CheckVersionUpdateResponse createFromParcel(Parcel in) {
            return new CheckVersionUpdateResponse(in);
        }

        @Override
        public CheckVersionUpdateResponse[] newArray(int size) {
            return new CheckVersionUpdateResponse[size];
        }
    };
    private boolean newEdition;
    private boolean isNoRecordOperation;
    private NewEditionInfo newEditionInfo;

    /**
     * Reads in exactly the order writeToParcel writes. Reordering either side misreads every later
     * field. Booleans travel as bytes, and any non-zero byte reads as true.
     */
    protected CheckVersionUpdateResponse(Parcel in) {
        newEdition = in.readByte() != 0;
        newEditionInfo = in.readParcelable(NewEditionInfo.class.getClassLoader());
        isNoRecordOperation = in.readByte() != 0;
    }

    public NewEditionInfo getNewEditionInfo() {
        return newEditionInfo;
    }

    public boolean isNewEdition() {
        return newEdition;
    }

    public boolean isNoRecordOperation() {
        return isNoRecordOperation;
    }

    public void setNoRecordOperation(boolean noRecordOperation) {
        isNoRecordOperation = noRecordOperation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (newEdition ? 1 : 0));
        // Written with its class name so that readParcelable can locate NewEditionInfo's CREATOR
        // through the given class loader.
        dest.writeParcelable(newEditionInfo, flags);
        dest.writeByte((byte) (isNoRecordOperation ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class NewEditionInfo implements Parcelable {

        public static final Creator<NewEditionInfo> CREATOR = new Creator<NewEditionInfo>() {
            @Override
            public NewEditionInfo createFromParcel(Parcel in) {
                return new NewEditionInfo(in);
            }

            @Override
            public NewEditionInfo[] newArray(int size) {
                return new NewEditionInfo[size];
            }
        };
        private int appType;
        private int updateType;
        private String editionNumber;
        private String androidUrl;
        private String hintWords;

        /**
         * Reads the two ints and then the three strings, in the same order as writeToParcel below.
         */
        protected NewEditionInfo(Parcel in) {
            appType = in.readInt();
            updateType = in.readInt();
            editionNumber = in.readString();
            androidUrl = in.readString();
            hintWords = in.readString();
        }

        public String getAndroidUrl() {
            return androidUrl;
        }

        public int getAppType() {
            return appType;
        }

        /**
         * Replaces a null or empty edition number with "", so callers never get null.
         */
        public String getEditionNumber() {
            return TextUtils.isEmpty(editionNumber) ? "" : editionNumber;
        }

        public String getHintWords() {
            return hintWords;
        }

        public int getUpdateType() {
            return updateType;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(appType);
            dest.writeInt(updateType);
            dest.writeString(editionNumber);
            dest.writeString(androidUrl);
            dest.writeString(hintWords);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
