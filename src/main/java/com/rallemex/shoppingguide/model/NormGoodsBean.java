/*
 * Holds one goods entry for listings: ids, title, image, coupon and price strings, image and text
 * labels, sales and comment counts, time values and integer flags. Each setter stores its argument
 * unchanged and each getter returns it, so no price, count or date is parsed or validated here.
 * Callers decide how to read the string values. It is Serializable with a fixed serialVersionUID,
 * so entries can be passed whole or saved.
 */
package com.rallemex.shoppingguide.model;

import com.rallemex.shoppingguide.model.goods.ImgLabelBean;
import com.rallemex.shoppingguide.model.goods.StrLabelBean;

import java.io.Serializable;
import java.util.List;

public class NormGoodsBean implements Serializable {
    /**
     * Kept constant so serialized entries remain readable when methods change; renaming or
     * retyping a field still breaks reading of older data.
     */
    private static final long serialVersionUID = -9098522863979904295L;
    /**
     * Separate from id below; both are plain Strings, and nothing here ties one to the other.
     */
    private String goods_id;        // id
    private String image;           // 图片
    private String id;              // id/
    private String goods_tag_icon;  // 肯定为图片或空，（new or video）goods_tag_icon
    private String title;           // 标题
    /**
     * Stored as text alongside quan_time_stamp; the two are independent fields, so updating one
     * leaves the other unchanged.
     */
    private String quan_time;       // 过期日期
    private String coupon_id;       // 券id
    /**
     * A String, so any arithmetic needs parsing by the caller; an unset value is null, not zero.
     */
    private String coupon_value;    // 券额度
    private String origin;          // tb来源
    private int ci;                 // 商品类型
    private int cn;
    private int huodong_type;       // 活动来源
    /**
     * Int flags such as this one, is_new and is_video read 0 when never set.
     */
    private int is_tmall;           // 是否天猫
    /**
     * Count kept as text, unlike sell_num, which is numeric.
     */
    private String comment;         // 评论数
    private String original_price;  // 原价
    private String price;           // 现价
    private String price_tag;       // 价格标签
    /**
     * Stored as text; nothing in this class derives it from price or coupon_value, so it must be
     * set explicitly.
     */
    private String basePrice;       // 收益或者是优惠券后价格
    private int is_new;             // 是否新品
    /**
     * Null until set; setLabels keeps the caller's list reference, so later edits to that list are
     * visible through getLabels.
     */
    private List<StrLabelBean> labels;
    private ImgLabelBean normal_label;      // 常规页签标签
    private String normal_label_text;       // 文本：常规页签标签
    /**
     * Defaults to 0.0. As a primitive double it cannot signal absence the way the ImgLabelBean
     * fields can by being null.
     */
    private double red_packet;      // 牛粉红包
    private ImgLabelBean red_packet_img;    // 牛粉红包图片
    private ImgLabelBean small_label;       // 晒图页签图片
    private String baseSaleNumText;         // 销量
    /**
     * Boxed Integer, so it is null when unset; unboxing getSell_num() straight into an int then
     * throws NullPointerException.
     */
    private Integer sell_num;         // 销量
    /**
     * A list of image labels, whereas labels holds StrLabelBean entries; the two are read and
     * written separately.
     */
    private List<ImgLabelBean> title_label;     // 标题标签
    /**
     * An unset value reads as 0, the same as the first listed code, so an unassigned entry cannot
     * be told apart from that code.
     */
    private int price_label_type; // 飙升0 降价1 新低2	原价3 券前4	券后5	维权6	元起7	现价8	劵前9 劵后10	到手11 预估12	专享13	定金14	尾款15 预售16	秒杀17

    /**
     * Both long fields read 0 when the source gives no value; nothing here converts them to or
     * from quan_time.
     */
    private long quan_time_stamp;
    private long start_time;

    /**
     * The explicit 0 matches the Java default for int and holds until setOverdue is called.
     */
    private int overdue = 0;
    private int is_video;

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }



    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getBaseSaleNumText() {
        return baseSaleNumText;
    }

    public void setBaseSaleNumText(String baseSaleNumText) {
        this.baseSaleNumText = baseSaleNumText;
    }

    public List<StrLabelBean> getLabels() {
        return labels;
    }

    public void setLabels(List<StrLabelBean> labels) {
        this.labels = labels;
    }

    public ImgLabelBean getNormal_label() {
        return normal_label;
    }

    public void setNormal_label(ImgLabelBean normal_label) {
        this.normal_label = normal_label;
    }

    public String getNormal_label_text() {
        return normal_label_text;
    }

    public void setNormal_label_text(String normal_label_text) {
        this.normal_label_text = normal_label_text;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }

    public List<ImgLabelBean> getTitle_label() {
        return title_label;
    }

    public void setTitle_label(List<ImgLabelBean> title_label) {
        this.title_label = title_label;
    }

    public int getPrice_label_type() {
        return price_label_type;
    }

    public void setPrice_label_type(int price_label_type) {
        this.price_label_type = price_label_type;
    }

    public double getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    public ImgLabelBean getRed_packet_img() {
        return red_packet_img;
    }

    public void setRed_packet_img(ImgLabelBean red_packet_img) {
        this.red_packet_img = red_packet_img;
    }

    public ImgLabelBean getSmall_label() {
        return small_label;
    }

    public void setSmall_label(ImgLabelBean small_label) {
        this.small_label = small_label;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getSell_num() {
        return sell_num;
    }

    public void setSell_num(Integer sell_num) {
        this.sell_num = sell_num;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoods_tag_icon() {
        return goods_tag_icon;
    }

    public void setGoods_tag_icon(String goods_tag_icon) {
        this.goods_tag_icon = goods_tag_icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuan_time() {
        return quan_time;
    }

    public void setQuan_time(String quan_time) {
        this.quan_time = quan_time;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public int getCi() {
        return ci;
    }

    public void setCi(int ci) {
        this.ci = ci;
    }

    public int getCn() {
        return cn;
    }

    public void setCn(int cn) {
        this.cn = cn;
    }

    public int getHuodong_type() {
        return huodong_type;
    }

    public void setHuodong_type(int huodong_type) {
        this.huodong_type = huodong_type;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getQuan_time_stamp() {
        return quan_time_stamp;
    }

    public void setQuan_time_stamp(long quan_time_stamp) {
        this.quan_time_stamp = quan_time_stamp;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

}
