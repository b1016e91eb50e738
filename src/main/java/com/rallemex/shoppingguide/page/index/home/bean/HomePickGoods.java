/*
 * Holds a goods list together with a long saving value, with plain accessors and no logic.
 */
package com.rallemex.shoppingguide.page.index.home.bean;

import com.rallemex.shoppingguide.model.NormGoodsBean;

import java.util.List;

public class HomePickGoods {

    private long saving;
    /**
     * Null until set. getList returns the stored list itself, so changes a caller makes show up
     * here.
     */
    private List<NormGoodsBean> list;

    public long getSaving() {
        return saving;
    }

    public void setSaving(long saving) {
        this.saving = saving;
    }

    public List<NormGoodsBean> getList() {
        return list;
    }

    public void setList(List<NormGoodsBean> list) {
        this.list = list;
    }
}
