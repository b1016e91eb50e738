/*
 * Holds a news-flash strip: a switching interval and a list of items, each with title text, a tag
 * string and a JumpBean for the tap target.
 */
package com.rallemex.shoppingguide.page.index.home.obj;

import com.lordatix.lib_base.entity.JumpBean;

import java.util.List;

public class MNewsFlashData {

    //切换时间间隔
    int flipperTime;

    List<NewsFlashItem> newsFlashItemList;


    /**
     * flipperTime is an int whose unit is not set in this class, and it reads 0 if it was never
     * set.
     */
    public int getFlipperTime() {
        return flipperTime;
    }

    public List<NewsFlashItem> getNewsFlashItemList() {
        return newsFlashItemList;
    }

    public void setFlipperTime(int flipperTime) {
        this.flipperTime = flipperTime;
    }

    public void setNewsFlashItemList(List<NewsFlashItem> newsFlashItemList) {
        this.newsFlashItemList = newsFlashItemList;
    }

    /**
     * One flash entry. itemTitleTag is a separate string from itemTitle, and either may be null
     * independently.
     */
    public static class NewsFlashItem {
        //标题文字
        String itemTitle;

        //标题标签
        String itemTitleTag;

        //跳转
        JumpBean jumpBean;


        public String getItemTitle() {
            return itemTitle;
        }

        public String getItemTitleTag() {
            return itemTitleTag;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public void setItemTitleTag(String itemTitleTag) {
            this.itemTitleTag = itemTitleTag;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }
}
