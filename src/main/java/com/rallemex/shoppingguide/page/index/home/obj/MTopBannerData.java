/*
 * Describes the home-page top banner: a list of BannerItem entries, a width and height, whether an
 * activity is present, and an activity colour. Both this class and BannerItem implement
 * Serializable, so instances can go through Java serialization. Serializing a BannerItem also
 * requires its jumpBean to be serializable or null.
 */
package com.rallemex.shoppingguide.page.index.home.obj;

import com.lordatix.lib_base.entity.JumpBean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页顶部banner
 */
public class MTopBannerData implements Serializable {

    /**
     * Fixed version id for Java serialization. Changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8547336644639140054L;

    //banner 列表
    List<BannerItem> bannerItemList;

    //banner 宽度
    private int width;

    // banner 高度
    private int height;

    //是否拥有活动
    private boolean haveAct;

    //活动背景色
    private int actColor;


    public int getActColor() {
        return actColor;
    }

    public List<BannerItem> getBannerItemList() {
        return bannerItemList;
    }

    /**
     * haveAct defaults to false, and the int actColor defaults to 0 when unset.
     */
    public boolean getHaveAct() {
        return haveAct;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setActColor(int actColor) {
        this.actColor = actColor;
    }

    public void setBannerItemList(List<BannerItem> bannerItemList) {
        this.bannerItemList = bannerItemList;
    }

    public void setHaveAct(boolean haveAct) {
        this.haveAct = haveAct;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public static class BannerItem implements Serializable {

        //banner 颜色
        Integer bannerColor;

        //banner 图路径
        String bannerImgUrl;

        //跳转相关
        JumpBean jumpBean;


        /**
         * bannerColor is a boxed Integer, so unlike the int actColor it can be null. Unboxing it
         * without a check throws NullPointerException.
         */
        public Integer getBannerColor() {
            return bannerColor;
        }

        public String getBannerImgUrl() {
            return bannerImgUrl;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setBannerColor(Integer bannerColor) {
            this.bannerColor = bannerColor;
        }

        public void setBannerImgUrl(String bannerImgUrl) {
            this.bannerImgUrl = bannerImgUrl;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }
}
