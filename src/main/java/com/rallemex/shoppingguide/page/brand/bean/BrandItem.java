/*
 * Holds one brand as parsed from the brand routes, with getters only. end_time is compared with
 * TimeUtil's current seconds to drive the row countdown, and goods feeds both the row cells and
 * the brand detail list.
 */
package com.rallemex.shoppingguide.page.brand.bean;

import com.rallemex.shoppingguide.model.NormGoodsBean;

import java.util.List;

/** A brand on sale: its name, logo, slogan, the sale's end (seconds) and its goods. */
public class BrandItem {
    private String brand_id;
    private String brand_name;
    private String brand_logo;
    private String brand_wenan;
    private long end_time;
    private List<NormGoodsBean> goods;

    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public String getBrand_wenan() {
        return brand_wenan;
    }

    public long getEnd_time() {
        return end_time;
    }

    public List<NormGoodsBean> getGoods() {
        return goods;
    }
}
