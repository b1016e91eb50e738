/*
 * Builds twenty users with empty avatar URLs and random masked phone texts, shuffles them and
 * swaps the whole list into the shared field.
 */
package com.rallemex.shoppingguide.page.index.home.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** The users the coupon-live strip shows: masked phone numbers, shuffled anew each time. */
public final class CouponLiveUtil {
    private static final int USERS = 20;
    public static List<CouponLiveUser> couponLiveUserList = new ArrayList<>();

    private CouponLiveUtil() {
    }

    public static void initUserList() {
        Random random = new Random();
        List<CouponLiveUser> users = new ArrayList<>();
        for (int i = 0; i < USERS; i++) {
            // The second digit is 3 + nextInt(6), so 3 to 8; digits 5 and 7 with a tail of 42 give
            // 157****0042, because %04d zero-pads.
            users.add(new CouponLiveUser("", String.format("1%d%d****%04d", 3 + random.nextInt(6), random.nextInt(10), random.nextInt(10000))));
        }
        Collections.shuffle(users, random);
        couponLiveUserList = users;
    }
}
