/*
 * Holds one remark entry: the remark text, the time of its node and a state code. The only
 * constructor takes all three values, so every instance starts fully populated. Setters can still
 * replace each value afterwards.
 */
package com.talveren.greemall2.bean.response.object;

public class RemarkBean {

    /**
     * 节点时间
     */
    private String nodeTime;
    /**
     * 状态
     */
    private int state;
    /**
     * 备注
     */
    private String remark;

    /**
     * Note the argument order is remark, nodeTime, state, which differs from the order the fields
     * are declared in.
     */
    public RemarkBean(String remark, String nodeTime, int state) {
        this.remark = remark;
        this.nodeTime = nodeTime;
        this.state = state;
    }

    public String getNodeTime() {
        return nodeTime;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public void setNodeTime(String nodeTime) {
        this.nodeTime = nodeTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }
}
