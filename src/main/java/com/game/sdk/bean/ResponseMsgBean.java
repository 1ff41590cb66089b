/*
 * One message entry. post_modified is kept as the reply's text and is never parsed into a date, so
 * sorting by it compares strings.
 */
package com.game.sdk.bean;

/**
 * 消息（news.php 列表的一项）
 */
public class ResponseMsgBean {
    private int id;
    /**
     * app_id has a setter only; id is the value callers read back.
     */
    private int app_id;
    private String post_modified;
    private String post_title;
    private String post_excerpt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public String getPost_modified() {
        return post_modified;
    }

    public void setPost_modified(String post_modified) {
        this.post_modified = post_modified;
    }

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public String getPost_excerpt() {
        return post_excerpt;
    }

    public void setPost_excerpt(String post_excerpt) {
        this.post_excerpt = post_excerpt;
    }
}
