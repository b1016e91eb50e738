/*
 * Carries what a goods detail page needs to open: the entry channel and source, the goods
 * identifiers, display fields such as price, image, brand and coupon value, plus tracking strings
 * and an exposure-tracking builder. It is a plain mutable holder. Each getter returns its field as
 * stored and each setter overwrites it without checks, so callers can fill it in any order before
 * handing it on. Because it is Serializable, a filled instance can be passed whole or saved.
 */
package com.rallemex.shoppingguide.model;

import com.rallemex.shoppingguide.util.track.event.core.TrackEventBuilder;

import java.io.Serializable;
import java.util.List;

public class IntentGoodsDetailBean implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after methods change; removing or retyping
     * a field can still break reading of older data.
     */
    private static final long serialVersionUID = 5103676367657890024L;

    /**
     * Defaults to 20008 when a caller never sets it, so the field always holds a value even for
     * entries that do not specify a channel.
     */
    private int fromType = 20008;   // 进入此页面的渠道，对照文档
    /**
     * Defaults to "dtk"; setOrigin stores any string, not only the three listed values.
     */
    private String origin = "dtk";      // tb tb_evoke dtk
    /**
     * Capitalised field name; setId assigns it without this. because the parameter name differs
     * only in case.
     */
    private String Id;              // 接口带上
    private String relationId;      // 接口带上，淘宝ID

    /* 接口自带 */
    private int goodsType = -1; // 未知：-1    淘宝(或不返回)：0  拼多多：1   网易考拉：2     京东：3   苏宁：4
    private String coupon_value;
    private String tbGoodsId;
    private String dtkGoodsId;
    /**
     * Kept as a String here, while NormGoodsBean holds sell_num as an Integer, so code copying
     * between the two must convert.
     */
    private String sell_num;
    private String image;
    private String intentFromStr;
    private String fromTag;
    private String eventRoute;
    private String brandName;
    private String brandImage;
    private String price;
    private String goodsName;

    private String goodsTagNew;
    private String goodsEditRecomm;
    /**
     * Null until setGoodsEditTag is called; the setter keeps the caller's list reference, so later
     * changes to that list show through getGoodsEditTag.
     */
    private List<String> goodsEditTag;

    private TrackEventBuilder intentFromStat; // 曝光事件


    public String getGoodsTagNew() {
        return goodsTagNew;
    }

    public void setGoodsTagNew(String goodsTagNew) {
        this.goodsTagNew = goodsTagNew;
    }

    public String getGoodsEditRecomm() {
        return goodsEditRecomm;
    }

    public void setGoodsEditRecomm(String goodsEditRecomm) {
        this.goodsEditRecomm = goodsEditRecomm;
    }

    public List<String> getGoodsEditTag() {
        return goodsEditTag;
    }

    public void setGoodsEditTag(List<String> goodsEditTag) {
        this.goodsEditTag = goodsEditTag;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public String getTbGoodsId() {
        return tbGoodsId;
    }

    public void setTbGoodsId(String tbGoodsId) {
        this.tbGoodsId = tbGoodsId;
    }

    public String getDtkGoodsId() {
        return dtkGoodsId;
    }

    public void setDtkGoodsId(String dtkGoodsId) {
        this.dtkGoodsId = dtkGoodsId;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntentFromStr() {
        return intentFromStr;
    }

    public void setIntentFromStr(String intentFromStr) {
        this.intentFromStr = intentFromStr;
    }

    public String getFromTag() {
        return fromTag;
    }

    public void setFromTag(String fromTag) {
        this.fromTag = fromTag;
    }

    public String getEventRoute() {
        return eventRoute;
    }

    public void setEventRoute(String eventRoute) {
        this.eventRoute = eventRoute;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Read-only accessor: the class offers no matching setter for this field.
     */
    public TrackEventBuilder getIntentFromStat() {
        return intentFromStat;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }


}
