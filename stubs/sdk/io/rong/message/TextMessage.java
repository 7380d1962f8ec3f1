/*
 * A text body, made only through obtain.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for RongCloud's io.rong.message.TextMessage: a text message body.
 */
public class TextMessage extends MessageContent {
    private String content;

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    public String getContent() {
        return content;
    }
}
