package io.rong.imlib.model;

/**
 * Stand-in for RongCloud's io.rong.imlib.model.MessageContent: the body of a message, which may
 * carry its sender's user info (RongIM.setMessageAttachedUserInfo).
 */
public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
