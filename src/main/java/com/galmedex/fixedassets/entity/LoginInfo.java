/*
 * Read-only holder for a user name and password; this class has no setters.
 */
package com.galmedex.fixedassets.entity;

/**
 * 登录信息实体类
 */
public class LoginInfo {
    private String userName;

    private String password;

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }
}
