/*
 * A serializable description of an image label. It holds the image address, its width and height,
 * and a list of integer spacings that place the label. All fields are plain properties with
 * getters and setters.
 */
package com.rallemex.shoppingguide.model.goods;

import java.io.Serializable;
import java.util.List;

/**
 * 图片标签 bean
 */
public class ImgLabelBean implements Serializable {

    /**
     * Fixing the id keeps objects serialized earlier readable after this class is recompiled, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = -4084161819210430017L;
    private int height;
    private String img;
    /**
     * 图片标签位置间距
     */
    private List<Integer> margin;
    private int width;

    public int getHeight() {
        return height;
    }

    public String getImg() {
        return img;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this bean.
     */
    public List<Integer> getMargin() {
        return margin;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMargin(List<Integer> margin) {
        this.margin = margin;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
