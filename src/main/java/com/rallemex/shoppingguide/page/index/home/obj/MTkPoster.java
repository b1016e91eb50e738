/*
 * Wraps a single poster entry: one TkPoster with an image URL, a title and a JumpBean, stored and
 * returned as given.
 */
package com.rallemex.shoppingguide.page.index.home.obj;

import com.lordatix.lib_base.entity.JumpBean;

/**
 * 海报模块
 */
public class MTkPoster {

    /**
     * The wrapper holds at most one poster, which is null until setTkPoster is called.
     */
    private TkPoster tkPoster;

    public TkPoster getTkPoster() {
        return tkPoster;
    }

    public void setTkPoster(TkPoster tkPoster) {
        this.tkPoster = tkPoster;
    }

    /**
     * Uses the same field names as MTkTools.TkTools and MCabinetActBean.CabinetAct, but it is an
     * unrelated type.
     */
    public static class TkPoster {

        //图片地址
        String cabImgUrl;

        //描述
        String cabTitle;

        //点击跳转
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
