/*
 * Describes one module entry with an id, name, description, terminal type and an integer switch
 * state. It exposes getters only.
 */
package com.talveren.greemall2.bean.response;


public class FlutterAllResponse {


    private String id;
    private int switchState;
    private String moduleName;
    private String moduleDesc;
    private int terminalType;

    public String getId() {
        return id;
    }

    public String getModuleDesc() {
        return moduleDesc;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getSwitchState() {
        return switchState;
    }

    public int getTerminalType() {
        return terminalType;
    }

    /**
     * True only when switchState is exactly 10. A value of 0, 1 or any other number gives false.
     */
    public boolean isFlag() {
        return switchState == 10;
    }

    @Override
    public String toString() {
        return "FlutterAllResponse{" +
                "id='" + id + '\'' +
                ", switchState=" + switchState +
                ", moduleName='" + moduleName + '\'' +
                ", moduleDesc='" + moduleDesc + '\'' +
                ", terminalType=" + terminalType +
                '}';
    }

}
