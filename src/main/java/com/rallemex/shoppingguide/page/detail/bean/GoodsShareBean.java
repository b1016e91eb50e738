/*
 * Serializable holder of one goods item's share fields, with plain getters and setters. Because it
 * is Serializable, it can travel in an Intent or Bundle, which needs every field to stay
 * serializable. Prices and the coupon amount are strings, is_tmall is an int and goods_end_time a
 * count of seconds, so callers must parse the amounts before comparing them.
 */
package com.rallemex.shoppingguide.page.detail.bean;

import java.io.Serializable;

/** One goods item's share data, as the posters show it; a coupon shows when quan_price is above 0. */
public class GoodsShareBean implements Serializable {
    private String title;
    private String price;
    private String original_price;
    /**
     * Kept as text, so the above-zero test for the coupon needs a parse first.
     */
    private String quan_price;
    private String goods_price_text;
    private String goods_price_type;
    private int is_tmall;
    /**
     * Has no initializer, so an end that was never set reads as 0.
     */
    private long goods_end_time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public void setQuan_price(String quan_price) {
        this.quan_price = quan_price;
    }

    public String getGoods_price_text() {
        return goods_price_text;
    }

    public void setGoods_price_text(String goods_price_text) {
        this.goods_price_text = goods_price_text;
    }

    public String getGoods_price_type() {
        return goods_price_type;
    }

    public void setGoods_price_type(String goods_price_type) {
        this.goods_price_type = goods_price_type;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    /** The coupon's end, in seconds. */
    public long getGoods_end_time() {
        return goods_end_time;
    }

    public void setGoods_end_time(long goods_end_time) {
        this.goods_end_time = goods_end_time;
    }
}
