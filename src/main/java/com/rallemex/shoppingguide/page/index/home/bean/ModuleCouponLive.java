/*
 * Models a coupon-listing home module as nested mutable holders. BasicBean carries visibility and
 * CssBean a layout number. ConfigBean bundles a ChooseBean with its ObjBean, a list of ListBean
 * product rows, and a TotalQuanOverBean of paired counts and time strings. Unlike the cabinet
 * modules, config is a single object rather than a list, so the product rows sit one level down at
 * getConfig().getList(). Each accessor reads or writes one field with no checks, so nulls,
 * defaults and parsing are the caller's concern.
 */
package com.rallemex.shoppingguide.page.index.home.bean;

import java.util.List;

public class ModuleCouponLive {

    private BasicBean basic;
    /**
     * A single ConfigBean, not a list, and null until setConfig runs, so getConfig().getList()
     * throws NullPointerException on an unset bean.
     */
    private ConfigBean config;
    private CssBean css;

    public BasicBean getBasic() {
        return basic;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public CssBean getCss() {
        return css;
    }

    public void setBasic(BasicBean basic) {
        this.basic = basic;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public void setCss(CssBean css) {
        this.css = css;
    }

    public static class BasicBean {

        /**
         * Defaults to false when never set.
         */
        private boolean moduleVisible;

        public boolean isModuleVisible() {
            return moduleVisible;
        }

        public void setModuleVisible(boolean moduleVisible) {
            this.moduleVisible = moduleVisible;
        }
    }

    public static class ConfigBean {

        private ChooseBean choose;
        /**
         * Stored by reference; an unset list is null rather than empty, so callers iterating it
         * must check first.
         */
        private List<ListBean> list;
        /**
         * Field and accessor names keep their underscores, giving getTotal_quan_over rather than a
         * camel-case name.
         */
        private TotalQuanOverBean total_quan_over;

        public ChooseBean getChoose() {
            return choose;
        }

        public List<ListBean> getList() {
            return list;
        }

        public TotalQuanOverBean getTotal_quan_over() {
            return total_quan_over;
        }

        public void setChoose(ChooseBean choose) {
            this.choose = choose;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotal_quan_over(TotalQuanOverBean total_quan_over) {
            this.total_quan_over = total_quan_over;
        }

        /**
         * The int fields choose_black_list_id, choose_sort and choose_sort_by default to 0 when
         * unset, and obj nests four String values.
         */
        public static class ChooseBean {

            private int choose_black_list_id;
            private int choose_sort;
            private int choose_sort_by;
            private String choose_title;
            private ObjBean obj;

            public int getChoose_black_list_id() {
                return choose_black_list_id;
            }

            public int getChoose_sort() {
                return choose_sort;
            }

            public int getChoose_sort_by() {
                return choose_sort_by;
            }

            public String getChoose_title() {
                return choose_title;
            }

            public ObjBean getObj() {
                return obj;
            }

            public void setChoose_black_list_id(int choose_black_list_id) {
                this.choose_black_list_id = choose_black_list_id;
            }

            public void setChoose_sort(int choose_sort) {
                this.choose_sort = choose_sort;
            }

            public void setChoose_sort_by(int choose_sort_by) {
                this.choose_sort_by = choose_sort_by;
            }

            public void setChoose_title(String choose_title) {
                this.choose_title = choose_title;
            }

            public void setObj(ObjBean obj) {
                this.obj = obj;
            }

            /**
             * Holds four Strings. Its blackId is text while the enclosing choose_black_list_id is
             * an int, and nothing here converts between them.
             */
            public static class ObjBean {

                private String blackId;
                private String px;
                private String pxType;
                private String title;

                public String getBlackId() {
                    return blackId;
                }

                public String getPx() {
                    return px;
                }

                public String getPxType() {
                    return pxType;
                }

                public String getTitle() {
                    return title;
                }

                public void setBlackId(String blackId) {
                    this.blackId = blackId;
                }

                public void setPx(String px) {
                    this.px = px;
                }

                public void setPxType(String pxType) {
                    this.pxType = pxType;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Pairs a current count and time with earlier ones but computes no difference. A caller
         * wanting now_num 1200 minus pre_num 1000, giving 200, must do that itself.
         */
        public static class TotalQuanOverBean {

            /**
             * The counts are longs, so totals above the int limit of 2,147,483,647 still fit.
             */
            private long now_num;
            /**
             * Times are kept as text and are not parsed here.
             */
            private String now_time;
            private long pre_num;
            private String pre_time;

            public long getNow_num() {
                return now_num;
            }

            public String getNow_time() {
                return now_time;
            }

            public long getPre_num() {
                return pre_num;
            }

            public String getPre_time() {
                return pre_time;
            }

            public void setNow_num(long now_num) {
                this.now_num = now_num;
            }

            public void setNow_time(String now_time) {
                this.now_time = now_time;
            }

            public void setPre_num(long pre_num) {
                this.pre_num = pre_num;
            }

            public void setPre_time(String pre_time) {
                this.pre_time = pre_time;
            }
        }

        /**
         * One product row whose prices are doubles and counts ints, all defaulting to 0, while its
         * three boolean flags default to false.
         */
        public static class ListBean {

            private int couponNum;
            private int couponOver;
            /**
             * A double here, so fractional coupon values such as 5.5 are kept, whereas
             * ModuleCabinetColumn's record stores couponPrice as an int.
             */
            private double couponPrice;
            private String couponTime;
            private String dtitle;
            /**
             * The id is an int here and defaults to 0 when unset.
             */
            private int id;
            /**
             * Boolean fields with an is- prefix get getters named isIsDelete and isIsOnline. Under
             * JavaBeans naming these map back to the properties isDelete and isOnline, which match
             * the setters setIsDelete and setIsOnline.
             */
            private boolean isDelete;
            private boolean isOnline;
            private int mold;
            /**
             * This class spells the field originPrice, while ModuleCabinetColumn's goods record
             * uses orginPrice, so code copying between the two must map them by hand.
             */
            private double originPrice;
            private String pic;
            private double price;
            private int salesNum;
            private String showLabel;
            private String showLabelDown;
            private boolean status;

            public int getCouponNum() {
                return couponNum;
            }

            public int getCouponOver() {
                return couponOver;
            }

            public double getCouponPrice() {
                return couponPrice;
            }

            public String getCouponTime() {
                return couponTime;
            }

            public String getDtitle() {
                return dtitle;
            }

            public int getId() {
                return id;
            }

            public int getMold() {
                return mold;
            }

            public double getOriginPrice() {
                return originPrice;
            }

            public String getPic() {
                return pic;
            }

            public double getPrice() {
                return price;
            }

            public int getSalesNum() {
                return salesNum;
            }

            public String getShowLabel() {
                return showLabel;
            }

            public String getShowLabelDown() {
                return showLabelDown;
            }

            public boolean isIsDelete() {
                return isDelete;
            }

            public boolean isIsOnline() {
                return isOnline;
            }

            /**
             * Returns the plain status flag, which like the other booleans reads false if never
             * set.
             */
            public boolean isStatus() {
                return status;
            }

            public void setCouponNum(int couponNum) {
                this.couponNum = couponNum;
            }

            public void setCouponOver(int couponOver) {
                this.couponOver = couponOver;
            }

            public void setCouponPrice(double couponPrice) {
                this.couponPrice = couponPrice;
            }

            public void setCouponTime(String couponTime) {
                this.couponTime = couponTime;
            }

            public void setDtitle(String dtitle) {
                this.dtitle = dtitle;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDelete(boolean isDelete) {
                this.isDelete = isDelete;
            }

            public void setIsOnline(boolean isOnline) {
                this.isOnline = isOnline;
            }

            public void setMold(int mold) {
                this.mold = mold;
            }

            public void setOriginPrice(double originPrice) {
                this.originPrice = originPrice;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setSalesNum(int salesNum) {
                this.salesNum = salesNum;
            }

            public void setShowLabel(String showLabel) {
                this.showLabel = showLabel;
            }

            public void setShowLabelDown(String showLabelDown) {
                this.showLabelDown = showLabelDown;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }
    }

    /**
     * Same shape as the other modules' CssBean but a distinct nested type, so instances are not
     * interchangeable across module classes.
     */
    public static class CssBean {

        private int layout;

        public int getLayout() {
            return layout;
        }

        public void setLayout(int layout) {
            this.layout = layout;
        }
    }
}
