/*
 * Holds an HTML string for an embedded web area, plus a width and height that are both 0 until
 * set. The class only stores these values.
 */
package com.rallemex.shoppingguide.page.index.home.obj;

/**
 * 内嵌网页
 */
public class MWebData {

    private int width;

    private int height;

    String webHtml;

    public int getHeight() {
        return height;
    }

    public String getWebHtml() {
        return webHtml;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWebHtml(String webHtml) {
        this.webHtml = webHtml;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
