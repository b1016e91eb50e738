/*
 * Data holder for one goods item: identifiers, picture and title strings, numeric amount fields,
 * label objects and lists, a jump target and several int fields. Every field is private and
 * reached only through a getter and setter, and no method validates or derives anything.
 * red_packet and redPacket are two separate fields with their own accessor pairs, getRed_packet
 * and getRedPacket, so they can hold different values, and callers must choose the one that was
 * filled.
 */
package com.rallemex.shoppingguide.page.index.home.bean;

import com.rallemex.shoppingguide.model.goods.ImgLabelBean;
import com.rallemex.shoppingguide.model.goods.StrLabelBean;
import com.lordatix.lib_base.entity.JumpBean;

import java.util.List;

public class MGoodsData {

    /**
     * id is a long while goodsId is a String, and the two are stored independently; neither setter
     * touches the other.
     */
    private long id;
    private String goodsId;
    private String pic;
    private String title;
    private String dtitle;
    private String comments;
    private String fashionTag;
    /**
     * jiage, yuanjia and quanJine are stored as doubles and kept exactly as set, with no rounding
     * or range checks.
     */
    private double jiage;
    private double yuanjia;
    private String quanId;
    private double quanJine;
    private int huodongType;
    /**
     * startTime is kept as a raw string, like createTime below; nothing here parses or compares
     * them.
     */
    private String startTime;
    private int hzQuanOver;
    /**
     * baseSaleNumText, basePrice and basePriceText are strings, separate from the numeric salesNum
     * and jiage fields; setting one never updates the other.
     */
    private String baseSaleNumText;
    private String basePrice;
    private String basePriceText;
    private String createTime;

    /**
     * Its accessors sit right below the field rather than with the other getters and setters.
     */
    private int salesNum;

    public int getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(int salesNum) {
        this.salesNum = salesNum;
    }

    /**
     * Null until set, so code reading getJump must handle a missing jump.
     */
    private JumpBean jump;

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    /**
     * The three single label objects are null until set; each is independent of the label lists
     * further down.
     */
    private ImgLabelBean smallLabel;
    private ImgLabelBean redPacketImg;
    private ImgLabelBean normalLabel;
    private String normalLabelText;

    /**
     * red_packet here and redPacket below are distinct fields that both default to 0.0, so an
     * unset one cannot be told apart from a zero amount.
     */
    private double red_packet;


    /**
     * The spelling beforeTitleLables is shared by the field, getter and setter, so a rename must
     * change all three together.
     */
    private List<ImgLabelBean> beforeTitleLables;
    private List<StrLabelBean> underPriceLabels;
    private int beforePriceLabelType;
    private double redPacket;
    /**
     * tmall and video are plain ints that default to 0 when not set.
     */
    private int tmall;
    private int video;

    /**
     * xiaoliang is a String, separate from the int salesNum.
     */
    private String xiaoliang;

    public String getBasePrice() {
        return basePrice;
    }

    public String getBasePriceText() {
        return basePriceText;
    }

    public String getBaseSaleNumText() {
        return baseSaleNumText;
    }

    public int getBeforePriceLabelType() {
        return beforePriceLabelType;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this object.
     */
    public List<ImgLabelBean> getBeforeTitleLables() {
        return beforeTitleLables;
    }

    public String getComments() {
        return comments;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDtitle() {
        return dtitle;
    }

    public String getFashionTag() {
        return fashionTag;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getHuodongType() {
        return huodongType;
    }

    public int getHzQuanOver() {
        return hzQuanOver;
    }

    public long getId() {
        return id;
    }

    public double getJiage() {
        return jiage;
    }

    public ImgLabelBean getNormalLabel() {
        return normalLabel;
    }

    public String getNormalLabelText() {
        return normalLabelText;
    }

    public String getPic() {
        return pic;
    }

    public String getQuanId() {
        return quanId;
    }

    public double getQuanJine() {
        return quanJine;
    }

    public double getRedPacket() {
        return redPacket;
    }

    public ImgLabelBean getRedPacketImg() {
        return redPacketImg;
    }

    public double getRed_packet() {
        return red_packet;
    }

    public ImgLabelBean getSmallLabel() {
        return smallLabel;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public int getTmall() {
        return tmall;
    }

    public List<StrLabelBean> getUnderPriceLabels() {
        return underPriceLabels;
    }

    public int getVideo() {
        return video;
    }

    public String getXiaoliang() {
        return xiaoliang;
    }

    public double getYuanjia() {
        return yuanjia;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public void setBasePriceText(String basePriceText) {
        this.basePriceText = basePriceText;
    }

    public void setBaseSaleNumText(String baseSaleNumText) {
        this.baseSaleNumText = baseSaleNumText;
    }

    public void setBeforePriceLabelType(int beforePriceLabelType) {
        this.beforePriceLabelType = beforePriceLabelType;
    }

    public void setBeforeTitleLables(List<ImgLabelBean> beforeTitleLables) {
        this.beforeTitleLables = beforeTitleLables;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public void setFashionTag(String fashionTag) {
        this.fashionTag = fashionTag;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setHuodongType(int huodongType) {
        this.huodongType = huodongType;
    }

    public void setHzQuanOver(int hzQuanOver) {
        this.hzQuanOver = hzQuanOver;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJiage(double jiage) {
        this.jiage = jiage;
    }

    public void setNormalLabel(ImgLabelBean normalLabel) {
        this.normalLabel = normalLabel;
    }

    public void setNormalLabelText(String normalLabelText) {
        this.normalLabelText = normalLabelText;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setQuanId(String quanId) {
        this.quanId = quanId;
    }

    public void setQuanJine(double quanJine) {
        this.quanJine = quanJine;
    }

    public void setRedPacket(double redPacket) {
        this.redPacket = redPacket;
    }

    public void setRedPacketImg(ImgLabelBean redPacketImg) {
        this.redPacketImg = redPacketImg;
    }

    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    public void setSmallLabel(ImgLabelBean smallLabel) {
        this.smallLabel = smallLabel;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmall(int tmall) {
        this.tmall = tmall;
    }

    public void setUnderPriceLabels(List<StrLabelBean> underPriceLabels) {
        this.underPriceLabels = underPriceLabels;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public void setXiaoliang(String xiaoliang) {
        this.xiaoliang = xiaoliang;
    }

    public void setYuanjia(double yuanjia) {
        this.yuanjia = yuanjia;
    }
}
