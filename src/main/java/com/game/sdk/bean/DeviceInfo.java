/*
 * Plain holder with three public fields and five GL fields behind getters and setters.
 * YTSDKManager.initSDK assigns the three public fields directly. The GL fields mirror the five
 * text columns that DBHelper creates for the device table.
 */
package com.game.sdk.bean;

/**
 * 设备信息：deviceinfo 表的一行，以及 YTAppService.dm 的设备号、设备描述和 UA
 */
public class DeviceInfo {
    /**
     * Taken from TelephonyManager.getDeviceId, which can return null.
     */
    public String imeil;
    /**
     * Built from the line number, "||", "android" and the OS release. A null line number is
     * written out as the text null.
     */
    public String deviceinfo;
    public String userua;
    private String gl_swidth;
    private String gl_sheight;
    private String gl_sp;
    private String gl_version;
    private String gl_renderer;

    public String getGl_swidth() {
        return gl_swidth;
    }

    public void setGl_swidth(String gl_swidth) {
        this.gl_swidth = gl_swidth;
    }

    public String getGl_sheight() {
        return gl_sheight;
    }

    public void setGl_sheight(String gl_sheight) {
        this.gl_sheight = gl_sheight;
    }

    public String getGl_sp() {
        return gl_sp;
    }

    public void setGl_sp(String gl_sp) {
        this.gl_sp = gl_sp;
    }

    public String getGl_version() {
        return gl_version;
    }

    public void setGl_version(String gl_version) {
        this.gl_version = gl_version;
    }

    public String getGl_renderer() {
        return gl_renderer;
    }

    public void setGl_renderer(String gl_renderer) {
        this.gl_renderer = gl_renderer;
    }
}
