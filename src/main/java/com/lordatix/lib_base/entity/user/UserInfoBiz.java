/*
 * Deletes every stored User_Info row through LitePal in one call.
 */
package com.lordatix.lib_base.entity.user;

import org.litepal.crud.DataSupport;

public class UserInfoBiz {
    public void deleteAllUserInfo() {
        DataSupport.deleteAll(User_Info.class);
    }
}
