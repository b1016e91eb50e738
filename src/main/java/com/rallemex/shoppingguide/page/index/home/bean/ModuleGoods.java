/*
 * Holds one page of goods as a String pageId, a list of MGoodsData and an int totalNum, with plain
 * accessors.
 */
package com.rallemex.shoppingguide.page.index.home.bean;

import java.util.List;

public class ModuleGoods {

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    private String pageId;

    public List<MGoodsData> getList() {
        return list;
    }

    public void setList(List<MGoodsData> list) {
        this.list = list;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    private List<MGoodsData> list;
    /**
     * Set independently, and nothing here ties it to the list's size.
     */
    private int totalNum;

}
