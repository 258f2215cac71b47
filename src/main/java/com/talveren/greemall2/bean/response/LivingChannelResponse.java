/*
 * Groups rooms into three sets. Rooms that have not started and rooms that are open are plain
 * lists, while ended rooms are wrapped in a bean that holds a records list. A top-level nowTime
 * sits beside a per-room nowTime, and only the per-room one has a setter, so the shared time can
 * be copied onto each room.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class LivingChannelResponse {
    private EndLivingRoomsBean endLivingRooms;
    private List<LivingRoomsBean> notStartLivingRooms;
    /**
     * nowTime and startTime are longs, and this class does not fix their unit, so any comparison
     * must use values in the same unit.
     */
    private long nowTime;
    private List<LivingRoomsBean> openingLivingRooms;

    public EndLivingRoomsBean getEndLivingRooms() {
        return endLivingRooms;
    }

    public List<LivingRoomsBean> getNotStartLivingRooms() {
        return notStartLivingRooms;
    }

    public long getNowTime() {
        return nowTime;
    }

    public List<LivingRoomsBean> getOpeningLivingRooms() {
        return openingLivingRooms;
    }

    /**
     * Ended rooms sit one level deeper than the other two sets, so reading them takes
     * getEndLivingRooms().getRecords(), and either step may return null.
     */
    public static class EndLivingRoomsBean {
        private List<LivingRoomsBean> records;

        public List<LivingRoomsBean> getRecords() {
            return records;
        }
    }

    public static class LivingRoomsBean {
        private String coverImg;
        private String name;
        private long nowTime;
        private String roomNo;
        private long startTime;
        /**
         * trailerCoverImg is a second cover image beside coverImg, and nothing here chooses
         * between them.
         */
        private String trailerCoverImg;

        public String getCoverImg() {
            return coverImg;
        }

        public String getName() {
            return name;
        }

        public long getNowTime() {
            return nowTime;
        }

        public void setNowTime(long nowTime) {
            this.nowTime = nowTime;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getTrailerCoverImg() {
            return trailerCoverImg;
        }
    }
}
