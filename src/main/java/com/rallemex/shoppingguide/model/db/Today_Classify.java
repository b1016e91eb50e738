/*
 * Holds one home category as a LitePal row: a numeric id, a title, a banner picture address, and
 * its level-2 classes kept as a JSON string.
 */
package com.rallemex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/** A home category kept on the device: its id, title, banner and level-2 classes as JSON. */
public class Today_Classify extends DataSupport {
    private int cid;
    private String title;
    private String app_pic;
    /**
     * Holds raw JSON text; nothing here parses or checks it, so readers must decode it themselves.
     */
    private String subclass;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApp_pic() {
        return app_pic;
    }

    public void setApp_pic(String app_pic) {
        this.app_pic = app_pic;
    }

    public String getSubclass() {
        return subclass;
    }

    public void setSubclass(String subclass) {
        this.subclass = subclass;
    }
}
