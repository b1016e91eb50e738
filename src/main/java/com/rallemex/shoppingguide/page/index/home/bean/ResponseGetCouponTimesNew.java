/*
 * Holds the parsed coupon-counter answer: data wraps a list of entries, each pairing a time with a
 * coupon count and read only through getters. Both values are long, so neither wraps at int's
 * limit of 2147483647.
 */
package com.rallemex.shoppingguide.page.index.home.bean;

import com.lordatix.lib_base.entity.BaseResult;

import java.util.List;

/** Answer of modules/update-coupon-num: the coupon counter's coming values, each with its time in seconds. */
public class ResponseGetCouponTimesNew extends BaseResult<ResponseGetCouponTimesNew.DataBean> {

    public static class DataBean {
        private List<TotalSavingBean> total_saving;

        public List<TotalSavingBean> getTotal_saving() {
            return total_saving;
        }

        public static class TotalSavingBean {
            private long time;
            private long coupon_num;

            public long getTime() {
                return time;
            }

            public long getCoupon_num() {
                return coupon_num;
            }
        }
    }
}
