/*
 * Models a "can join" group-buying response: result and message wrap a TeamBuyCanJoinBean, which
 * holds totals and a list of open groups. Each group is a TeamBuyJoinPersonBean with its own list
 * of UserProfile members. Both nested beans and UserProfile implement Parcelable so they can
 * travel through Android Parcels, and each writes its fields in the same order its Parcel
 * constructor reads them. serverTime is stored once on TeamBuyCanJoinBean and copied into every
 * group when the list is fetched, so each group carries the same serverTime next to its own
 * finishTime.
 */
package com.talveren.greemall2.bean.response.group_join;

import android.os.Parcel;
import android.os.Parcelable;

import com.talveren.greemall2.utils.TimeUtils;

import java.util.List;

/**
 * 可参与的拼团响应实体
 */
public class TeamBuyCanJoinResponse {

    private String message;
    private int result;
    private TeamBuyCanJoinBean teamBuyCanJoinBean;

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public TeamBuyCanJoinBean getTeamBuyCanJoinBean() {
        return teamBuyCanJoinBean;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTeamBuyCanJoinBean(TeamBuyCanJoinBean teamBuyCanJoinBean) {
        this.teamBuyCanJoinBean = teamBuyCanJoinBean;
    }

    /**
     * Its only constructor is the protected Parcel one, so outside this package and its subclasses
     * an instance comes from CREATOR rather than from new.
     */
    public static class TeamBuyCanJoinBean implements Parcelable {

        private int totalPeopleNum;
        private int groupBuyingNum;
        private List<TeamBuyJoinPersonBean> list;
        private String serverTime;

        /**
         * Reads fields in exactly the order writeToParcel writes them: two ints, the typed list,
         * then the string. Changing one side without the other shifts every later value.
         */
        protected TeamBuyCanJoinBean(Parcel in) {
            totalPeopleNum = in.readInt();
            groupBuyingNum = in.readInt();
            // createTypedArrayList returns null when writeTypedList was given a null list, so a
            // null list survives the round trip.
            list = in.createTypedArrayList(TeamBuyJoinPersonBean.CREATOR);
            serverTime = in.readString();
        }

        public int getGroupBuyingNum() {
            return groupBuyingNum;
        }

        public String getServerTime() {
            return serverTime;
        }

        /**
         * On each call, writes this object's serverTime onto every group, overwriting any
         * serverTime a group already held. It returns the same list instance, not a copy. A null
         * list comes back as null without error. For example, serverTime "X" with two groups
         * leaves both groups holding "X".
         */
        public List<TeamBuyJoinPersonBean> getTeamBuyJoinPersonBeans() {
            if (list != null) {
                for (TeamBuyJoinPersonBean bean : list) {
                    bean.setServerTime(serverTime);
                }
            }
            return list;
        }

        public int getTotalPeopleNum() {
            return totalPeopleNum;
        }

        public void setGroupBuyingNum(int groupBuyingNum) {
            this.groupBuyingNum = groupBuyingNum;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        /**
         * Stores the list as given. The groups receive serverTime only when
         * getTeamBuyJoinPersonBeans is called later.
         */
        public void setTeamBuyJoinPersonBeans(List<TeamBuyJoinPersonBean> list) {
            this.list = list;
        }

        public void setTotalPeopleNum(int totalPeopleNum) {
            this.totalPeopleNum = totalPeopleNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.totalPeopleNum);
            dest.writeInt(this.groupBuyingNum);
            // Written between the two ints and serverTime, and the Parcel constructor relies on
            // that position.
            dest.writeTypedList(this.list);
            dest.writeString(this.serverTime);
        }

        /**
         * Parcel reading code uses this to rebuild the bean; newArray only allocates an empty
         * array of the given size.
         */
        public static final Creator<TeamBuyCanJoinBean> CREATOR = new Creator<TeamBuyCanJoinBean>() {
            @Override
            public TeamBuyCanJoinBean createFromParcel(Parcel in) {
                return new TeamBuyCanJoinBean(in);
            }

            @Override
            public TeamBuyCanJoinBean[] newArray(int size) {
                return new TeamBuyCanJoinBean[size];
            }
        };
    }

    /**
     * Has a public no-arg constructor, so unlike TeamBuyCanJoinBean, code can build a group
     * directly.
     */
    public static class TeamBuyJoinPersonBean implements Parcelable {
        public TeamBuyJoinPersonBean() {
        }

        private String finishTime;
        private String groupBuyingCode;
        private int peopleNumber;
        private int remainingPeopleNumber;
        private List<UserProfile> userProfileList;
        /**
         * Set from the enclosing TeamBuyCanJoinBean each time that bean's list getter runs, which
         * replaces any earlier value.
         */
        private String serverTime;

        /**
         * Read order mirrors writeToParcel: two strings, two ints, the UserProfile list, then
         * serverTime.
         */
        protected TeamBuyJoinPersonBean(Parcel in) {
            finishTime = in.readString();
            groupBuyingCode = in.readString();
            peopleNumber = in.readInt();
            remainingPeopleNumber = in.readInt();
            userProfileList = in.createTypedArrayList(UserProfile.CREATOR);
            serverTime = in.readString();
        }

        /**
         * Accepts finishTime either as a plain number string, for example "12345" gives 12345, or
         * as any text that Long.parseLong rejects. A null value also throws NumberFormatException
         * and goes to TimeUtils.parseTime.
         */
        public long getFinishTime() {
            try {
                return Long.parseLong(finishTime);
            } catch (Exception e) {
                return TimeUtils.parseTime(finishTime);
            }
        }

        /**
         * Returns the raw text, without the numeric parsing that getFinishTime applies.
         */
        public String getFinishTimeStr() {
            return finishTime;
        }

        public String getGroupBuyingCode() {
            return groupBuyingCode;
        }

        public int getPeopleNumber() {
            return peopleNumber;
        }

        public int getRemainingPeopleNumber() {
            return remainingPeopleNumber;
        }

        public String getServerTime() {
            return serverTime;
        }

        public List<UserProfile> getUserProfiles() {
            return userProfileList;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setGroupBuyingCode(String groupBuyingCode) {
            this.groupBuyingCode = groupBuyingCode;
        }

        public void setPeopleNumber(int peopleNumber) {
            this.peopleNumber = peopleNumber;
        }

        public void setRemainingPeopleNumber(int remainingPeopleNumber) {
            this.remainingPeopleNumber = remainingPeopleNumber;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        public void setUserProfiles(List<UserProfile> userProfileList) {
            this.userProfileList = userProfileList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must stay in step with the Parcel constructor above.
            dest.writeString(this.finishTime);
            dest.writeString(this.groupBuyingCode);
            dest.writeInt(this.peopleNumber);
            dest.writeInt(this.remainingPeopleNumber);
            dest.writeTypedList(this.userProfileList);
            dest.writeString(this.serverTime);
        }

        public static final Creator<TeamBuyJoinPersonBean> CREATOR = new Creator<TeamBuyJoinPersonBean>() {
            @Override
            public TeamBuyJoinPersonBean createFromParcel(Parcel in) {
                return new TeamBuyJoinPersonBean(in);
            }

            @Override
            public TeamBuyJoinPersonBean[] newArray(int size) {
                return new TeamBuyJoinPersonBean[size];
            }
        };

        /**
         * Represents one member of a group. The field comment marks leader as 1 for the group
         * leader, and isLeader checks for exactly 1.
         */
        public static class UserProfile implements Parcelable {

            public UserProfile() {
            }

            private long userId;
            private String userNickName;
            private String userProfile;
            private int leader; //是否是领头人 1:是

            /**
             * Reads a long, two strings and an int, the same sequence that writeToParcel writes.
             */
            protected UserProfile(Parcel in) {
                userId = in.readLong();
                userNickName = in.readString();
                userProfile = in.readString();
                leader = in.readInt();
            }

            public int getLeader() {
                return leader;
            }

            public long getUserId() {
                return userId;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public String getUserProfile() {
                return userProfile;
            }

            public boolean isLeader() {
                // Only 1 counts as leader; 0, 2 or any other value reads as not leader.
                return leader == 1;
            }

            public void setLeader(int leader) {
                this.leader = leader;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public void setUserProfile(String userProfile) {
                this.userProfile = userProfile;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.userId);
                dest.writeString(this.userNickName);
                dest.writeString(this.userProfile);
                dest.writeInt(this.leader);
            }

            /**
             * Declared with Parcelable.Creator, while the other two CREATORs use the short name
             * Creator. Both names resolve to the same nested interface, which each class inherits
             * from Parcelable.
             */
            public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {
                @Override
                public UserProfile createFromParcel(Parcel source) {
                    return new UserProfile(source);
                }

                @Override
                public UserProfile[] newArray(int size) {
                    return new UserProfile[size];
                }
            };
        }
    }
}
