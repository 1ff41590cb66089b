/*
 * Announcement with id, title and content, all stored as strings. ResponseInitBean holds one, and
 * YTAppService has a static field of this type.
 */
package com.game.sdk.bean;

/**
 * 游戏公告
 */
public class GameAnnouncementBean {
    private String id;
    private String content;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
