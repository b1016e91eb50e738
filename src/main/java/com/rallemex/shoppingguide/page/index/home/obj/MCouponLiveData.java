/*
 * Describes a coupon live-stream module in three parts: a CouponGetRemind naming who claimed a
 * coupon and on which goods, a paged list of CouponLiveGoods, and a CouponRemind with a base
 * coupon count and base time. CouponGetRemind reuses MGoodsData from the bean package for its
 * goods. Every type here only stores and returns values; none computes anything.
 */
package com.rallemex.shoppingguide.page.index.home.obj;

import com.rallemex.shoppingguide.page.index.home.bean.MGoodsData;

import java.util.List;

/**
 * 券直播
 */
public class MCouponLiveData {

    private CouponGetRemind couponGetRemind;

    /**
     * The outer list is pages and each inner list holds the goods on one page, the same nesting as
     * the countdown goods in MCabinetColumnData. Lists are stored and returned by reference, and
     * the field is null until set.
     */
    private List<List<CouponLiveGoods>> couponLiveGoodsBannerList;

    private CouponRemind couponRemind;

    public CouponGetRemind getCouponGetRemind() {
        return couponGetRemind;
    }

    public List<List<CouponLiveGoods>> getCouponLiveGoodsBannerList() {
        return couponLiveGoodsBannerList;
    }

    public CouponRemind getCouponRemind() {
        return couponRemind;
    }

    public void setCouponGetRemind(CouponGetRemind couponGetRemind) {
        this.couponGetRemind = couponGetRemind;
    }

    public void setCouponLiveGoodsBannerList(List<List<CouponLiveGoods>> couponLiveGoodsBannerList) {
        this.couponLiveGoodsBannerList = couponLiveGoodsBannerList;
    }

    public void setCouponRemind(CouponRemind couponRemind) {
        this.couponRemind = couponRemind;
    }

    /**
     * Claim notice holding an avatar URL, a nickname and the claimed goods as an MGoodsData.
     */
    public static class CouponGetRemind {

        //头像图片地址
        String avatarUrl;

        //昵称
        String nickName;

        //商品信息
        MGoodsData normGoods;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public MGoodsData getNormGoods() {
            return normGoods;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNormGoods(MGoodsData normGoods) {
            this.normGoods = normGoods;
        }
    }

    /**
     * One goods card in the live list. goodsId and goodsIdTb are two separate identifiers stored
     * independently, so neither is derived from the other here.
     */
    public static class CouponLiveGoods {

        //券领取状态   0 - 未领取  1 - 已领取
        int couponGet;

        //券面额
        String couponValue;

        //商品Id
        String goodsId;

        //淘宝商品 id
        String goodsIdTb;

        //商品主图
        String goodsImgUrl;

        //商品名称
        String goodsTitle;

        //是否抢光
        int isBeOver;

        //商品在售价
        String price;

        //商品销量
        String saleNum;

        /**
         * couponGet is 0 for not claimed and 1 for claimed, per its field note. A freshly created
         * item reads 0.
         */
        public int getCouponGet() {
            return couponGet;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsIdTb() {
            return goodsIdTb;
        }

        public String getGoodsImgUrl() {
            return goodsImgUrl;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        /**
         * isBeOver is an int flag whose values are not defined in this class. It defaults to 0.
         */
        public int getIsBeOver() {
            return isBeOver;
        }

        /**
         * price, couponValue and saleNum are strings, so any arithmetic on them needs parsing that
         * handles non-numeric text.
         */
        public String getPrice() {
            return price;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public void setCouponGet(int couponGet) {
            this.couponGet = couponGet;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsIdTb(String goodsIdTb) {
            this.goodsIdTb = goodsIdTb;
        }

        public void setGoodsImgUrl(String goodsImgUrl) {
            this.goodsImgUrl = goodsImgUrl;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public void setIsBeOver(int isBeOver) {
            this.isBeOver = isBeOver;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }
    }

    /**
     * Both values are plain longs, and no unit is stated or converted here. They default to 0.
     */
    public static class CouponRemind {
        //基础券量
        long baseCouponNum;

        //基础时间
        long baseTime;

        public long getBaseCouponNum() {
            return baseCouponNum;
        }

        public long getBaseTime() {
            return baseTime;
        }

        public void setBaseCouponNum(long baseCouponNum) {
            this.baseCouponNum = baseCouponNum;
        }

        public void setBaseTime(long baseTime) {
            this.baseTime = baseTime;
        }
    }


}
