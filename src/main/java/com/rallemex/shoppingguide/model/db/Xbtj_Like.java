/*
 * A LitePal-stored record of one like. Extending DataSupport lets instances be saved to and
 * queried from the local database. Each record holds a goods id, an integer like state and a
 * server time, each reached through a plain getter and setter.
 */
package com.rallemex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * 点赞数据
 */
public class Xbtj_Like extends DataSupport {
    private long rid;           //商品ID
    private int is_like;        //点赞状态
    private long server_time;   //时间

    public int getIs_like () {
        return is_like;
    }

    public long getRid () {
        return rid;
    }

    public long getServer_time () {
        return server_time;
    }

    public void setIs_like (int is_like) {
        this.is_like = is_like;
    }

    public void setRid (long rid) {
        this.rid = rid;
    }

    public void setServer_time (long server_time) {
        this.server_time = server_time;
    }
}
