/*
 * Holds a list of tool entries, each a TkTools with an image URL, a title and a JumpBean. Unlike
 * MTkPoster, which wraps one entry, it carries many.
 */
package com.rallemex.shoppingguide.page.index.home.obj;

import com.lordatix.lib_base.entity.JumpBean;

import java.util.List;

/**
 * 工具模块
 */
public class MTkTools {

    /**
     * Null until set. The getter returns the same list reference that was passed to the setter,
     * not a copy.
     */
    private List<TkTools> tkTools;

    public List<TkTools> getTkTools() {
        return tkTools;
    }

    public void setTkTools(List<TkTools> tkTools) {
        this.tkTools = tkTools;
    }

    public static class TkTools {

        //图片地址
        String cabImgUrl;

        //描述
        String cabTitle;

        //跳转
        JumpBean jumpBean;

        public String getCabImgUrl() {
            return cabImgUrl;
        }

        public String getCabTitle() {
            return cabTitle;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setCabImgUrl(String cabImgUrl) {
            this.cabImgUrl = cabImgUrl;
        }

        public void setCabTitle(String cabTitle) {
            this.cabTitle = cabTitle;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }
}
