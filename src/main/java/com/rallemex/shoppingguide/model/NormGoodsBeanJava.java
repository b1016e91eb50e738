/*
 * Holds one goods entry in a second shape: prices and the coupon amount as doubles, sales and
 * comment counts as text, label lists, and integer flags for store kind and display options.
 * Compared with NormGoodsBean it renames most fields (pic, dtitle, xiaoliang, underPriceLabels)
 * and does not implement Serializable, so instances cannot go through Java serialization. Getters
 * and setters copy values straight in and out with no conversion or checks.
 */
package com.rallemex.shoppingguide.model;

import com.rallemex.shoppingguide.model.goods.ImgLabelBean;
import com.rallemex.shoppingguide.model.goods.StrLabelBean;

import java.util.List;

public class NormGoodsBeanJava {
    /**
     * id and goodsId are independent Strings; nothing here keeps them in step.
     */
    private String id;              // id/
    private String goodsId;         // id
    private String pic;           // 图片

    /**
     * Int flag defaulting to 0; likewise tmall, fresh and isHaitao below read 0 when never set.
     */
    private int flagshipStore;
    private String dtitle;
    private String labelTwo;
    /**
     * Primitive doubles, so an absent price reads as 0.0 and cannot be told from a real zero;
     * NormGoodsBean keeps its prices as Strings instead.
     */
    private double yuanjia;    // 原价
    private double jiage;     // 实际价格
    /**
     * Text rather than a number, unlike sell_num in NormGoodsBean, so copying between the two
     * needs parsing.
     */
    private String xiaoliang;   // 销量
    private String comments;    // 评论数
    private ImgLabelBean normalLabel;     // 常规页签标签
    private String normalLabelText;     // 文本：常规页签标签
    /**
     * Null until set; the setter keeps the caller's list reference, so later changes to that list
     * show through the getter.
     */
    private List<StrLabelBean> underPriceLabels;     // 价格标签
    /**
     * Defaults to 0, the first code in the listed table, so an unset entry and that code look the
     * same.
     */
    private int beforePriceLabelType; // 飙升0 降价1 新低2	原价3 券前4	券后5	维权6	元起7	现价8	劵前9 劵后10	到手11 预估12	专享13	定金14	尾款15 预售16	秒杀17

    /**
     * Image labels, unlike underPriceLabels, which holds StrLabelBean text labels.
     */
    private List<ImgLabelBean> beforeTitleLables;     // 标题标签

    private ImgLabelBean redPacketImg;    // 牛粉红包图片
    private ImgLabelBean smallLabel;       // 晒图页签图片
    private int huodongType;    // 活动类型
    /**
     * redPacket and red_packet are two separate fields, each with its own getter and setter;
     * writing one leaves the other unchanged, so callers must read through the same pair they
     * wrote with.
     */
    private double redPacket;
    private double red_packet;      // 牛粉红包
    /**
     * Double amount, where NormGoodsBean stores coupon_value as a String.
     */
    private double quanJine;    // 优惠券价格
    private int tmall;          // 是否天猫
    private int fresh;          // 生鲜
    /**
     * Defaults to 0, so the condition in its note applies only after the value is explicitly set
     * to 1.
     */
    private int lowest;         // lowest== 1 时，不展示底价按钮
    private int type;           //淘宝商品类型
    private int isHaitao;       // 是否海淘


    private String baseSaleNumText;     // 销量
    /**
     * Display text kept apart from basePrice; nothing here derives either one from jiage or
     * quanJine.
     */
    private String basePriceText;     // 增强价格 标签
    /**
     * Stored as given; no relation to yuanjia or jiage is computed in this class.
     */
    private double discount;
    private String sellerId;

    private String basePrice;       // 收益或者是优惠券后价格

    public int getBeforePriceLabelType() {
        return beforePriceLabelType;
    }

    public void setBeforePriceLabelType(int beforePriceLabelType) {
        this.beforePriceLabelType = beforePriceLabelType;
    }

    public List<StrLabelBean> getUnderPriceLabels() {
        return underPriceLabels;
    }

    public void setUnderPriceLabels(List<StrLabelBean> underPriceLabels) {
        this.underPriceLabels = underPriceLabels;
    }

    public List<ImgLabelBean> getBeforeTitleLables() {
        return beforeTitleLables;
    }

    public void setBeforeTitleLables(List<ImgLabelBean> beforeTitleLables) {
        this.beforeTitleLables = beforeTitleLables;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getBasePriceText() {
        return basePriceText;
    }

    public void setBasePriceText(String basePriceText) {
        this.basePriceText = basePriceText;
    }

    public String getBaseSaleNumText() {
        return baseSaleNumText;
    }

    public void setBaseSaleNumText(String baseSaleNumText) {
        this.baseSaleNumText = baseSaleNumText;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getLabelTwo() {
        return labelTwo;
    }

    public void setLabelTwo(String labelTwo) {
        this.labelTwo = labelTwo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsHaitao() {
        return isHaitao;
    }

    public void setIsHaitao(int isHaitao) {
        this.isHaitao = isHaitao;
    }

    public int getTmall() {
        return tmall;
    }

    public void setTmall(int tmall) {
        this.tmall = tmall;
    }

    public int getFresh() {
        return fresh;
    }

    public void setFresh(int fresh) {
        this.fresh = fresh;
    }

    public int getLowest() {
        return lowest;
    }

    public void setLowest(int lowest) {
        this.lowest = lowest;
    }

    public String getNormalLabelText() {
        return normalLabelText;
    }

    public void setNormalLabelText(String normalLabelText) {
        this.normalLabelText = normalLabelText;
    }

    public double getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    public ImgLabelBean getSmallLabel() {
        return smallLabel;
    }

    public void setSmallLabel(ImgLabelBean smallLabel) {
        this.smallLabel = smallLabel;
    }

    public ImgLabelBean getRedPacketImg() {
        return redPacketImg;
    }

    public void setRedPacketImg(ImgLabelBean redPacketImg) {
        this.redPacketImg = redPacketImg;
    }

    public int getFlagshipStore() {
        return flagshipStore;
    }

    public void setFlagshipStore(int flagshipStore) {
        this.flagshipStore = flagshipStore;
    }

    public ImgLabelBean getNormalLabel() {
        return normalLabel;
    }

    public void setNormalLabel(ImgLabelBean normalLabel) {
        this.normalLabel = normalLabel;
    }

    public double getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(double redPacket) {
        this.redPacket = redPacket;
    }

    public double getQuanJine() {
        return quanJine;
    }

    public void setQuanJine(double quanJine) {
        this.quanJine = quanJine;
    }

    public int getHuodongType() {
        return huodongType;
    }

    public void setHuodongType(int huodongType) {
        this.huodongType = huodongType;
    }

    public String getDtitle() {
        return dtitle;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getYuanjia() {
        return yuanjia;
    }

    public void setYuanjia(double yuanjia) {
        this.yuanjia = yuanjia;
    }

    public double getJiage() {
        return jiage;
    }

    public void setJiage(double jiage) {
        this.jiage = jiage;
    }

    public String getXiaoliang() {
        return xiaoliang;
    }

    public void setXiaoliang(String xiaoliang) {
        this.xiaoliang = xiaoliang;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
