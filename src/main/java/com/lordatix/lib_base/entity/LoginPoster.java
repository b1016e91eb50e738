package com.lordatix.lib_base.entity;

/** Event posted when a user is logged in (a token is present). */
public class LoginPoster {
}
