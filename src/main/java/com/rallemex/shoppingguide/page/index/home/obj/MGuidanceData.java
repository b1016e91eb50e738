/*
 * Describes a navigation grid: how many items go in one row, and the list of items, each with an
 * icon URL, a title and a JumpBean.
 */
package com.rallemex.shoppingguide.page.index.home.obj;

import com.lordatix.lib_base.entity.JumpBean;

import java.util.List;

/**
 * 导航栏目
 */
public class MGuidanceData {

    //一行几个
    int rowQuantity;

    //模块项
    List<GuidanceItem> guidanceItemList;


    public List<GuidanceItem> getGuidanceItemList() {
        return guidanceItemList;
    }

    /**
     * rowQuantity defaults to 0 when unset and is not checked against the list size. Code that
     * splits the items into rows by this value must handle 0.
     */
    public int getRowQuantity() {
        return rowQuantity;
    }

    public void setGuidanceItemList(List<GuidanceItem> guidanceItemList) {
        this.guidanceItemList = guidanceItemList;
    }

    public void setRowQuantity(int rowQuantity) {
        this.rowQuantity = rowQuantity;
    }

    /**
     * One grid cell. Its fields mirror MBrandSaleData.BrandItem, but the two types are unrelated.
     */
    public static class GuidanceItem {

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
