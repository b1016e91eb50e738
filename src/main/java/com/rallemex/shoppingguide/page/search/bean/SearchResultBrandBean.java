/*
 * Carries a brand entrance for search results: id, name, logo, banner, a wenan text and left and
 * right tags. All of these are Strings that stay null until set, and the getters and setters pass
 * them through unchanged.
 */
package com.rallemex.shoppingguide.page.search.bean;

public class SearchResultBrandBean {
  
  /**
   * The id is kept as a String; nothing here parses or checks it.
   */
  private String brand_id;
  private String brand_name;
  /**
   * The logo and banner are stored as plain text; their format is not checked.
   */
  private String brand_logo;
  private String brand_banner;
  private String brand_wenan;
  /**
   * right_tag and left_tag are independent, so either one can be null while the other is set.
   */
  private String right_tag;
  private String left_tag;
  
  public String getBrand_id() {
    return brand_id;
  }
  
  public void setBrand_id(String brand_id) {
    this.brand_id = brand_id;
  }
  
  public String getBrand_name() {
    return brand_name;
  }
  
  public void setBrand_name(String brand_name) {
    this.brand_name = brand_name;
  }
  
  public String getBrand_logo() {
    return brand_logo;
  }
  
  public void setBrand_logo(String brand_logo) {
    this.brand_logo = brand_logo;
  }
  
  public String getBrand_banner() {
    return brand_banner;
  }
  
  public void setBrand_banner(String brand_banner) {
    this.brand_banner = brand_banner;
  }
  
  public String getBrand_wenan() {
    return brand_wenan;
  }
  
  public void setBrand_wenan(String brand_wenan) {
    this.brand_wenan = brand_wenan;
  }
  
  public String getRight_tag() {
    return right_tag;
  }
  
  public void setRight_tag(String right_tag) {
    this.right_tag = right_tag;
  }
  
  public String getLeft_tag() {
    return left_tag;
  }
  
  public void setLeft_tag(String left_tag) {
    this.left_tag = left_tag;
  }
}
