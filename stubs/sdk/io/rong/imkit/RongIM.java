/*
 * Passes connect, status and send calls on to the RongIMClient singleton and keeps user info
 * itself: getUserInfo reads the map filled by refreshUserInfoCache and falls back to the provider.
 * When attached user info is on, sendMessage stamps the sender from setCurrentUserInfo or that
 * lookup. init clears the provider, cache and current user but not the caching flag.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for RongCloud's UI kit entry io.rong.imkit.RongIM: connects through the in-process
 * RongIMClient (token "rong-" + userId), keeps the user info (provider and cache) and opens the
 * plain conversation screen ConversationActivity.
 */
public class RongIM {
    private static final RongIM instance = new RongIM();
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private UserInfo currentUserInfo;
    private boolean messageAttachedUserInfo;

    /** A new process starts with no user info held. */
    public static void init(Context context) {
        RongIMClient.init(context);
        RongContext.init(context);
        userInfoProvider = null;
        instance.userInfoCache.clear();
        instance.currentUserInfo = null;
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    /** From the cache, else from the provider (cached when the provider was set with true). */
    public UserInfo getUserInfo(String userId) {
        UserInfo userInfo = userInfoCache.get(userId);
        if (userInfo == null && userInfoProvider != null) {
            userInfo = userInfoProvider.getUserInfo(userId);
            if (userInfo != null && cacheUserInfo) {
                userInfoCache.put(userInfo.getUserId(), userInfo);
            }
        }
        return userInfo;
    }

    /** Opens rong://<package>/conversation/<type>?targetId=..&title=.. in ConversationActivity. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setClass(context, ConversationActivity.class);
        context.startActivity(intent);
    }

    /** Sends as the current user; with setMessageAttachedUserInfo(true) the content carries the sender's info. */
    public Message sendMessage(Conversation.ConversationType type, String targetId, String title, MessageContent content) {
        if (messageAttachedUserInfo) {
            String userId = RongIMClient.getInstance().getCurrentUserId();
            UserInfo sender = currentUserInfo != null && currentUserInfo.getUserId().equals(userId)
                    ? currentUserInfo : getUserInfo(userId);
            content.setUserInfo(sender);
        }
        return RongIMClient.getInstance().sendMessage(type, targetId, title, content);
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
