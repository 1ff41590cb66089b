/*
 * Plain holder of three public login result strings, with no behavior.
 */
package com.game.sdk.bean;

public class LogincallBack{
	public String mem_id;
	public String user_token;
	public String wx_nickname;
}
