package com.ralvotec.messaging;

import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.driver.messaging.DriverAcknowledgementMessage;
import com.ralvotec.messaging.ping.ClientIdentificationMessage;
import com.ralvotec.messaging.ping.PingMessage;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Performs conversion to/from plain-text 'raw' messages, as used on the tray and driver
 * conversations, as opposed to the JAXB xml conversion.
 */
public final class SimpleMessages {

	private static final Logger LOGGER = LogManager.getLogger(SimpleMessages.class);
	private SimpleMessages() {
	}

	/**
	 * Converts raw message data into messages.
	 * @param rawMessage - incoming message data on a conversation
	 * @return the message, or null if it is not known
	 */
	public static IMessage fromRaw(String rawMessage) {
		// Matching is exact and case-sensitive. A null rawMessage throws NullPointerException from
		// the string switch.
		switch (rawMessage) {
		case "isobtray":
			return new ClientIdentificationMessage("isobtray");
		case "isdriver version=1.5":
			return new ClientIdentificationMessage("isdriver version=1.5");
		// Both acknowledgement spellings map to the same message.
		case "ok":
		case "status ok":
			return new DriverAcknowledgementMessage();
		case "PING":
			return new PingMessage();
		default:
		    LOGGER.error("Could not translate message: " + rawMessage);
			// Unknown text gives null rather than an exception, so callers, including BabelFish on
			// the driver path, must handle null.
			return null;
		}
	}

	/**
	 * Converts messages to raw data.
	 * @param message - the message to convert
	 * @return raw data
	 */
	public static String toRaw(IMessage message) {
		// The outgoing text is exactly the message's toString, so that method defines the wire
		// format. A null message throws NullPointerException.
		return message.toString();
	}
}
