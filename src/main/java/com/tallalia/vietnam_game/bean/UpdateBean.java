/*
 * Holds two AppDTO records, app and hot. Each carries an int number, a download string, an int
 * is_force_update and a detail string.
 */
package com.tallalia.vietnam_game.bean;

public class UpdateBean {

    private AppDTO app;
    private AppDTO hot;

    public AppDTO getHot() {
        return hot;
    }

    public void setHot(AppDTO hot) {
        this.hot = hot;
    }

    public AppDTO getApp() {
        return app;
    }

    public void setApp(AppDTO app) {
        this.app = app;
    }

    /**
     * Static, so it can be built without an UpdateBean instance. The two int fields read 0 and the
     * strings read null when the source omits them, so a 0 cannot be told from an absent value.
     */
    public static class AppDTO {
        private int number;
        private String download;
        private int is_force_update;
        private String detail;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getDownload() {
            return download;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        public int getIs_force_update() {
            return is_force_update;
        }

        public void setIs_force_update(int is_force_update) {
            this.is_force_update = is_force_update;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
