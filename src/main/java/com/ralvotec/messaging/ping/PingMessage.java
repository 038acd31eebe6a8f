package com.ralvotec.messaging.ping;

import com.ralvotec.behavior.messaging.IMessage;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PingMessage implements IMessage {

    // The text SimpleMessages sends for a ping and reads back as one.
    @Override
    public String toString() {
        return "PING";
    }
}
