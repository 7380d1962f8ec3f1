package io.rong.imlib.model;

/**
 * Stand-in for RongCloud's io.rong.imlib.model.Conversation: a conversation of the current user
 * with a target, its title and its latest message, held in memory by RongIMClient.
 */
public class Conversation {
    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private MessageContent latestMessage;
    private long sentTime;

    public static Conversation obtain(ConversationType type, String targetId, String title) {
        Conversation conversation = new Conversation();
        conversation.conversationType = type;
        conversation.targetId = targetId;
        conversation.conversationTitle = title;
        return conversation;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(MessageContent latestMessage) {
        this.latestMessage = latestMessage;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    /** The name is the path segment of the rong:// conversation uri and a query key of the list uri. */
    public enum ConversationType {
        PRIVATE("private"), DISCUSSION("discussion"), GROUP("group"), SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
