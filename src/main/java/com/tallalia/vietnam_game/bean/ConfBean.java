/*
 * Carries configuration values: a gametypesort list of strings, several URL strings, a title, a
 * logo and a nested PopupDTO of three ints. getTypeShowDialog reduces the popup values to a type
 * 0, 1 or 2 by checking which value is strictly the largest.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class ConfBean {

    private List<String> gametypesort;
    private String logo;
    private String main_url;
    private String up_url;
    private String share_url;
    private String cz_url;
    private String repair_url;
    private String title;
    private PopupDTO popup;

    public List<String> getGametypesort() {
        return gametypesort;
    }

    public void setGametypesort(List<String> gametypesort) {
        this.gametypesort = gametypesort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMain_url() {
        return main_url;
    }

    public void setMain_url(String main_url) {
        this.main_url = main_url;
    }

    public String getUp_url() {
        return up_url;
    }

    public void setUp_url(String up_url) {
        this.up_url = up_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getCz_url() {
        return cz_url;
    }

    public void setCz_url(String cz_url) {
        this.cz_url = cz_url;
    }

    public String getRepair_url() {
        return repair_url;
    }

    public void setRepair_url(String repair_url) {
        this.repair_url = repair_url;
    }

    public PopupDTO getPopup() {
        return popup;
    }

    public void setPopup(PopupDTO popup) {
        this.popup = popup;
    }

    /**
     * 根据popup各项数值返回弹窗类型，无popup时返回0
     */
    public static int getTypeShowDialog(ConfBean bean) {
        // The bean itself must not be null; only a missing popup is handled.
        if (bean.popup == null) return 0;
        // Example: activity 3, notice 1, task 2 gives 0, and notice 5, activity 1, task 2 gives 2.
        // When task is largest, or there is any tie for the top (such as activity 2, notice 2,
        // task 0), the result falls through to 1.
        if (bean.popup.activity > bean.popup.notice && bean.popup.activity > bean.popup.task) {
            return 0;
        } else if (bean.popup.notice > bean.popup.task && bean.popup.notice > bean.popup.activity) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Its ints default to 0, so a popup with no values set makes getTypeShowDialog return 1, not
     * 0.
     */
    public static class PopupDTO {
        private int notice;
        private int activity;
        private int task;

        public int getNotice() {
            return notice;
        }

        public void setNotice(int notice) {
            this.notice = notice;
        }

        public int getActivity() {
            return activity;
        }

        public void setActivity(int activity) {
            this.activity = activity;
        }

        public int getTask() {
            return task;
        }

        public void setTask(int task) {
            this.task = task;
        }
    }

}
