/*
 * One gift entry filled through setters. Numeric fields default to 0 and string fields to null
 * until they are set, so an entry never given a code reads as unclaimed.
 */
package com.game.sdk.bean;

/**
 * 礼包（gift.php 列表的一项）；code 为空表示尚未领取
 */
public class ResponseGiftBean {
    private int id;
    private int app_id;
    private String title;
    private int start_time;
    private int end_time;
    /**
     * total and remain are stored independently; nothing here keeps remain at or below total.
     */
    private int total;
    private int remain;
    private String content;
    private String directions;
    private int mem_id;
    /**
     * Null or empty while the gift is unclaimed, so test for both cases before treating a gift as
     * claimed.
     */
    private String code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public void setMem_id(int mem_id) {
        this.mem_id = mem_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
