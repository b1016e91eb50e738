/*
 * Plain data holder for one level-1 category; it has getters but no setters, so its values come
 * from whatever builds it, such as the list/cates answer.
 */
package com.rallemex.shoppingguide.page.index.category.bean;

import com.rallemex.shoppingguide.page.index.home.bean.ResponseCategoryPro;

import java.util.List;

/** A level-1 category: its id, name, tab image and level-2 classes. */
public class CategoryLevel1 {
    private int id;
    private String name;
    private String image;
    /**
     * Level-2 classes reuse the home tab's SubClassBean type.
     */
    private List<ResponseCategoryPro.DataBean.SubClassBean> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public List<ResponseCategoryPro.DataBean.SubClassBean> getChildren() {
        return children;
    }
}
