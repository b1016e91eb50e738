/*
 * Holds one goods record as plain fields: text for ids, title, image, prices, sales count, coupon
 * data and coupon time, a long coupon time stamp, and int flags is_new, is_tmall, is_video and
 * overdue. Each setter stores its argument unchanged and each getter returns it, so no field is
 * checked, parsed or converted here.
 */
package com.rallemex.shoppingguide.page.footprint.bean;

public class FootGoodsServer {

    private String id;
    private String goods_id;
    private String title;
    private String image;
    private String original_price;
    private String sell_num;
    private String coupon_value;
    private String coupon_id;
    private String price;
    private String quan_time;
    /**
     * Kept apart from quan_time: setting one never updates the other, so callers keep the text and
     * numeric forms in step themselves.
     */
    private long quan_time_stamp;
    private int is_new;
    private int is_tmall;
    private int is_video;
    /**
     * Starts at 0, so a record whose setter is never called reads as not expired; setOverdue
     * passes any int through, so nothing limits it to 0 or 1.
     */
    private int overdue =0;//是否过期 0-否 1-是 默认为0

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getSell_num() {
        return sell_num;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getPrice() {
        return price;
    }

    public String getQuan_time() {
        return quan_time;
    }

    public long getQuan_time_stamp() {
        return quan_time_stamp;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public int getIs_video() {
        return is_video;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuan_time(String quan_time) {
        this.quan_time = quan_time;
    }

    public void setQuan_time_stamp(long quan_time_stamp) {
        this.quan_time_stamp = quan_time_stamp;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    /**
     * 获取是否过期标记 0-否 1-是
     */
    public int isOverdue(){
        // Returns the same field as getOverdue, as an int rather than a boolean, so callers
        // compare it with 1 instead of testing it directly.
        return overdue;
    }
}
