/*
 * Holds a user's profile record as 53 String fields. Each field has one getter and one setter that
 * store and return the value as given, with no checks, conversion or defaults. Because every field
 * is a String, flags, counts, amounts and times all arrive as text, and callers must parse them or
 * compare them as strings. No member depends on another, so the fields can be set in any order and
 * any one can be left null.
 */
package com.tallalia.vietnam_game.bean;

public class UserBean {

    /**
     * id and uid further down are separate fields. Nothing here keeps them equal, so reading one
     * tells nothing about the other.
     */
    private String id;
    private String avatar;
    private String nick;
    private String bind_phone;
    /**
     * level here, and anchor_level and levelnm below, are three distinct strings; setting one
     * leaves the other two unchanged.
     */
    private String level;
    /**
     * The is_ fields here and below are Strings, not booleans, so a check must compare text with
     * equals. Putting the expected constant first returns false instead of throwing
     * NullPointerException when the field was never set.
     */
    private String is_anchor;
    private String anchor_level;
    /**
     * exp and winlose are text, so arithmetic needs a parse such as Double.parseDouble. That call
     * throws NumberFormatException on an empty or non-numeric string and NullPointerException on
     * null.
     */
    private String exp;
    private String winlose;
    private String intro;
    /**
     * gender is a free string; no fixed set of values is enforced here.
     */
    private String gender;
    private String is_vip;
    private String is_forbidden;
    private String is_robot;
    private String is_inspector;
    /**
     * invite_id and invite_code are stored separately; nothing derives one from the other.
     */
    private String invite_id;
    private String distr_id;
    /**
     * avatar and share_img hold strings only; this class loads or checks no image.
     */
    private String share_img;
    private String true_name;
    /**
     * The contact account fields are independent strings, and an empty or null value is stored as
     * is.
     */
    private String qq_account;
    private String email_account;
    private String wechat_account;
    private String invite_code;
    /**
     * useraccount is separate from nick and true_name, so changing nick leaves it untouched.
     */
    private String useraccount;
    private String cengji;
    /**
     * today_dm, total_dama and total_dm_type are raw strings with no link between them, so no
     * total is updated when today_dm changes.
     */
    private String today_dm;
    private String total_dama;
    private String total_dm_type;
    /**
     * The register and login fields hold times and addresses as text, with no date or address
     * parsing here; their format is whatever the setter receives.
     */
    private String register_ip;
    private String register_time;
    private String last_logintm;
    private String last_loginip;
    private String last_addr;
    /**
     * The count fields from login_num through look_video_total are strings, so numeric order needs
     * parsing: compared as text, "9" sorts after "10".
     */
    private String login_num;
    private String acc_num;
    private String td_num;
    private String zs_num;
    private String look_video_num;
    private String look_video_total;
    /**
     * birthday is text. parent is a string too, not a UserBean reference, so no linked record can
     * be reached from it.
     */
    private String birthday;
    private String parent;
    private String register_addr;
    private String login_failure;
    /**
     * admin_notes, admin_info and f_desc are free text, stored without length limits or trimming.
     */
    private String admin_notes;
    private String admin_info;
    /**
     * private_pwd and insurancebox_pwd further down are stored and returned as given, like every
     * other field.
     */
    private String private_pwd;
    private String f_desc;
    private String insurancebox_pwd;
    private String webtag;
    private String t_win;
    private String uid;
    /**
     * coin is a string like the balance fields elsewhere, so amounts can be compared or added only
     * after parsing.
     */
    private String coin;
    private String levelnm;

    /**
     * The levelnm accessors sit ahead of id's although the field is declared last; the order of
     * accessors has no effect on behaviour.
     */
    public String getLevelnm() {
        return levelnm;
    }

