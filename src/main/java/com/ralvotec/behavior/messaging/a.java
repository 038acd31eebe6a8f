package com.ralvotec.behavior.messaging;

/**
 * Translates messages to and from the text sent on a conversation. The conversation's identifier
 * picks the wire format.
 */
public interface a {

    /**
     * Converts an outgoing message into the text sent on the conversation.
     */
    String a(IMessage message, c conversation);

    /**
     * Converts text that came in on the conversation into a message.
     */
    IMessage a(String raw, c conversation);
}
