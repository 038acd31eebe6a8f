/*
 * Checks BabelFish in both directions on conversations whose identifier picks the format: XML
 * inside a messageWrapper for "Socket Server", plain text for "isobtray", and sniffing of the
 * incoming text for an unknown identifier. Every test builds its conversation through the helper,
 * so the identifier is set before any translation reads it. Other tests check input that must be
 * refused, such as an empty wrapper, plain text on a socket conversation, and a DTD entity. One
 * checks that a non-ASCII path survives XML under a default charset that is not UTF-8.
 */
package com.ralvotec.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.driver.messaging.DriverAcknowledgementMessage;
import com.ralvotec.messaging.ping.ClientIdentificationMessage;
import com.ralvotec.messaging.ping.PingMessage;

import java.io.File;
import java.nio.file.Files;

import javax.xml.bind.annotation.XmlSeeAlso;

import org.junit.Test;

public class BabelFishTest {

    // Its constructor runs the round-trip check of its own.
    private final BabelFish fish = new BabelFish();

    /**
     * Builds a conversation with no socket and sets its identifier at once, because BabelFish
     * picks the wire format from the identifier.
     */
    private c conversation(String identifier) {
        c conversation = new c(0, null, fish);
        conversation.x(identifier);
        return conversation;
    }

    @Test
    public void everyWrappedMessageTravelsAsXml() throws Exception {
        c socket = conversation("Socket Server");
        // This loop builds each class listed in MessageWrapper's XmlSeeAlso, so each one needs a
        // public no-argument constructor.
        for (Class<?> type : MessageWrapper.class.getAnnotation(XmlSeeAlso.class).value()) {
            String raw = fish.a((IMessage) type.getConstructor().newInstance(), socket);
            assertTrue(raw, raw.contains("<messageWrapper>"));
            assertEquals(type, fish.a(raw, socket).getClass());
        }
    }

    @Test
    public void driverTextIsReadAndSentBack() {
        c tray = conversation("isobtray");
        // Each text must come back unchanged after it is read and written again; for example,
        // "PING" reads as a PingMessage, whose toString gives "PING".
        for (String raw : new String[] { "PING", "ok", "isobtray", "isdriver version=1.5" }) {
            assertEquals(raw, fish.a(fish.a(raw, tray), tray));
        }
        assertTrue(fish.a("status ok", tray) instanceof DriverAcknowledgementMessage);
        assertNull(fish.a("HELLO", tray));
    }

    @Test
    public void unknownConversationRefusesToSendAndSniffsWhatItReads() {
        c unknown = conversation("Somebody");
        // With an unknown identifier, sending fails because no format is known, while reading
        // still accepts either XML or plain text.
        assertThrows(IllegalStateException.class, () -> fish.a(new PingMessage(), unknown));
        assertTrue(fish.a("<messageWrapper><pingMessage/></messageWrapper>", unknown) instanceof PingMessage);
        assertTrue(fish.a("PING", unknown) instanceof PingMessage);
    }

    @Test
    public void badXmlIsRefused() throws Exception {
        c socket = conversation("Socket Server");
        assertNull(fish.a("<messageWrapper/>", socket));
        assertThrows(RuntimeException.class, () -> fish.a("PING", socket));
        // The file exists, so only the refusal of the DTD makes this fail.
        File secret = File.createTempFile("secret", ".txt");
        secret.deleteOnExit();
        Files.writeString(secret.toPath(), "secret");
        String xxe = "<!DOCTYPE messageWrapper [<!ENTITY x SYSTEM \"" + secret.toURI()
                + "\">]><messageWrapper>&x;</messageWrapper>";
        assertThrows(RuntimeException.class, () -> fish.a(xxe, socket));
    }

    @Test
    public void identificationKeepsItsIdentifierOverXml() {
        c console = conversation("Console Client");
        String raw = fish.a(new ClientIdentificationMessage("Console Client"), console);
        assertEquals("Console Client", fish.a(raw, console).toString());
        // The tests run with a default charset that is not UTF-8 (see pom.xml).
        String path = "D:\\Sauvegardes\\\u00e9t\u00e9";
        // The path contains é, so it comes back equal only if the XML keeps non-ASCII characters
        // intact under that default charset.
        assertEquals(path, fish.a(fish.a(new ClientIdentificationMessage(path), console), console).toString());
    }
}