    public void setLevelnm(String levelnm) {
        this.levelnm = levelnm;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getIs_anchor() {
        return is_anchor;
    }

    public void setIs_anchor(String is_anchor) {
        this.is_anchor = is_anchor;
    }

    public String getAnchor_level() {
        return anchor_level;
    }

    public void setAnchor_level(String anchor_level) {
        this.anchor_level = anchor_level;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getWinlose() {
        return winlose;
    }

    public void setWinlose(String winlose) {
        this.winlose = winlose;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getIs_forbidden() {
        return is_forbidden;
    }

    public void setIs_forbidden(String is_forbidden) {
        this.is_forbidden = is_forbidden;
    }

    public String getIs_robot() {
        return is_robot;
    }

    public void setIs_robot(String is_robot) {
        this.is_robot = is_robot;
    }

    public String getIs_inspector() {
        return is_inspector;
    }

    public void setIs_inspector(String is_inspector) {
        this.is_inspector = is_inspector;
    }

    public String getInvite_id() {
        return invite_id;
    }

    public void setInvite_id(String invite_id) {
        this.invite_id = invite_id;
    }

    public String getDistr_id() {
        return distr_id;
    }

    public void setDistr_id(String distr_id) {
        this.distr_id = distr_id;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getQq_account() {
        return qq_account;
    }

    public void setQq_account(String qq_account) {
        this.qq_account = qq_account;
    }

    public String getEmail_account() {
        return email_account;
    }

    public void setEmail_account(String email_account) {
        this.email_account = email_account;
    }

    public String getWechat_account() {
        return wechat_account;
    }

    public void setWechat_account(String wechat_account) {
        this.wechat_account = wechat_account;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getUseraccount() {
        return useraccount;
    }

    public void setUseraccount(String useraccount) {
        this.useraccount = useraccount;
    }

    public String getCengji() {
        return cengji;
    }

    public void setCengji(String cengji) {
        this.cengji = cengji;
    }

    public String getToday_dm() {
        return today_dm;
    }

    public void setToday_dm(String today_dm) {
        this.today_dm = today_dm;
    }

    public String getTotal_dama() {
        return total_dama;
    }

    public void setTotal_dama(String total_dama) {
        this.total_dama = total_dama;
    }

    public String getTotal_dm_type() {
        return total_dm_type;
    }

    public void setTotal_dm_type(String total_dm_type) {
        this.total_dm_type = total_dm_type;
    }

    public String getRegister_ip() {
        return register_ip;
    }

    public void setRegister_ip(String register_ip) {
        this.register_ip = register_ip;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public String getLast_logintm() {
        return last_logintm;
    }

    public void setLast_logintm(String last_logintm) {
        this.last_logintm = last_logintm;
    }

    public String getLast_loginip() {
        return last_loginip;
    }

    public void setLast_loginip(String last_loginip) {
        this.last_loginip = last_loginip;
    }

    public String getLast_addr() {
        return last_addr;
    }

    public void setLast_addr(String last_addr) {
        this.last_addr = last_addr;
    }

    public String getLogin_num() {
        return login_num;
    }

    public void setLogin_num(String login_num) {
        this.login_num = login_num;
    }

    public String getAcc_num() {
        return acc_num;
    }

    public void setAcc_num(String acc_num) {
        this.acc_num = acc_num;
    }

    public String getTd_num() {
        return td_num;
    }

    public void setTd_num(String td_num) {
        this.td_num = td_num;
    }

    public String getZs_num() {
        return zs_num;
    }

    public void setZs_num(String zs_num) {
        this.zs_num = zs_num;
    }

    public String getLook_video_num() {
        return look_video_num;
    }

    public void setLook_video_num(String look_video_num) {
        this.look_video_num = look_video_num;
    }

    public String getLook_video_total() {
        return look_video_total;
    }

    public void setLook_video_total(String look_video_total) {
        this.look_video_total = look_video_total;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getRegister_addr() {
        return register_addr;
    }

    public void setRegister_addr(String register_addr) {
        this.register_addr = register_addr;
    }

    public String getLogin_failure() {
        return login_failure;
    }

    public void setLogin_failure(String login_failure) {
        this.login_failure = login_failure;
    }

    public String getAdmin_notes() {
        return admin_notes;
    }

    public void setAdmin_notes(String admin_notes) {
        this.admin_notes = admin_notes;
    }

    public String getAdmin_info() {
        return admin_info;
    }

    public void setAdmin_info(String admin_info) {
        this.admin_info = admin_info;
    }

    public String getPrivate_pwd() {
        return private_pwd;
    }

    public void setPrivate_pwd(String private_pwd) {
        this.private_pwd = private_pwd;
    }

    public String getF_desc() {
        return f_desc;
    }

    public void setF_desc(String f_desc) {
        this.f_desc = f_desc;
    }

    public String getInsurancebox_pwd() {
        return insurancebox_pwd;
    }

    public void setInsurancebox_pwd(String insurancebox_pwd) {
        this.insurancebox_pwd = insurancebox_pwd;
    }

    public String getWebtag() {
        return webtag;
    }

    public void setWebtag(String webtag) {
        this.webtag = webtag;
    }

    /**
     * t_win and winlose are separate strings; neither is derived from the other.
     */
    public String getT_win() {
        return t_win;
    }

    public void setT_win(String t_win) {
        this.t_win = t_win;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCoin() {
        return coin;
    }

    /**
     * Stores the string unchanged, so "1,000" and "1000" both stay as given, and only the second
     * parses with Double.parseDouble.
     */
    public void setCoin(String coin) {
        this.coin = coin;
    }
}
