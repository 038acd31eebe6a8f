package com.ralvotec.messaging;

import java.net.Socket;

/**
 * A conversation on one connection. Its identifier is set once the peer has identified itself,
 * and picks the wire format that the translator uses.
 */
public class c implements com.ralvotec.behavior.messaging.c {

    private final int id;
    private final Socket connection;
    private final com.ralvotec.behavior.messaging.a translator;
    private String identifier;

    public c(int id, Socket connection, com.ralvotec.behavior.messaging.a translator) {
        this.id = id;
        this.connection = connection;
        this.translator = translator;
    }

    // Sets the identifier that getIdentifier returns.
    public void x(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }
}
