/*
 * Holds one round's data: a description, a round label, activity and type codes, remaining-time
 * text, a display flag and a current-round marker. All of these are set and read through plain
 * accessors, with no checks.
 */
package com.rallemex.shoppingguide.model;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the runtime computes one from the class
 * structure; adding or changing fields makes previously serialized instances unreadable.
 */
public class RushBuyRoundBean implements Serializable {
    private String describe;
    private int activity;
    private String round;

    private int round_type;
    /**
     * Kept as text; nothing here parses it into a number, so callers must do so before counting
     * down.
     */
    private String over; // 剩余时间

    private String round_show; // 是否展示那三个点
    private int is_current;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public int getRound_type() {
        return round_type;
    }

    public void setRound_type(int round_type) {
        this.round_type = round_type;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getRound_show() {
        return round_show;
    }

    public void setRound_show(String round_show) {
        this.round_show = round_show;
    }

    public int getIs_current() {
        return is_current;
    }

    public void setIs_current(int is_current) {
        this.is_current = is_current;
    }


}
