package com.ralvotec.behavior.messaging;

/**
 * A conversation with one peer, as seen by the translator.
 */
public interface c {

    /**
     * The identifier the peer gave, such as "Console Client" or "isobtray".
     */
    String getIdentifier();
}
