/*
 * Carries optional display settings for CountdownView.dynamicShow. Each field is a Boolean where
 * null means the view keeps its current setting, so a config can change one field, such as hiding
 * the hours, without repeating the rest. The builder gathers the values and build copies them into
 * an object whose fields never change.
 */
package com.cyviro.baselibrary.view.countdownview;

/**
 * Which fields a CountdownView shows: days, hours, minutes, seconds; whether days are folded into
 * the hours (50 hours shows as 50:mm:ss) and whether the day count is padded to two digits.
 */
public class DynamicConfig {
    /**
     * Null here makes dynamicShow skip this field.
     */
    private final Boolean showDay;
    private final Boolean showHour;
    private final Boolean showMinute;
    private final Boolean showSecond;
    private final Boolean convertDaysToHours;
    private final Boolean dayFill;

    /**
     * The values are copied, so changing the builder after build does not alter configs already
     * built.
     */
    private DynamicConfig(Builder builder) {
        showDay = builder.showDay;
        showHour = builder.showHour;
        showMinute = builder.showMinute;
        showSecond = builder.showSecond;
        convertDaysToHours = builder.convertDaysToHours;
        dayFill = builder.dayFill;
    }

    public Boolean isShowDay() {
        return showDay;
    }

    public Boolean isShowHour() {
        return showHour;
    }

    public Boolean isShowMinute() {
        return showMinute;
    }

    public Boolean isShowSecond() {
        return showSecond;
    }

    public Boolean isConvertDaysToHours() {
        return convertDaysToHours;
    }

    public Boolean isDayFill() {
        return dayFill;
    }

    /**
     * Fields left unset keep the view's current setting.
     */
    public static class Builder {
        /**
         * All start as null, so a builder with nothing set yields a config that changes nothing.
         */
        private Boolean showDay;
        private Boolean showHour;
        private Boolean showMinute;
        private Boolean showSecond;
        private Boolean convertDaysToHours;
        private Boolean dayFill;

        public Builder setShowDay(Boolean showDay) {
            this.showDay = showDay;
            return this;
        }

        public Builder setShowHour(Boolean showHour) {
            this.showHour = showHour;
            return this;
        }

        public Builder setShowMinute(Boolean showMinute) {
            this.showMinute = showMinute;
            return this;
        }

        public Builder setShowSecond(Boolean showSecond) {
            this.showSecond = showSecond;
            return this;
        }

        public Builder setConvertDaysToHours(Boolean convertDaysToHours) {
            this.convertDaysToHours = convertDaysToHours;
            return this;
        }

        public Builder setDayFill(Boolean dayFill) {
            this.dayFill = dayFill;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can make
         * several.
         */
        public DynamicConfig build() {
            return new DynamicConfig(this);
        }
    }
}
