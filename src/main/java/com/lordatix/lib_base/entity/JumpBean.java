package com.lordatix.lib_base.entity;

import java.io.Serializable;

/** Where a tap leads: the jump type, its value (a goods id, page name or address) and a title. */
public class JumpBean implements Serializable {
    /**
     * The snake_case names match field-named JSON mapping such as Gson's; renaming a field would
     * stop it being filled from such data.
     */
    private int jump_type;
    private String jump_value;
    private String jump_title;

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }

    public String getJump_title() {
        return jump_title;
    }

    public void setJump_title(String jump_title) {
        this.jump_title = jump_title;
    }
}
