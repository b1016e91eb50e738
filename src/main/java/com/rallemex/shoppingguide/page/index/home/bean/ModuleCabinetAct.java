/*
 * Holds the settings of one home-page module as plain mutable objects. BasicBean carries a
 * visibility flag and CssBean a layout number. The config list holds ConfigBean entries, each with
 * text fields, a two-value ChooseBean and a JumpBean. Every getter returns exactly what the
 * matching setter last stored, with no validation, defaulting or copying, so no call order is
 * required.
 */
package com.rallemex.shoppingguide.page.index.home.bean;

import com.lordatix.lib_base.entity.JumpBean;

import java.util.List;

public class ModuleCabinetAct {

    /**
     * Object and list fields start as null until their setter runs, so callers must check them
     * before dereferencing.
     */
    private BasicBean basic;
    private List<ConfigBean> config;
    private CssBean css;

    public BasicBean getBasic() {
        return basic;
    }

    public List<ConfigBean> getConfig() {
        return config;
    }

    public CssBean getCss() {
        return css;
    }

    public void setBasic(BasicBean basic) {
        this.basic = basic;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getConfig.
     */
    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    public void setCss(CssBean css) {
        this.css = css;
    }

    public static class BasicBean {

        /**
         * This is a primitive, so an instance that was never set reads false and cannot be told
         * apart from an explicit false.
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
         * Defaults to 0 when never set, and no range is checked here.
         */
        private int layout;

        public int getLayout() {
            return layout;
        }

        public void setLayout(int layout) {
            this.layout = layout;
        }
    }

    public static class ConfigBean {

        private String address;
        private ChooseBean choose;
        /**
         * Kept as a String, so any numeric meaning must be parsed by the caller.
         */
        private String iconNum;
        private JumpBean jump;
        private String showClose;

        public String getAddress() {
            return address;
        }

        public ChooseBean getChoose() {
            return choose;
        }

        public String getIconNum() {
            return iconNum;
        }

        public JumpBean getJump() {
            return jump;
        }

        public String getShowClose() {
            return showClose;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setChoose(ChooseBean choose) {
            this.choose = choose;
        }

        public void setIconNum(String iconNum) {
            this.iconNum = iconNum;
        }

        public void setJump(JumpBean jump) {
            this.jump = jump;
        }

        public void setShowClose(String showClose) {
            this.showClose = showClose;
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
}
