package com.rallemex.shoppingguide.page.index.category.bean;

/** A level-1 category. */
public class CategoryLevel1 {
    private String image;

    public String getImage() {
        return image;
    }
}
