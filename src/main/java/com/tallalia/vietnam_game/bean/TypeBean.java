/*
 * Holds a name, a value and an index in public fields. The two-argument constructor leaves index
 * at 0, and the empty constructor leaves every field unset.
 */
package com.tallalia.vietnam_game.bean;

public class TypeBean {
    public String name;
    public String value;
    public int index;

    public TypeBean() {

    }

    public TypeBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public TypeBean(String name, String value, int index) {
        this.name = name;
        this.index = index;
        this.value = value;
    }


}
