/*
 * Holds the selectable old-machine types, each Element pairing a label to show with a value to
 * submit.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;
import java.util.Objects;

public class OldMachineTypeListResponse {

    private List<Element> oldMachineTypeList;

    public List<Element> getOldMachineTypeList() {
        return oldMachineTypeList;
    }

    public void setOldMachineTypeList(List<Element> oldMachineTypeList) {
        this.oldMachineTypeList = oldMachineTypeList;
    }

    public static class Element {
        private String showValue;
        private String submitValue;

        public String getShowValue() {
            return showValue;
        }

        public String getSubmitValue() {
            return submitValue;
        }

        public void setShowValue(String showValue) {
            this.showValue = showValue;
        }

        public void setSubmitValue(String submitValue) {
            this.submitValue = submitValue;
        }

        /**
         * Returns only the label, so anything that renders an Element through toString shows
         * showValue; a null label gives null.
         */
        @Override
        public String toString() {
            return showValue;
        }

        /**
         * Hashes the same two fields that equals compares, so equal Elements always land in the
         * same bucket of a hash set or map.
         */
        @Override
        public int hashCode() {
            return Objects.hash(showValue, submitValue);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            // Using getClass rather than instanceof means an instance of a subclass is never equal
            // to a plain Element.
            if (obj == null || getClass() != obj.getClass()) return false;
            Element element = (Element) obj;
            return Objects.equals(showValue, element.showValue) && Objects.equals(submitValue, element.submitValue);
        }
    }

}
