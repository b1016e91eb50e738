/*
 * Response shapes of the user routes, kept as nested classes of a holder that cannot be
 * instantiated. Each class extends BaseResult with its own payload type and exposes its fields
 * only through getters. The getters keep the underscore names as they stand.
 */
package com.rallemex.shoppingguide.page.personal.bean;

import com.lordatix.lib_base.entity.BaseResult;

import java.util.List;

/** Answers of the user's routes. */
public final class UserResponses {
    /**
     * The private constructor keeps the holder from being created, so only the nested classes are
     * used.
     */
    private UserResponses() {
    }

    /** center/login: the token and the user. */
    public static class Login extends BaseResult<Login.Data> {
        public static class Data {
            private String token;
            private String u_id;
            private String nickname;

            public String getToken() {
                return token;
            }

            public String getU_id() {
                return u_id;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }

    /** center/user-detail: the user's name, avatar, points and estimated earnings. */
    public static class Detail extends BaseResult<Detail.Data> {
        public static class Data {
            private String nickname;
            private String avatar;
            private int points;
            /**
             * Estimated earnings are held as text, not numbers, so a caller that computes with
             * them must parse them first.
             */
            private String est_this_month;
            private String est_last_month;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getPoints() {
                return points;
            }

            public String getEst_this_month() {
                return est_this_month;
            }

            public String getEst_last_month() {
                return est_last_month;
            }
        }
    }

    /** point/sign-status and point/sign-in: today's sign-in, the points, and what a sign-in gives. */
    public static class Sign extends BaseResult<Sign.Data> {
        public static class Data {
            /**
             * signed is an int flag that is exposed only through isSigned, not as a raw getter.
             */
            private int signed;
            private int points;
            private int sign_points;

            /**
             * Only 1 counts as signed. For example, 1 gives true, while 0 or 2 give false.
             */
            public boolean isSigned() {
                return signed == 1;
            }

            public int getPoints() {
                return points;
            }

            public int getSign_points() {
                return sign_points;
            }
        }
    }

    /** center/messages: the user's messages. */
    public static class Messages extends BaseResult<List<Messages.Message>> {
        /**
         * The payload is a list of these. An empty list is a valid answer, and MessageActivity
         * shows it as its empty view.
         */
        public static class Message {
            private String title;
            private String content;
            private String time;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
