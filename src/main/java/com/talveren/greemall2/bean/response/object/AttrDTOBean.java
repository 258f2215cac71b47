/*
 * Models a product attribute and its list of selectable values; each value carries selection,
 * visibility, stock and position flags. Both classes are Parcelable and round-trip through
 * writeToParcel and the Parcel constructor in a fixed field order. The outer class writes its
 * value list with writeTypedList and reads it back with createTypedArrayList using the nested
 * CREATOR, so the nested class's parceling must stay consistent with it. getValueName decorates
 * the name when stock is short, so the stored name and the returned name can differ.
 */
package com.talveren.greemall2.bean.response.object;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AttrDTOBean implements Parcelable {
    /**
     * May be null: writeTypedList writes a null list as a marker, and createTypedArrayList returns
     * null for it.
     */
    private List<AttrValueDTOBean> attrValueDTO;
    private boolean enable;
    private String id;
    private String value;

    public AttrDTOBean() {
    }

    public List<AttrValueDTOBean> getAttrValueDTO() {
        return attrValueDTO;
    }

    public void setAttrValueDTO(List<AttrValueDTOBean> attrValueDTO) {
        this.attrValueDTO = attrValueDTO;
    }

    /**
     * There is no setter, so enable comes only from the Parcel or from direct field access.
     */
    public boolean isEnable() {
        return enable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    protected AttrDTOBean(Parcel in) {
        this.attrValueDTO = in.createTypedArrayList(AttrValueDTOBean.CREATOR);
        // Each boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        this.enable = in.readByte() != 0;
        this.id = in.readString();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: list, enable byte, id, value.
        dest.writeTypedList(this.attrValueDTO);
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.value);
    }

    public static final Creator<AttrDTOBean> CREATOR = new Creator<AttrDTOBean>() {
        @Override
        public AttrDTOBean createFromParcel(Parcel source) {
            return new AttrDTOBean(source);
        }

        @Override
        public AttrDTOBean[] newArray(int size) {
            return new AttrDTOBean[size];
        }
    };

    /**
     * One selectable value of an attribute. parentPosition and selfPosition store indexes set by
     * callers (for example row 2, value 0 within it); this class never checks or updates them.
     */
    public static class AttrValueDTOBean implements Parcelable {
        private String attrId;
        private boolean enable;
        private boolean inventoryInSufficient;
        private int parentPosition;
        private boolean selected;
        private int selfPosition;
        private boolean show;
        private String valueId;
        private String valueName;

        public AttrValueDTOBean() {
        }

        public String getAttrId() {
            return attrId;
        }

        public void setAttrId(String attrId) {
            this.attrId = attrId;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public boolean isInventoryInSufficient() {
            return inventoryInSufficient;
        }

        public void setInventoryInSufficient(boolean inventoryInSufficient) {
            this.inventoryInSufficient = inventoryInSufficient;
        }

        public int getParentPosition() {
            return parentPosition;
        }

        public void setParentPosition(int parentPosition) {
            this.parentPosition = parentPosition;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getSelfPosition() {
            return selfPosition;
        }

        public void setSelfPosition(int selfPosition) {
            this.selfPosition = selfPosition;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public String getValueId() {
            return valueId;
        }

        public void setValueId(String valueId) {
            this.valueId = valueId;
        }

        /**
         * A value marked out of stock ends with "(缺货)", as the SKU dialog shows it (and strips it from the chosen values).
         */
        public String getValueName() {
            // With a null valueName, this returns null when in stock, but the text "null" plus the
            // suffix when out of stock.
            return inventoryInSufficient ? valueName + "(缺货)" : valueName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }

        /**
         * Reads in writeToParcel's order: attrId; then enable, inventoryInSufficient,
         * parentPosition, selected, selfPosition, show (bytes and ints interleaved); then valueId
         * and valueName.
         */
        protected AttrValueDTOBean(Parcel in) {
            this.attrId = in.readString();
            this.enable = in.readByte() != 0;
            this.inventoryInSufficient = in.readByte() != 0;
            this.parentPosition = in.readInt();
            this.selected = in.readByte() != 0;
            this.selfPosition = in.readInt();
            this.show = in.readByte() != 0;
            this.valueId = in.readString();
            this.valueName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.attrId);
            dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
            dest.writeByte(this.inventoryInSufficient ? (byte) 1 : (byte) 0);
            dest.writeInt(this.parentPosition);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeInt(this.selfPosition);
            dest.writeByte(this.show ? (byte) 1 : (byte) 0);
            dest.writeString(this.valueId);
            // Writes the raw valueName, not getValueName(), so the stock suffix is never stored
            // and is not doubled after unparceling.
            dest.writeString(this.valueName);
        }

        public static final Creator<AttrValueDTOBean> CREATOR = new Creator<AttrValueDTOBean>() {
            @Override
            public AttrValueDTOBean createFromParcel(Parcel source) {
                return new AttrValueDTOBean(source);
            }

            @Override
            public AttrValueDTOBean[] newArray(int size) {
                return new AttrValueDTOBean[size];
            }
        };
    }
}
