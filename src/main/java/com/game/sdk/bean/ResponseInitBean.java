/*
 * Init reply holding two update flags, the client IP, the update link and notes, and the
 * force-bind-phone switch. It also holds two nested objects: customer-service contacts and a game
 * announcement. Every field is filled through its setter, so any field the reply lacks keeps its
 * Java default: 0 for the ints, false for forceBindPhone, and null for strings and nested objects.
 * The announcement can be set here but has no getter in this class.
 */
package com.game.sdk.bean;

/**
 * 初始化回复
 */
public class ResponseInitBean {
    /**
     * Kept as ints rather than booleans, so callers compare against specific numbers; both are 0
     * when unset.
     */
    private int updateSDK;
    private int updateGame;
    private String clientIp;
    private String updateVersionUrl;
    private String updateNotes;
    /**
     * False unless the reply explicitly sets it.
     */
    private boolean forceBindPhone;
    /**
     * Null until setCustomerService runs, so check for null before calling getTel, getService_time
     * or getWx.
     */
    private CustomerServiceBean customerService;
    private GameAnnouncementBean gameAnnouncement;

    public int getUpdateSDK() {
        return updateSDK;
    }

    public void setUpdateSDK(int updateSDK) {
        this.updateSDK = updateSDK;
    }

    public int getUpdateGame() {
        return updateGame;
    }

    public void setUpdateGame(int updateGame) {
        this.updateGame = updateGame;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getUpdateVersionUrl() {
        return updateVersionUrl;
    }

    public void setUpdateVersionUrl(String updateVersionUrl) {
        this.updateVersionUrl = updateVersionUrl;
    }

    public String getUpdateNotes() {
        return updateNotes;
    }

    public void setUpdateNotes(String updateNotes) {
        this.updateNotes = updateNotes;
    }

    public boolean isForceBindPhone() {
        return forceBindPhone;
    }

    public void setForceBindPhone(boolean forceBindPhone) {
        this.forceBindPhone = forceBindPhone;
    }

    public CustomerServiceBean getCustomerService() {
        return customerService;
    }

    public void setCustomerService(CustomerServiceBean customerService) {
        this.customerService = customerService;
    }

    public void setGameAnnouncement(GameAnnouncementBean gameAnnouncement) {
        this.gameAnnouncement = gameAnnouncement;
    }

    /**
     * 客服信息
     */
    public static class CustomerServiceBean {
        /**
         * qq, qqgroup and email can only be set. tel, service_time and wx can also be read back,
         * and each is null when unset.
         */
        private String qq;
        private String qqgroup;
        private String email;
        private String tel;
        private String service_time;
        private String wx;

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setQqgroup(String qqgroup) {
            this.qqgroup = qqgroup;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getService_time() {
            return service_time;
        }

        public void setService_time(String service_time) {
            this.service_time = service_time;
        }

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }
    }
}
