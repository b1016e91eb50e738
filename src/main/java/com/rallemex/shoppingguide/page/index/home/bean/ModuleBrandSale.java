/*
 * Data holder for a brand-sale module: a visibility flag in BasicBean, an int layout in CssBean, a
 * brandNum string and a list of ConfigBean entries. Each ConfigBean holds an address string, a
 * jump target and a ChooseBean with two strings, choose_1 and choose_2. No method validates or
 * converts anything; all members are plain get and set.
 */
package com.rallemex.shoppingguide.page.index.home.bean;

import com.lordatix.lib_base.entity.JumpBean;

import java.util.List;

public class ModuleBrandSale {

    private BasicBean basic;
    /**
     * brandNum is stored as a String, and nothing here converts it to a number.
     */
    private String brandNum;
    private CssBean css;
    private List<ConfigBean> config;

    public BasicBean getBasic() {
        return basic;
    }

    public String getBrandNum() {
        return brandNum;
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

    public void setBrandNum(String brandNum) {
        this.brandNum = brandNum;
    }

    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    public void setCss(CssBean css) {
        this.css = css;
    }

    public static class BasicBean {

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
         * An unset int layout reads as 0, whereas ModuleBanner's String layout reads as null.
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
        /**
         * choose is null until set, so getChoose().getChoose_1() needs a null check first.
         */
        private ChooseBean choose;
        private JumpBean jump;

        public String getAddress() {
            return address;
        }

        public ChooseBean getChoose() {
            return choose;
        }

        public JumpBean getJump() {
            return jump;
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

        /**
         * ChooseBean is nested inside ConfigBean, so outside code names it
         * ModuleBrandSale.ConfigBean.ChooseBean.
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
        }
    }
}
