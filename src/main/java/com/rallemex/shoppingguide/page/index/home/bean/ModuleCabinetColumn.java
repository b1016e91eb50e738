/*
 * Describes another home-page module as nested mutable holders. Visibility and layout are stored
 * as in the sibling module classes. There is also a list of ConfigBean entries with text settings,
 * a CountTimeBean pairing a String with a long, and a list of DdqGoodsListBean product records.
 * Fields are only read and written through matching getter/setter pairs with no logic between
 * them, so parsing strings, checking ranges and handling null lists fall to the code that uses
 * these objects. Instances share no state and need no call order.
 */
package com.rallemex.shoppingguide.page.index.home.bean;

import com.lordatix.lib_base.entity.JumpBean;

import java.util.List;

public class ModuleCabinetColumn {

    /**
     * Reference fields here begin as null, so getCountTime or getDdqGoodsList return null until
     * their setter runs.
     */
    private BasicBean basic;
    private List<ConfigBean> config;
    private CountTimeBean countTime;
    private CssBean css;
    private List<DdqGoodsListBean> ddqGoodsList;

    public BasicBean getBasic() {
        return basic;
    }

    public List<ConfigBean> getConfig() {
        return config;
    }

    public CountTimeBean getCountTime() {
        return countTime;
    }

    public CssBean getCss() {
        return css;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean's contents.
     */
    public List<DdqGoodsListBean> getDdqGoodsList() {
        return ddqGoodsList;
    }

    public void setBasic(BasicBean basic) {
        this.basic = basic;
    }

    /**
     * Both list setters keep the passed reference, so caller and bean share the same list object.
     */
    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    public void setCountTime(CountTimeBean countTime) {
        this.countTime = countTime;
    }

    public void setCss(CssBean css) {
        this.css = css;
    }

    public void setDdqGoodsList(List<DdqGoodsListBean> ddqGoodsList) {
        this.ddqGoodsList = ddqGoodsList;
    }

    public static class BasicBean {

        /**
         * Unset, this reads false, the same value as an explicit false.
         */
        private boolean moduleVisible;

        public boolean isModuleVisible() {
            return moduleVisible;
        }

        public void setModuleVisible(boolean moduleVisible) {
            this.moduleVisible = moduleVisible;
        }
    }

    public static class CssBean {

        /**
         * Unset, this reads 0.
         */
        private int layout;

        public int getLayout() {
            return layout;
        }

        public void setLayout(int layout) {
            this.layout = layout;
        }
    }

    /**
     * Groups a String with a long, and nothing here relates one to the other or checks the long's
     * sign.
     */
    public static class CountTimeBean {

        private String field;
        /**
         * A long rather than an int, so values above 2,147,483,647 are kept without overflow.
         */
        private long time;

        public String getField() {
            return field;
        }

        public long getTime() {
            return time;
        }

        public void setField(String field) {
            this.field = field;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

    /**
     * Unlike ModuleCabinetAct's ConfigBean, entries here carry rightNum, showTimee and showTimes
     * instead of iconNum and showClose.
     */
    public static class ConfigBean {

        private String address;
        private ChooseBean choose;
        private JumpBean jump;
        /**
         * Stored as text, so callers parse it if they need a number.
         */
        private String rightNum;
        private String showTimee;
        private String showTimes;

        public String getAddress() {
            return address;
        }

        public ChooseBean getChoose() {
            return choose;
        }

        public JumpBean getJump() {
            return jump;
        }

        public String getRightNum() {
            return rightNum;
        }

        public String getShowTimee() {
            return showTimee;
        }

        public String getShowTimes() {
            return showTimes;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setChoose(ChooseBean choose) {
            this.choose = choose;
        }

        public void setJump(JumpBean jump) {
            this.jump = jump;
        }

        public void setRightNum(String rightNum) {
            this.rightNum = rightNum;
        }

        public void setShowTimee(String showTimee) {
            this.showTimee = showTimee;
        }

        public void setShowTimes(String showTimes) {
            this.showTimes = showTimes;
        }

        public static class ChooseBean {

            private String choose_1;
            private String choose_2;

            public String getChoose_1() {
                return choose_1;
            }

            public String getChoose_2() {
                return choose_2;
            }

            public void setChoose_1(String choose_1) {
                this.choose_1 = choose_1;
            }

            public void setChoose_2(String choose_2) {
                this.choose_2 = choose_2;
            }
        }
    }

    /**
     * One product record whose numeric fields are primitives, so any number never set reads 0 and
     * any String never set reads null.
     */
    public static class DdqGoodsListBean {

        private int activeType;
        /**
         * couponNum and couponOver are separate ints, and nothing here derives one from the other.
         */
        private int couponNum;
        private int couponOver;
        /**
         * Declared int here, so only whole values fit, whereas ModuleCouponLive.ListBean holds
         * couponPrice as a double.
         */
        private int couponPrice;
        /**
         * Kept as text, and no date parsing happens here.
         */
        private String couponTime;
        private int ddq;
        private int did;
        private String dtitle;
        private int host;
        private int icon;
        /**
         * The id is a String in this record, whereas ModuleCouponLive.ListBean uses an int id.
         */
        private String id;
        /**
         * lastNum, latelyNum and salesNum are independent int counters, and none is computed from
         * another here.
         */
        private int lastNum;
        private int latelyNum;
        private String newWords;
        /**
         * Prices are doubles, so values are held in binary floating point and may not be exact;
         * for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double orginPrice;
        private String pic;
        private double price;
        private int recommend;
        private int salesNum;
        private String scheduling;
        private int top;

        public int getActiveType() {
            return activeType;
        }

        public int getCouponNum() {
            return couponNum;
        }

        public int getCouponOver() {
            return couponOver;
        }

        public int getCouponPrice() {
            return couponPrice;
        }

        public String getCouponTime() {
            return couponTime;
        }

        public int getDdq() {
            return ddq;
        }

        public int getDid() {
            return did;
        }

        public String getDtitle() {
            return dtitle;
        }

        public int getHost() {
            return host;
        }

        public int getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public int getLastNum() {
            return lastNum;
        }

        public int getLatelyNum() {
            return latelyNum;
        }

        public String getNewWords() {
            return newWords;
        }

        public double getOrginPrice() {
            return orginPrice;
        }

        public String getPic() {
            return pic;
        }

        public double getPrice() {
            return price;
        }

        public int getRecommend() {
            return recommend;
        }

        public int getSalesNum() {
            return salesNum;
        }

        public String getScheduling() {
            return scheduling;
        }

        public int getTop() {
            return top;
        }

        public void setActiveType(int activeType) {
            this.activeType = activeType;
        }

        public void setCouponNum(int couponNum) {
            this.couponNum = couponNum;
        }

        public void setCouponOver(int couponOver) {
            this.couponOver = couponOver;
        }

        public void setCouponPrice(int couponPrice) {
            this.couponPrice = couponPrice;
        }

        public void setCouponTime(String couponTime) {
            this.couponTime = couponTime;
        }

        public void setDdq(int ddq) {
            this.ddq = ddq;
        }

        public void setDid(int did) {
            this.did = did;
        }

        public void setDtitle(String dtitle) {
            this.dtitle = dtitle;
        }

        public void setHost(int host) {
            this.host = host;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastNum(int lastNum) {
            this.lastNum = lastNum;
        }

        public void setLatelyNum(int latelyNum) {
            this.latelyNum = latelyNum;
        }

        public void setNewWords(String newWords) {
            this.newWords = newWords;
        }

        public void setOrginPrice(double orginPrice) {
            this.orginPrice = orginPrice;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public void setSalesNum(int salesNum) {
            this.salesNum = salesNum;
        }

        public void setScheduling(String scheduling) {
            this.scheduling = scheduling;
        }

        public void setTop(int top) {
            this.top = top;
        }
    }
}
