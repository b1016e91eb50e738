/*
 * Holds one search response: a cac_id string, a status code, the paging counters total, size and
 * page, and a SearchData payload. Each field has a plain getter and setter with no checks.
 */
package com.rallemex.shoppingguide.page.search.bean;

import java.util.List;

/**
 * <p>
 * Description: 搜索结果返回Bean
 */
public class ResponseSearchNewResult {
  
  /**
   * A String that stays null until it is set.
   */
  private String          cac_id;
  /**
   * Primitive ints, so they read 0 until set; an unset value cannot be told apart from a real 0.
   */
  private int             status;
  private int             total;
  private int             size;
  private int             page;
  /**
   * Null until set; a caller must check it before reading the goods list.
   */
  private SearchData data;
  
  public String getCac_id() {
    return cac_id;
  }
  
  public void setCac_id(String cac_id) {
    this.cac_id = cac_id;
  }
  
  public int getStatus() {
    return status;
  }
  
  public void setStatus(int status) {
    this.status = status;
  }
  
  public int getTotal() {
    return total;
  }
  
  public void setTotal(int total) {
    this.total = total;
  }
  
  public int getSize() {
    return size;
  }
  
  public void setSize(int size) {
    this.size = size;
  }
  
  public int getPage() {
    return page;
  }
  
  public void setPage(int page) {
    this.page = page;
  }
  
  public SearchData getData() {
    return data;
  }
  
  public void setData(SearchData data) {
    this.data = data;
  }
  
  /**
   * This is a non-static inner class, so each instance belongs to an enclosing
   * ResponseSearchNewResult and can only be created through one. It carries a type, two filter
   * ints with an activity name, a brand entrance and the goods list.
   */
  public class SearchData {
    
    private int                     type;
    private int                     filter_activity;
    private int                     filter_coupon;
    private String                  filter_activity_name;
    /**
     * A single brand entrance object, null when none has been set.
     */
    private SearchResultBrandBean brand_entrance;
    /**
     * The setter stores the given list reference, and the getter returns that same list.
     */
    private List<SearchResultGoodsBean> list;
    
    public int getType() {
      return type;
    }
    
    public void setType(int type) {
      this.type = type;
    }
    
    public int getFilter_activity() {
      return filter_activity;
    }
    
    public void setFilter_activity(int filter_activity) {
      this.filter_activity = filter_activity;
    }
    
    public int getFilter_coupon() {
      return filter_coupon;
    }
    
    public void setFilter_coupon(int filter_coupon) {
      this.filter_coupon = filter_coupon;
    }
    
    public String getFilter_activity_name() {
      return filter_activity_name;
    }
    
    public void setFilter_activity_name(String filter_activity_name) {
      this.filter_activity_name = filter_activity_name;
    }
    
    public SearchResultBrandBean getBrand_entrance() {
      return brand_entrance;
    }
    
    public void setBrand_entrance(SearchResultBrandBean brand_entrance) {
      this.brand_entrance = brand_entrance;
    }
    
    public List<SearchResultGoodsBean> getList() {
      return list;
    }
    
    public void setList(List<SearchResultGoodsBean> list) {
      this.list = list;
    }
  }
}
