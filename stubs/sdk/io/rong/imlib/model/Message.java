/*
 * Holds one message's fields, which are set only through obtain and have no setters.
 */
package io.rong.imlib.model;

/**
 * Stand-in for RongCloud's io.rong.imlib.model.Message: one message of a conversation, held in
 * memory by the chat stand-in (RongIMClient).
 */
public class Message {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String senderUserId;
    private MessageContent content;
    private long sentTime;

    public static Message obtain(String targetId, Conversation.ConversationType type, String senderUserId,
                                 MessageContent content, long sentTime) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.senderUserId = senderUserId;
        message.content = content;
        message.sentTime = sentTime;
        return message;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }
}
