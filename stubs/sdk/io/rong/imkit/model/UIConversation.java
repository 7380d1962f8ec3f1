/*
 * obtain copies a conversation into a row, using the target id when there is no title and empty
 * text when the latest message is not a TextMessage.
 */
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/**
 * Stand-in for RongCloud's io.rong.imkit.model.UIConversation: one row of the conversation list,
 * made from a held Conversation.
 */
public class UIConversation {
    private Conversation.ConversationType conversationType;
    private String conversationTargetId;
    private String uiConversationTitle;
    private String conversationContent;
    private long uiConversationTime;

    public static UIConversation obtain(Conversation conversation) {
        UIConversation ui = new UIConversation();
        ui.conversationType = conversation.getConversationType();
        ui.conversationTargetId = conversation.getTargetId();
        ui.uiConversationTitle = conversation.getConversationTitle() != null
                ? conversation.getConversationTitle() : conversation.getTargetId();
        ui.conversationContent = conversation.getLatestMessage() instanceof TextMessage
                ? ((TextMessage) conversation.getLatestMessage()).getContent() : "";
        ui.uiConversationTime = conversation.getSentTime();
        return ui;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return conversationTargetId;
    }

    public String getUIConversationTitle() {
        return uiConversationTitle;
    }

    public String getConversationContent() {
        return conversationContent;
    }

    public long getUIConversationTime() {
        return uiConversationTime;
    }
}
