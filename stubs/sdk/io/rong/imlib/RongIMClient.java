package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for RongCloud's chat client io.rong.imlib.RongIMClient, in process: there is no chat
 * server, so connect checks the token itself and conversations and their messages are held in
 * memory, per user, for as long as the process lives.
 *
 * Tokens: a chat token is "rong-" + the member's user id (the server stand-in hands it out as
 * rytoken), so connect answers onSuccess with the part after "rong-". An empty token, or one
 * without that form, answers onTokenIncorrect. Callbacks and status changes arrive on the main
 * thread.
 */
public class RongIMClient {
    public static final String TOKEN_PREFIX = "rong-";

    private static final RongIMClient instance = new RongIMClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Context context;
    private static ConnectionStatusListener connectionStatusListener;

    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    /** user id -> (type/target -> conversation) and (type/target -> messages, oldest first) */
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private final Map<String, Map<String, List<Message>>> messages = new HashMap<>();

    /** A new process starts with nothing held: nothing connected, no conversations. */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        instance.conversations.clear();
        instance.messages.clear();
        instance.currentUserId = null;
        instance.status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public void connect(final String token, final ConnectCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (token == null || !token.startsWith(TOKEN_PREFIX) || token.length() == TOKEN_PREFIX.length()) {
                    setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                    return;
                }
                currentUserId = token.substring(TOKEN_PREFIX.length());
                setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                if (callback != null) {
                    callback.onSuccess(currentUserId);
                }
            }
        });
    }

    public void disconnect() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    private void setStatus(final ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        if (connectionStatusListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    connectionStatusListener.onChanged(newStatus);
                }
            });
        }
    }

    /** The current user's conversations, latest first; empty when not connected. */
    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        if (currentUserId != null && conversations.containsKey(currentUserId)) {
            list.addAll(conversations.get(currentUserId).values());
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return list;
    }

    /** The current user's messages with the target, oldest first. */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        if (currentUserId != null && messages.containsKey(currentUserId)) {
            List<Message> held = messages.get(currentUserId).get(type.getName() + "/" + targetId);
            if (held != null) {
                list.addAll(held);
            }
        }
        return list;
    }

    /**
     * Sends from the current user: the message goes into the sender's conversation (named title)
     * and, for a private chat, into the target's conversation with the sender, as a chat server
     * would deliver it.
     */
    public Message sendMessage(Conversation.ConversationType type, String targetId, String title, MessageContent content) {
        if (currentUserId == null) {
            return null;
        }
        Message message = Message.obtain(targetId, type, currentUserId, content, System.currentTimeMillis());
        store(currentUserId, type, targetId, title, message);
        if (type == Conversation.ConversationType.PRIVATE && !targetId.equals(currentUserId)) {
            String senderName = content.getUserInfo() != null ? content.getUserInfo().getName() : currentUserId;
            store(targetId, type, currentUserId, senderName,
                    Message.obtain(currentUserId, type, currentUserId, content, message.getSentTime()));
        }
        return message;
    }

    private void store(String owner, Conversation.ConversationType type, String targetId, String title, Message message) {
        String key = type.getName() + "/" + targetId;
        if (!conversations.containsKey(owner)) {
            conversations.put(owner, new HashMap<String, Conversation>());
            messages.put(owner, new HashMap<String, List<Message>>());
        }
        Conversation conversation = conversations.get(owner).get(key);
        if (conversation == null) {
            conversation = Conversation.obtain(type, targetId, title);
            conversations.get(owner).put(key, conversation);
            messages.get(owner).put(key, new ArrayList<Message>());
        }
        messages.get(owner).get(key).add(message);
        conversation.setLatestMessage(message.getContent());
        conversation.setSentTime(message.getSentTime());
    }

    public static abstract class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Only the type of ConnectCallback.onError's parameter: the in-process connect never fails otherwise. */
    public enum ErrorCode {
        UNKNOWN
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, TOKEN_INCORRECT, KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }
}
