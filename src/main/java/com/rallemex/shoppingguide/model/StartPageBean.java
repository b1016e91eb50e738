/*
 * Holds one start-page entry: an image, a url, a page id, a priority and a type, plus the ci and
 * cn strings, each read and written through plain accessors. Int fields read 0 and Strings null
 * until set. Nothing here orders or chooses entries by priority.
 */
package com.rallemex.shoppingguide.model;

public class StartPageBean {

    /**
     * Declared as String here, while NormGoodsBean uses int for fields with the same names.
     */
    private String ci;
    private String cn;
    private String image;
    private int page_id;
    private int priority;
    private int type;
    private String url;

    public String getCi() {
        return ci;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPage_id() {
        return page_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
