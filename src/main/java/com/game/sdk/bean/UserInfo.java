/*
 * Mutable holder; UserLoginInfodao.getUserInfoLast fills only username and password.
 */
package com.game.sdk.bean;

/**
 * 用户信息
 */
public class UserInfo {
    public String username;
    public String password;
    public String mem_id;
    public String user_token;
    public String imeil;
    public String deviceinfo;
    public String agent;
    /**
     * An int, unlike the other fields, which are strings; it defaults to 0.
     */
    public int issend;
    public String sendcode;
}
