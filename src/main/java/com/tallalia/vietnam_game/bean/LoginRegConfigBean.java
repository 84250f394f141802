/*
 * Holds login and registration settings in two nested groups, LoginDTO and RegDTO, plus the
 * captchaAppId and wycaptchaId strings. Every setting, including counts such as login_failure_num,
 * is kept as a String, so callers must parse it and check for null before comparing. The nested
 * classes are static, so they can be built and read without an outer instance.
 */
package com.tallalia.vietnam_game.bean;

public class LoginRegConfigBean {

    /**
     * Both groups stay null until set, so calling getLogin().getLogin_ip_num() on a bean with no
     * login group throws a NullPointerException.
     */
    private LoginDTO login;
    private RegDTO reg;
    private String captchaAppId;

    private String wycaptchaId;

    public LoginDTO getLogin() {
        return login;
    }

    public void setLogin(LoginDTO login) {
        this.login = login;
    }

    public RegDTO getReg() {
        return reg;
    }

    public void setReg(RegDTO reg) {
        this.reg = reg;
    }

    public String getCaptchaAppId() {
        return captchaAppId;
    }

    public void setCaptchaAppId(String captchaAppId) {
        this.captchaAppId = captchaAppId;
    }
    public String getWycaptchaId() {
        return wycaptchaId;
    }

    public void setWycaptchaId(String wycaptchaId) {
        this.wycaptchaId = wycaptchaId;
    }

    /**
     * Groups the login-side settings: the app and h5 code types, plus login_failure_num and
     * login_ip_num, each stored exactly as given, with no parsing or range checks.
     */
    public static class LoginDTO {

        private String login_app_code_type;
        private String login_h5_code_type;
        /**
         * These two hold numbers as text, so a value such as "5" must go through Integer.parseInt
         * before use, and a non-numeric value makes that parse throw.
         */
        private String login_failure_num;
        private String login_ip_num;

        public String getLogin_app_code_type() {
            return login_app_code_type;
        }

        public void setLogin_app_code_type(String login_app_code_type) {
            this.login_app_code_type = login_app_code_type;
        }

        public String getLogin_h5_code_type() {
            return login_h5_code_type;
        }

        public void setLogin_h5_code_type(String login_h5_code_type) {
            this.login_h5_code_type = login_h5_code_type;
        }

        public String getLogin_failure_num() {
            return login_failure_num;
        }

        public void setLogin_failure_num(String login_failure_num) {
            this.login_failure_num = login_failure_num;
        }

        public String getLogin_ip_num() {
            return login_ip_num;
        }

        public void setLogin_ip_num(String login_ip_num) {
            this.login_ip_num = login_ip_num;
        }
    }

    /**
     * Groups the registration-side settings; all eleven are Strings, so flags and codes alike
     * arrive as text, and the caller decides how to read them.
     */
    public static class RegDTO {

        private String register_true_name;
        private String register_email;
        private String register_qq;
        private String register_mobile;
        private String register_wechat;
        private String register_one_mobile;
        private String register_app_code_type;
        private String register_h5_code_type;
        private String register_user_close;
        private String register_show_Invitation_code;
        private String register_Invitation_code;

        public String getRegister_true_name() {
            return register_true_name;
        }

        public void setRegister_true_name(String register_true_name) {
            this.register_true_name = register_true_name;
        }

        public String getRegister_email() {
            return register_email;
        }

        public void setRegister_email(String register_email) {
            this.register_email = register_email;
        }

        public String getRegister_qq() {
            return register_qq;
        }

        public void setRegister_qq(String register_qq) {
            this.register_qq = register_qq;
        }

        public String getRegister_mobile() {
            return register_mobile;
        }

        public void setRegister_mobile(String register_mobile) {
            this.register_mobile = register_mobile;
        }

        public String getRegister_wechat() {
            return register_wechat;
        }

        public void setRegister_wechat(String register_wechat) {
            this.register_wechat = register_wechat;
        }

        public String getRegister_one_mobile() {
            return register_one_mobile;
        }

        public void setRegister_one_mobile(String register_one_mobile) {
            this.register_one_mobile = register_one_mobile;
        }

        public String getRegister_app_code_type() {
            return register_app_code_type;
        }

        public void setRegister_app_code_type(String register_app_code_type) {
            this.register_app_code_type = register_app_code_type;
        }

        public String getRegister_h5_code_type() {
            return register_h5_code_type;
        }

        public void setRegister_h5_code_type(String register_h5_code_type) {
            this.register_h5_code_type = register_h5_code_type;
        }

        public String getRegister_user_close() {
            return register_user_close;
        }

        public void setRegister_user_close(String register_user_close) {
            this.register_user_close = register_user_close;
        }

        public String getRegister_show_Invitation_code() {
            return register_show_Invitation_code;
        }

        public void setRegister_show_Invitation_code(String register_show_Invitation_code) {
            this.register_show_Invitation_code = register_show_Invitation_code;
        }

        public String getRegister_Invitation_code() {
            return register_Invitation_code;
        }

        public void setRegister_Invitation_code(String register_Invitation_code) {
            this.register_Invitation_code = register_Invitation_code;
        }
    }
}
