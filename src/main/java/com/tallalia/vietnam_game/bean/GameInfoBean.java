/*
 * A serializable holder of text fields for one game, plus a local isLoad flag. All fields go
 * through plain accessors with no checks.
 */
package com.tallalia.vietnam_game.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java derives one from the class. Adding,
 * removing or retyping fields changes that value, and serialized copies made before the change can
 * then no longer be read back.
 */
public class GameInfoBean implements Serializable {

    private String game_code;
    private String id;
    private String plat_type;
    private String game_type;
    private String name;
    private String image;
    private String r_img;
    private String bk_img;
    private String hbkimg;
    private String hs_img;
    /**
     * is_weihu is kept as a string, so callers compare its text rather than a boolean.
     */
    private String is_weihu; //游戏维护状态
    /**
     * The only boolean field, false until setLoad is called. Its accessors are isLoad and setLoad,
     * not names built from the field name.
     */
    private boolean isLoad;

    public boolean isLoad() {
        return isLoad;
    }

    public void setLoad(boolean load) {
        isLoad = load;
    }

    public String getHs_img() {
        return hs_img;
    }

    public void setHs_img(String hs_img) {
        this.hs_img = hs_img;
    }

    public String getHbkimg() {
        return hbkimg;
    }

    public void setHbkimg(String hbkimg) {
        this.hbkimg = hbkimg;
    }

    public String getPlat_type() {
        return plat_type;
    }

    public void setPlat_type(String plat_type) {
        this.plat_type = plat_type;
    }

    public String getGame_type() {
        return game_type;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getR_img() {
        return r_img;
    }

    public void setR_img(String r_img) {
        this.r_img = r_img;
    }

    public String getBk_img() {
        return bk_img;
    }

    public void setBk_img(String bk_img) {
        this.bk_img = bk_img;
    }

    public String getGame_code() {
        return game_code;
    }

    public void setGame_code(String game_code) {
        this.game_code = game_code;
    }

    public String getIs_weihu() {
        return is_weihu;
    }

    public void setIs_weihu(String is_weihu) {
        this.is_weihu = is_weihu;
    }
}
