/*
 * Holds the invitation settings as plain properties: an integral amount and an integral-to-RMB
 * ratio, both kept as strings, and two integer flags. One flag controls the invite entry and the
 * other the regret card.
 */
package com.rallemex.shoppingguide.model.helper;

/**
 * 邀请信息 bean
 */
public class InvitationBean {
    /**
     * 积分
     */
    String integral;
    /**
     * 是否显示邀请入口
     */
    int inviteShow;
    /**
     * 积分-人民币比例
     */
    String ratio;
    /**
     * 是否显示后悔卡片
     */
    int show_regret_window;

    public String getIntegral () {
        return integral;
    }

    public int getInviteShow () {
        return inviteShow;
    }

    /**
     * The ratio is kept as text, so any arithmetic with it must parse it first; it stays null
     * until set.
     */
    public String getRatio () {
        return ratio;
    }

    public int getShow_regret_window () {
        return show_regret_window;
    }


    public void setIntegral (String integral) {
        this.integral = integral;
    }

    public void setInviteShow (int inviteShow) {
        this.inviteShow = inviteShow;
    }

    public void setRatio (String ratio) {
        this.ratio = ratio;
    }

    public void setShow_regret_window (int show_regret_window) {
        this.show_regret_window = show_regret_window;
    }
}
