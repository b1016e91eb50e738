/*
 * Carries one share's content as four plain strings, each with a getter and setter: caption text,
 * background image, text image and link. It is Serializable, so it can be put whole into an Intent
 * extra or a Bundle.
 */
package com.rallemex.shoppingguide.page.tlj.bean;

import java.io.Serializable;

public class ShareInfo implements Serializable{

    /**
     * 文案
     */
    String text;

    /**
     * 背景图
     */
    String bg_img;

    /**
     * 文字图
     */
    String img_text;

    /**
     * 链接地址
     */
    String link;

    /**
     * Fixed so that serialized copies still load after compatible class changes.
     */
    private static final long serialVersionUID = -5972858900303414102L;

    public String getBg_img() {
        return bg_img;
    }

    public String getImg_text() {
        return img_text;
    }

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public void setImg_text(String img_text) {
        this.img_text = img_text;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setText(String text) {
        this.text = text;
    }


}
