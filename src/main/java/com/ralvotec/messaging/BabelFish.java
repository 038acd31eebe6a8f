/*
 * Converts messages to and from text for a conversation, choosing either a plain-text driver
 * format or JAXB XML based on the conversation's identifier. Outgoing text is built by a(IMessage,
 * c) through toDriverRaw or toXml, and incoming text is parsed by a(String, c) through
 * fromDriverRaw or fromXml. One JAXBContext, built in the constructor, is shared by every XML
 * call. The constructor also proves the context works with a marshal-then-parse round trip before
 * the object can be used.
 */
package com.ralvotec.messaging;

import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.messaging.ping.ClientIdentificationMessage;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Performs JAXB marshalling and unmarshaling of messages by mapping to/from the
 * {@link MessageWrapper} class.
 */
public class BabelFish implements com.ralvotec.behavior.messaging.a {

    private static final Logger LOGGER = LogManager.getLogger(BabelFish.class);
    private static final String TAG_OPEN = "<";

    /**
     * Built once and never replaced; marshallers and unmarshallers are created from it on each
     * call, because a JAXB context may be shared across threads while marshallers may not.
     */
    private final JAXBContext jaxbContext;

    public BabelFish() {
        try {
            jaxbContext = JAXBContext.newInstance(MessageWrapper.class);
        }
        catch (Exception ex) {
            // Wraps the checked JAXB failure in an unchecked one, so a broken mapping stops
            // construction instead of surfacing on the first message.
            throw new RuntimeException("Could not initialize babel fish.", ex);
        }
        // Must run after jaxbContext is assigned, since the round trip marshals and unmarshals
        // through it.
        verifyRoundTrip();
    }

    @Override
    public String a(IMessage message, com.ralvotec.behavior.messaging.c conversation) {
        // Identifiers are matched exactly and case-sensitively; an unknown one throws rather than
        // guessing a format, unlike the incoming side.
        switch (conversation.getIdentifier()) {
            case "isobtray":
            case "isdriver version=1.5":
                return toDriverRaw(message);
            case "Socket Server":
            case "Console Client":
            case "Tray Launcher":
            case "New Backup Location Provider":
                return toXml(message);
            default:
                throw new IllegalStateException("Message sent on conversation without known identifier: " + conversation.getIdentifier());
        }
    }

    @Override
    public IMessage a(String raw, com.ralvotec.behavior.messaging.c conversation) {
        switch (conversation.getIdentifier()) {
            case "isobtray":
            case "isdriver version=1.5":
                return fromDriverRaw(raw);
            case "Socket Server":
            case "Console Client":
            case "Tray Launcher":
            case "New Backup Location Provider":
                return fromXml(raw);
            default:
                // Unknown identifiers fall back to sniffing the text: JAXB output begins with "<",
                // so "<?xml ...><messageWrapper>..." goes to fromXml while "PING" goes to
                // fromDriverRaw.
                return raw.startsWith(TAG_OPEN) ? fromXml(raw) : fromDriverRaw(raw);
        }

    }

    private void verifyRoundTrip() {
        IMessage testMessage = new ClientIdentificationMessage();
        String rawMessage ="";
        try {
        	// fromXml is applied directly to the result, so the round trip only passes if a takes
        	// one of the XML branches for this conversation.
        	c conversation = new c(0, null, this);
            conversation.x("Console Client");
            rawMessage = a(testMessage, conversation);
            fromXml(rawMessage);
        }
        catch (RuntimeException ex) {
            // Any runtime failure in the round trip, including the wrapped JAXB errors from toXml
            // and fromXml, aborts construction with the produced text attached.
            throw new IllegalStateException("BabelFish failed to interpret test message " + rawMessage, ex);
        }
        LOGGER.info("BabelFish initialized");
    }

    private String toXml(IMessage m) {
        MessageWrapper messageWrapper = new MessageWrapper(m);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
            // Unformatted output keeps the whole message on one line, with no indentation or line
            // breaks.
            jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);
            jaxbMarshaller.marshal(messageWrapper, outputStream);
        }
        catch (JAXBException ex) {
            throw new RuntimeException("Could not transform message to raw version.", ex);
        }
        catch (ArrayStoreException arrayStoreException) {
            LOGGER.error("Most likely one of the classes specified in the MessageWrapper is not on the classpath.");
            throw new RuntimeException("Could not transform message to raw version.", arrayStoreException);
        }
        // Decoded as UTF-8 to match the marshaller's default output encoding.
        return new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
    }

    private IMessage fromXml(String rawMessage) {
        MessageWrapper messageWrapper;
        try {
            Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
            StringReader reader = new StringReader(rawMessage);
            // refuse DTDs and external entities in incoming messages
            XMLInputFactory inputFactory = XMLInputFactory.newFactory();
            inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            // Unmarshalling goes through this stream reader rather than the raw string, so the
            // factory settings above take effect.
            XMLStreamReader streamReader = inputFactory.createXMLStreamReader(reader);
            // The cast assumes the root element is the wrapper; any other root ends in a
            // ClassCastException, which the catches here do not wrap.
            messageWrapper = (MessageWrapper) unmarshaller.unmarshal(streamReader);
        }
        catch (JAXBException | XMLStreamException ex) {
            throw new RuntimeException("Could not transform raw version to message.", ex);
        }
        catch (ArrayStoreException arrayStoreException) {
            LOGGER.error("Most likely one of the classes specified in the MessageWrapper is not on the classpath.");
            throw new RuntimeException("Could not transform raw version to message.", arrayStoreException);
        }
        return messageWrapper.getMessage();
    }

    private String toDriverRaw(IMessage m) {
        return SimpleMessages.toRaw(m);
    }

    private IMessage fromDriverRaw(String raw) {
        // Returns null for any text SimpleMessages does not recognise, so a(String, c) can return
        // null too.
        return SimpleMessages.fromRaw(raw);
    }
}
