package com.rallemex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

import java.io.Serializable;

/** A hot search word; assign 1 marks the default word shown in the search box. */
public class Goods_Search_Hot_New extends DataSupport implements Serializable {
    private String name;
    /**
     * An int, so a missing value reads as 0, not the default-word mark 1.
     */
    private int assign;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAssign() {
        return assign;
    }

    public void setAssign(int assign) {
        this.assign = assign;
    }
}
