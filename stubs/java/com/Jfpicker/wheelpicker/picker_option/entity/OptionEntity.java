/*
 * Stand-in for JFPicker's OptionEntity (not served): one option of a picker, an id and its text.
 */
package com.Jfpicker.wheelpicker.picker_option.entity;

public class OptionEntity {
    private final String id;
    private final String name;

    public OptionEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
