package com.ralvotec.behavior.messaging;

/**
 * A message that travels on a conversation. BabelFish turns it into text and back: XML inside the
 * MessageWrapper on the socket endpoints, or the message's toString on the tray and driver
 * conversations.
 */
public interface IMessage {
}
