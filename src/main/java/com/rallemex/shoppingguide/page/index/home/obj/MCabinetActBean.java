/*
 * Models an activity cabinet as one top entry, a list of secondary entries and an int type. Every
 * entry is a CabinetAct with an image URL, a title and a JumpBean. The class only stores what its
 * setters receive.
 */
package com.rallemex.shoppingguide.page.index.home.obj;

import com.lordatix.lib_base.entity.JumpBean;

import java.util.List;

/**
 * 首页活动柜
 */
public class MCabinetActBean {

    //次级活动
    private List<CabinetAct> cabinetActList;

    //顶级活动
    private CabinetAct cabinetActTop;

    //活动类型
    private int cabinetType;


    /**
     * The top entry and the list are independent: either may be null while the other is set, so
     * callers should check both.
     */
    public List<CabinetAct> getCabinetActList() {
        return cabinetActList;
    }

    public CabinetAct getCabinetActTop() {
        return cabinetActTop;
    }

    /**
     * cabinetType defaults to 0 until it is set, and this class does not check which values are
     * valid.
     */
    public int getCabinetType() {
        return cabinetType;
    }

    public void setCabinetActList(List<CabinetAct> cabinetActList) {
        this.cabinetActList = cabinetActList;
    }

    public void setCabinetActTop(CabinetAct cabinetActTop) {
        this.cabinetActTop = cabinetActTop;
    }

    public void setCabinetType(int cabinetType) {
        this.cabinetType = cabinetType;
    }

    public static class CabinetAct {

        //活动图片
        String cabImgUrl;

        //活动描述
        String cabTitle;

        //活动跳转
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
