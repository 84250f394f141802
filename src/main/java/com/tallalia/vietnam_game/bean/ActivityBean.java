/*
 * A plain data holder whose fields are all strings except a list of nested CustomFormDTO entries.
 * Every accessor reads or writes its field directly. There is no validation, parsing or default
 * value, so an instance holds exactly what was set on it and null for everything else.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

/**
 * There is no constructor and no initializer, so every getter of a new instance returns null until
 * its setter is called.
 */
public class ActivityBean {

    /**
     * The id-like values are strings, so compare them with equals, not as numbers.
     */
    private String task_ac_id;
    private String tcl_active_id;
    private String actype;

    private String end_time;
    private String content;
    private String jumpurl;
    private String limit_type;
    private String limit_content;
    /**
     * daily_nums is text even though it reads like a number, so any caller doing arithmetic must
     * parse it and handle null or non-numeric values itself.
     */
    private String daily_nums;
    private String date_week;
    private String time_type;
    private String audit;
    private String name;
    private String wapicon;
    private String pcicon;
    private String wapcontent;
    private String type_id;
    /**
     * custom_form is null, not empty, until set, so check it before iterating.
     */
    private List<CustomFormDTO> custom_form;

    public String getTask_ac_id() {
        return task_ac_id;
    }

    public void setTask_ac_id(String task_ac_id) {
        this.task_ac_id = task_ac_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getDaily_nums() {
        return daily_nums;
    }

    public void setDaily_nums(String daily_nums) {
        this.daily_nums = daily_nums;
    }

    public String getDate_week() {
        return date_week;
    }

    public void setDate_week(String date_week) {
        this.date_week = date_week;
    }

    public String getAudit() {
        return audit;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public String getTime_type() {
        return time_type;
    }

    public void setTime_type(String time_type) {
        this.time_type = time_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWapicon() {
        return wapicon;
    }

    public void setWapicon(String wapicon) {
        this.wapicon = wapicon;
    }

    public String getPcicon() {
        return pcicon;
    }

    public void setPcicon(String pcicon) {
        this.pcicon = pcicon;
    }

    public String getLimit_type() {
        return limit_type;
    }

    public void setLimit_type(String limit_type) {
        this.limit_type = limit_type;
    }

    public String getLimit_content() {
        return limit_content;
    }

    public void setLimit_content(String limit_content) {
        this.limit_content = limit_content;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWapcontent() {
        return wapcontent;
    }

    public void setWapcontent(String wapcontent) {
        this.wapcontent = wapcontent;
    }

    public String getTcl_active_id() {
        return tcl_active_id;
    }

    public void setTcl_active_id(String tcl_active_id) {
        this.tcl_active_id = tcl_active_id;
    }

    public String getActype() {
        return actype;
    }

    public void setActype(String actype) {
        this.actype = actype;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<CustomFormDTO> getCustom_form() {
        return custom_form;
    }

    public void setCustom_form(List<CustomFormDTO> custom_form) {
        this.custom_form = custom_form;
    }

    /**
     * A static nested class, so entries can be created on their own with no reference back to an
     * ActivityBean.
     */
    public static class CustomFormDTO {
        /**
         * ActivityBean has a field of the same name, and nothing here ties the two values together
         * or checks that they match.
         */
        private String tcl_active_id;
        private String tcl_id;
        private String tcl_stu;
        private String tcl_type;
        private String tcl_title;
        private String tcl_tips;
        /**
         * valueName is camelCase, unlike the snake_case fields beside it, so any mapping by field
         * name needs the key spelled exactly valueName.
         */
        private String valueName;

        public String getValueName() {
            return valueName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }

        public String getTcl_active_id() {
            return tcl_active_id;
        }

        public void setTcl_active_id(String tcl_active_id) {
            this.tcl_active_id = tcl_active_id;
        }

        public String getTcl_id() {
            return tcl_id;
        }

        public void setTcl_id(String tcl_id) {
            this.tcl_id = tcl_id;
        }

        public String getTcl_stu() {
            return tcl_stu;
        }

        public void setTcl_stu(String tcl_stu) {
            this.tcl_stu = tcl_stu;
        }

        public String getTcl_type() {
            return tcl_type;
        }

        public void setTcl_type(String tcl_type) {
            this.tcl_type = tcl_type;
        }

        public String getTcl_title() {
            return tcl_title;
        }

        public void setTcl_title(String tcl_title) {
            this.tcl_title = tcl_title;
        }

        public String getTcl_tips() {
            return tcl_tips;
        }

        public void setTcl_tips(String tcl_tips) {
            this.tcl_tips = tcl_tips;
        }
    }
}
