package com.ralvotec.driver.messaging;

import com.ralvotec.behavior.messaging.IMessage;

/**
 * The driver's acknowledgement, read from "ok" or "status ok".
 */
public class DriverAcknowledgementMessage implements IMessage {

    // The text SimpleMessages sends for an acknowledgement.
    @Override
    public String toString() {
        return "ok";
    }
}
