package com.lordatix.lib_base.entity.user;

import android.content.Context;

import org.litepal.crud.DataSupport;

/** The logged-in user, one row kept on the device. */
public class User_Info extends DataSupport {
    private String u_id;

    /**
     * The context is unused; returns the first stored row, or null when no row is kept.
     */
    public static User_Info findUserInfo(Context context) {
        return DataSupport.findFirst(User_Info.class);
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }
}
