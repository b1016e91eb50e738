/*
 * Wraps the center/get-user-info payload in BaseResult. is_authorized and is_logoff are exposed as
 * raw ints, not booleans, and invoke_token as text.
 */
package com.rallemex.shoppingguide.page.personal.setting.bean;

import com.lordatix.lib_base.entity.BaseResult;

/** Answer of center/get-user-info: the state of the user the request's token names. */
public class ResponseUserInfo extends BaseResult<ResponseUserInfo.UserInfo> {

    public static class UserInfo {
        private int is_authorized;
        private String invoke_token;
        private int is_logoff;

        public int getIs_authorized() {
            return is_authorized;
        }

        public String getInvoke_token() {
            return invoke_token;
        }

        public int getIs_logoff() {
            return is_logoff;
        }
    }
}
