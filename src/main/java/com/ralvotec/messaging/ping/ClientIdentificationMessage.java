package com.ralvotec.messaging.ping;

import com.ralvotec.behavior.messaging.IMessage;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The identifier a peer gives when it opens a conversation, such as "isobtray".
 */
@XmlRootElement
public class ClientIdentificationMessage implements IMessage {

    // Annotated so that JAXB writes it, as it writes only what is public or annotated.
    @XmlAttribute
    private String identifier;

    // JAXB uses this constructor while unmarshalling.
    public ClientIdentificationMessage() {
    }

    public ClientIdentificationMessage(String identifier) {
        this.identifier = identifier;
    }

    // The identifier is the text SimpleMessages sends on the tray and driver conversations.
    @Override
    public String toString() {
        return identifier;
    }
}
