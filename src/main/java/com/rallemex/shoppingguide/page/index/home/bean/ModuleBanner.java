/*
 * Data holder for a banner module's settings, in three parts: a BasicBean with a visibility flag,
 * a CssBean with a string layout value, and a list of ConfigBean entries. Each ConfigBean carries
 * a picture, two color strings, a background picture, a width and height, an id, type, source, a
 * second picture and title, and a jump target. All classes are plain accessors with no logic. The
 * nested classes are static, so they can be created without a ModuleBanner instance.
 */
package com.rallemex.shoppingguide.page.index.home.bean;

import com.lordatix.lib_base.entity.JumpBean;

import java.util.List;

public class ModuleBanner {

    private BasicBean basic;
    private CssBean css;
    /**
     * Null until set. getConfig returns the stored list itself, so a caller's changes to it are
     * visible here.
     */
    private List<ConfigBean> config;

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

    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    public void setCss(CssBean css) {
        this.css = css;
    }

    /**
     * moduleVisible defaults to false, so a module whose data never sets it reads as not visible.
     */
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
         * layout is a String here, while ModuleBrandSale's CssBean keeps an int layout, so the two
         * cannot share parsing code.
         */
        private String layout;

        public String getLayout() {
            return layout;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }
    }

    public static class ConfigBean {

        /**
         * bannerColor and bkColor are kept as unparsed strings; any conversion to a color happens
         * elsewhere.
         */
        private String bannerColor;
        private String bkColor;
        private String bkPic;
        /**
         * height and width default to 0. Code that divides by width to scale a banner must handle
         * that case.
         */
        private int height;
        private int id;
        /**
         * Null until set, so reading a jump target needs a null check.
         */
        private JumpBean jump;
        private String pic;
        private String source;
        private String tbPic;
        private String tbTitle;
        private int type;
        private int width;

        public String getBannerColor() {
            return bannerColor;
        }

        public String getBkColor() {
            return bkColor;
        }

        public String getBkPic() {
            return bkPic;
        }

        public int getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        public JumpBean getJump() {
            return jump;
        }

        public String getPic() {
            return pic;
        }

        public String getSource() {
            return source;
        }

        public String getTbPic() {
            return tbPic;
        }

        public String getTbTitle() {
            return tbTitle;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setBannerColor(String bannerColor) {
            this.bannerColor = bannerColor;
        }

        public void setBkColor(String bkColor) {
            this.bkColor = bkColor;
        }

        public void setBkPic(String bkPic) {
            this.bkPic = bkPic;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJump(JumpBean jump) {
            this.jump = jump;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTbPic(String tbPic) {
            this.tbPic = tbPic;
        }

        public void setTbTitle(String tbTitle) {
            this.tbTitle = tbTitle;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
