/*
 * Groups three cabinet panels into one column: a countdown panel (CabinetDdq) and two right-hand
 * panels. The countdown panel carries a title, a JumpBean, an end time, a reminder string and its
 * goods arranged as a list of pages, where each page is a list of CabinetDdqGoods. The two
 * right-hand classes have identical fields but remain separate types, so each slot is typed on its
 * own. All members are stored values with no logic.
 */
package com.rallemex.shoppingguide.page.index.home.obj;

import com.lordatix.lib_base.entity.JumpBean;

import java.util.List;

/**
 * 柜栏目
 */
public class MCabinetColumnData {

    /**
     * Each of the three panels is null until its setter runs, and nothing requires all three to be
     * present.
     */
    private CabinetDdq cabinetDdq;

    private CabinetRight1 cabinetRight1;

    private CabinetRight2 cabinetRight2;

    public CabinetDdq getCabinetDdq() {
        return cabinetDdq;
    }

    public CabinetRight1 getCabinetRight1() {
        return cabinetRight1;
    }

    public CabinetRight2 getCabinetRight2() {
        return cabinetRight2;
    }

    public void setCabinetDdq(CabinetDdq cabinetDdq) {
        this.cabinetDdq = cabinetDdq;
    }

    public void setCabinetRight1(CabinetRight1 cabinetRight1) {
        this.cabinetRight1 = cabinetRight1;
    }

    public void setCabinetRight2(CabinetRight2 cabinetRight2) {
        this.cabinetRight2 = cabinetRight2;
    }

    /**
     * Countdown panel. Its values are stored exactly as given, with no conversion or checks.
     */
    public static class CabinetDdq {

        //标题
        String cabTitle;

        //商品链接跳转
        JumpBean jumpBean;

        //倒计时
        long countEndTime;

        //倒计时提示
        String countRemind;

        //商品列表
        List<List<CabinetDdqGoods>> ddqGoodsBanner;

        public String getCabTitle() {
            return cabTitle;
        }

        /**
         * countEndTime is a raw long, and this class neither states nor converts its unit. It
         * reads 0 when it was never set.
         */
        public long getCountEndTime() {
            return countEndTime;
        }

        public String getCountRemind() {
            return countRemind;
        }

        /**
         * The outer list is the sequence of banner pages and each inner list holds the goods on
         * one page. For example, two pages of three goods give an outer size of 2 with inner sizes
         * 3 and 3. Both levels are stored and returned by reference, not copied.
         */
        public List<List<CabinetDdqGoods>> getDdqGoodsBanner() {
            return ddqGoodsBanner;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setCabTitle(String cabTitle) {
            this.cabTitle = cabTitle;
        }

        public void setCountEndTime(long countEndTime) {
            this.countEndTime = countEndTime;
        }

        public void setCountRemind(String countRemind) {
            this.countRemind = countRemind;
        }

        public void setDdqGoodsBanner(List<List<CabinetDdqGoods>> ddqGoodsBanner) {
            this.ddqGoodsBanner = ddqGoodsBanner;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }

        /**
         * One goods tile. The original and current prices are kept as strings, so any numeric
         * comparison needs parsing by the caller.
         */
        public static class CabinetDdqGoods {
            //商品图片
            String goodsImgUrl;

            //原价
            String originalPrice;

            //现价
            String price;

            //是否置顶  0 否；1:置顶
            int top;

            public String getGoodsImgUrl() {
                return goodsImgUrl;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getPrice() {
                return price;
            }

            /**
             * top is 1 for pinned and 0 otherwise, per its field note. Other ints are not
             * rejected, and an unset value reads 0.
             */
            public int getTop() {
                return top;
            }

            public void setGoodsImgUrl(String goodsImgUrl) {
                this.goodsImgUrl = goodsImgUrl;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setTop(int top) {
                this.top = top;
            }
        }
    }

    /**
     * Right-hand panel holding an image, a title and a JumpBean for the tap.
     */
    public static class CabinetRight1 {

        //左侧图片
        String cabImage;

        //标题
        String cabTitle;

        //点击跳转
        JumpBean jumpBean;

        public String getCabImage() {
            return cabImage;
        }

        public String getCabTitle() {
            return cabTitle;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setCabImage(String cabImage) {
            this.cabImage = cabImage;
        }

        public void setCabTitle(String cabTitle) {
            this.cabTitle = cabTitle;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }

    /**
     * Has the same three fields as CabinetRight1, but the two types are not related by
     * inheritance, so code handling both must deal with each one separately.
     */
    public static class CabinetRight2 {

        //左侧图片
        String cabImage;

        //标题
        String cabTitle;

        //点击跳转
        JumpBean jumpBean;


        public String getCabImage() {
            return cabImage;
        }

        public String getCabTitle() {
            return cabTitle;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setCabImage(String cabImage) {
            this.cabImage = cabImage;
        }

        public void setCabTitle(String cabTitle) {
            this.cabTitle = cabTitle;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }
}
