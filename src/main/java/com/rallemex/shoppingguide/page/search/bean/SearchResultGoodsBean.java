/*
 * Carries one goods entry of a search result: ids, the title and images, prices, coupon and sales
 * figures, flags, label objects and texts, and a start time. Each value has a getter and a setter
 * with no logic. Some numbers are boxed types (coupon_value, sell_num, original_price, price),
 * which stay null until set. The rest are primitives, which default to 0, so for those an unset
 * value looks the same as a real zero.
 */
package com.rallemex.shoppingguide.page.search.bean;

import com.rallemex.shoppingguide.model.goods.ImgLabelBean;
import com.rallemex.shoppingguide.model.goods.StrLabelBean;

import java.util.List;

public class SearchResultGoodsBean {
  
  /**
   * id and goods_id are separate fields; nothing here keeps them in step.
   */
  private String           id;
  private String           title;
  private String           goods_id;
  private String           coupon_id;
  private String           image;
  private String           image_text;
  /**
   * This is a boxed Double, so unboxing it for arithmetic while it is unset throws
   * NullPointerException.
   */
  private Double           coupon_value;
  /**
   * The same applies to this Integer. String concatenation does not throw on null; it gives the
   * text "null".
   */
  private Integer          sell_num;
  private Double           original_price;
  private Double           price;
  /**
   * These flags are kept as ints, not booleans, and any int value is stored as given.
   */
  private int              is_video;
  private int              is_new;
  private int              is_tmall;
  private String           comment;
  private int              ci;
  private int              cn;
  
  private int              huodong_type;
  private String           price_tag;
  private String           goods_tag_icon;
  private ImgLabelBean     red_packet_img;
  /**
   * A primitive double, so it reads 0.0 until set, even though red_packet_img may be null.
   */
  private double           red_packet;
  private String           baseSaleNumText;
  /**
   * Unlike the Double price field, basePrice is a String, so no numeric parsing happens here.
   */
  private String           basePrice;
  /**
   * title_label is a list, while small_label and normal_label each hold a single ImgLabelBean.
   */
  private List<ImgLabelBean> title_label;
  private ImgLabelBean     small_label;
  /**
   * Separate from normal_label; setting one does not change the other.
   */
  private String           normal_label_text;
  private ImgLabelBean     normal_label;
  private String           origin;
  /**
   * The setter keeps the caller's list reference instead of copying it.
   */
  private List<StrLabelBean> labels;
  /**
   * A primitive long, so it reads 0 until set.
   */
  private long             start_time;
  private int              price_label_type;
  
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
  
  public String getGoods_id() {
    return goods_id;
  }
  
  public void setGoods_id(String goods_id) {
    this.goods_id = goods_id;
  }
  
  public String getCoupon_id() {
    return coupon_id;
  }
  
  public void setCoupon_id(String coupon_id) {
    this.coupon_id = coupon_id;
  }
  
  public String getImage() {
    return image;
  }
  
  public void setImage(String image) {
    this.image = image;
  }
  
  public String getImage_text() {
    return image_text;
  }
  
  public void setImage_text(String image_text) {
    this.image_text = image_text;
  }
  
  /**
   * Returns the boxed value, which may be null.
   */
  public Double getCoupon_value() {
    return coupon_value;
  }
  
  public void setCoupon_value(Double coupon_value) {
    this.coupon_value = coupon_value;
  }
  
  /**
   * May be null; callers that assign it to an int will throw NullPointerException.
   */
  public Integer getSell_num() {
    return sell_num;
  }
  
  public void setSell_num(Integer sell_num) {
    this.sell_num = sell_num;
  }
  
  public Double getOriginal_price() {
    return original_price;
  }
  
  public void setOriginal_price(Double original_price) {
    this.original_price = original_price;
  }
  
  public Double getPrice() {
    return price;
  }
  
  public void setPrice(Double price) {
    this.price = price;
  }
  
  public int getIs_video() {
    return is_video;
  }
  
  public void setIs_video(int is_video) {
    this.is_video = is_video;
  }
  
  public int getIs_new() {
    return is_new;
  }
  
  public void setIs_new(int is_new) {
    this.is_new = is_new;
  }
  
  public int getIs_tmall() {
    return is_tmall;
  }
  
  public void setIs_tmall(int is_tmall) {
    this.is_tmall = is_tmall;
  }
  
  public String getComment() {
    return comment;
  }
  
  public void setComment(String comment) {
    this.comment = comment;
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
  
  public String getOrigin() {
    return origin;
  }
  
  public void setOrigin(String origin) {
    this.origin = origin;
  }
  
  /**
   * Returns the stored list itself, so changes made by a caller show through this bean.
   */
  public List<StrLabelBean> getLabels() {
    return labels;
  }
  
  public void setLabels(List<StrLabelBean> labels) {
    this.labels = labels;
  }
  
  public long getStart_time() {
    return start_time;
  }
  
  public void setStart_time(long start_time) {
    this.start_time = start_time;
  }
  
  /**
   * Returns the stored list without copying it, and null if it was never set.
   */
  public List<ImgLabelBean> getTitle_label() {
    return title_label;
  }
  
  public void setTitle_label(List<ImgLabelBean> title_label) {
    this.title_label = title_label;
  }
  
  public ImgLabelBean getSmall_label() {
    return small_label;
  }
  
  public void setSmall_label(ImgLabelBean small_label) {
    this.small_label = small_label;
  }
  
  public ImgLabelBean getNormal_label() {
    return normal_label;
  }
  
  public void setNormal_label(ImgLabelBean normal_label) {
    this.normal_label = normal_label;
  }
  
  public String getPrice_tag() {
    return price_tag;
  }
  
  public void setPrice_tag(String price_tag) {
    this.price_tag = price_tag;
  }
  
  public String getGoods_tag_icon() {
    return goods_tag_icon;
  }
  
  public void setGoods_tag_icon(String goods_tag_icon) {
    this.goods_tag_icon = goods_tag_icon;
  }
  
  public String getNormal_label_text() {
    return normal_label_text;
  }
  
  public void setNormal_label_text(String normal_label_text) {
    this.normal_label_text = normal_label_text;
  }
  
  public ImgLabelBean getRed_packet_img() {
    return red_packet_img;
  }
  
  public void setRed_packet_img(ImgLabelBean red_packet_img) {
    this.red_packet_img = red_packet_img;
  }
  
  /**
   * Returns 0.0 when no value was ever set.
   */
  public double getRed_packet() {
    return red_packet;
  }
  
  public void setRed_packet(double red_packet) {
    this.red_packet = red_packet;
  }
  
  public String getBaseSaleNumText() {
    return baseSaleNumText;
  }
  
  public void setBaseSaleNumText(String baseSaleNumText) {
    this.baseSaleNumText = baseSaleNumText;
  }
  
  public String getBasePrice() {
    return basePrice;
  }
  
  public void setBasePrice(String basePrice) {
    this.basePrice = basePrice;
  }
  
  /**
   * Returns 0 until set.
   */
  public int getPrice_label_type() {
    return price_label_type;
  }
  
  public void setPrice_label_type(int price_label_type) {
    this.price_label_type = price_label_type;
  }
}
