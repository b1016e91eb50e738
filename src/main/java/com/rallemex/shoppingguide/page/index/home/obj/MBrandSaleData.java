/*
 * Carries a brand-sale module: a brand count kept as a string and a list of brand entries, each
 * with an icon URL, a title and a JumpBean for its tap target.
 */
package com.rallemex.shoppingguide.page.index.home.obj;

import com.lordatix.lib_base.entity.JumpBean;

import java.util.List;

/**
 * 限时品牌特卖
 */
public class MBrandSaleData {

    String brandNum;

    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made through either side are shared. The field is null until it is set.
     */
    List<BrandItem> brandList;

    public List<BrandItem> getBrandList() {
        return brandList;
    }

    public String getBrandNum() {
        return brandNum;
    }

    public void setBrandList(List<BrandItem> brandList) {
        this.brandList = brandList;
    }

    public void setBrandNum(String brandNum) {
        this.brandNum = brandNum;
    }


    public static class BrandItem {
        String itemIconUrl;
        String itemTitle;
        JumpBean jumpBean;

        public String getItemIconUrl() {
            return itemIconUrl;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setItemIconUrl(String itemIconUrl) {
            this.itemIconUrl = itemIconUrl;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }
}
