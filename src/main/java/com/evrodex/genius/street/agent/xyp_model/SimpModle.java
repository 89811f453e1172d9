/*
 * Serializable option entry holding an int id, two strings and a selection flag, so the whole
 * object can travel as a Serializable extra.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.io.Serializable;

/**
 * One option of a parameter list: id, name and the label (value) to show; sel is UI state.
 */
public class SimpModle implements Serializable {

    private int id;
    private String name;
    private String value;
    /**
     * sel starts false and changes only through setSel; setting it on one entry leaves every other
     * entry untouched.
     */
    private boolean sel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
