/*
 * Holds a user's id, name and portrait, fixed at construction.
 */
package io.rong.imlib.model;

import android.net.Uri;

/**
 * Stand-in for RongCloud's io.rong.imlib.model.UserInfo: a chat user's id, name and portrait.
 */
public class UserInfo {
    private String userId;
    private String name;
    private Uri portraitUri;

    public UserInfo(String id, String name, Uri portraitUri) {
        this.userId = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
