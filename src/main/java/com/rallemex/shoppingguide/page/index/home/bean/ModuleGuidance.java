/*
 * Describes a guidance home module as nested mutable holders. BasicBean carries visibility,
 * CssBean layout, and a single ConfigBean holds an int num plus a list of DataBean entries. Each
 * DataBean carries text settings, size strings, a JumpBean and a ChooseBean. That ChooseBean joins
 * choose_1 and choose_2 with the choose_black_list_id, choose_sort, choose_sort_by, choose_title
 * and obj fields that ModuleCouponLive keeps in its own ChooseBean. Accessors only store and
 * return fields, so nothing keeps related values in step, and callers handle nulls and parsing.
 */
package com.rallemex.shoppingguide.page.index.home.bean;

import com.lordatix.lib_base.entity.JumpBean;

import java.util.List;

public class ModuleGuidance {

    private BasicBean basic;
    /**
     * Null until setConfig runs, so reaching the entries through getConfig().getData() needs a
     * null check first.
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
         * Reads false when never set.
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

        /**
         * Null until set, not an empty list, so callers iterating it must check first.
         */
        private List<DataBean> data;
        /**
         * Kept apart from data, and nothing makes it equal the list's size, so num 4 with a
         * 3-entry list is stored as given.
         */
        private int num;

        public List<DataBean> getData() {
            return data;
        }

        public int getNum() {
            return num;
        }

        /**
         * Keeps the caller's list reference rather than copying it.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public static class DataBean {

            private String address;
            private ChooseBean choose;
            /**
             * These Strings sit beside the ChooseBean's int choose_black_list_id, int
             * choose_sort_by and String choose_title, and no code here copies values between the
             * two sets.
             */
            private String chooseBlackListId;
            private String chooseSortBy;
            private String chooseTitle;
            /**
             * Width and height are Strings, so a value like "120" must be parsed by the caller
             * before it is used as a number.
             */
            private String height;
            /**
             * Held by reference, and its type comes from the lib_base entity package.
             */
            private JumpBean jump;
            private String name;
            private String style;
            private String styleId;
            private String width;

            public String getAddress() {
                return address;
            }

            public ChooseBean getChoose() {
                return choose;
            }

            public String getChooseBlackListId() {
                return chooseBlackListId;
            }

            public String getChooseSortBy() {
                return chooseSortBy;
            }

            public String getChooseTitle() {
                return chooseTitle;
            }

            public String getHeight() {
                return height;
            }

            public JumpBean getJump() {
                return jump;
            }

            public String getName() {
                return name;
            }

            public String getStyle() {
                return style;
            }

            public String getStyleId() {
                return styleId;
            }

            public String getWidth() {
                return width;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setChoose(ChooseBean choose) {
                this.choose = choose;
            }

            public void setChooseBlackListId(String chooseBlackListId) {
                this.chooseBlackListId = chooseBlackListId;
            }

            public void setChooseSortBy(String chooseSortBy) {
                this.chooseSortBy = chooseSortBy;
            }

            public void setChooseTitle(String chooseTitle) {
                this.chooseTitle = chooseTitle;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setJump(JumpBean jump) {
                this.jump = jump;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public void setStyleId(String styleId) {
                this.styleId = styleId;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            /**
             * Merges two field groups in one class: the choose_1 and choose_2 Strings, then the
             * int and String fields and nested ObjBean also found in ModuleCouponLive's
             * ChooseBean. Each field is independent, and any may be left unset.
             */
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

                /**
                 * Declared after the accessors above; Java allows field declarations anywhere in
                 * the class body, so the order has no effect.
                 */
                private int choose_black_list_id;
                private int choose_sort;
                /**
                 * choose_sort_by is an int here, but chooseSortBy in DataBean is a String, so
                 * values that look equal cannot be compared directly.
                 */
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
                 * A separate nested type from ModuleCouponLive's ObjBean despite having the same
                 * fields, so instances cannot be passed between the two without copying.
                 */
                public static class ObjBean {

                    private String blackId;
                    /**
                     * All four are Strings, with no parsing or checks.
                     */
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
        }
    }

    public static class CssBean {

        /**
         * Defaults to 0 if never set.
         */
        private int layout;

        public int getLayout() {
            return layout;
        }

        public void setLayout(int layout) {
            this.layout = layout;
        }
    }
}
