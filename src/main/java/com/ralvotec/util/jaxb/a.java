package com.ralvotec.util.jaxb;

/**
 * Marks a class as a root element that the JAXB context is built from.
 */
public interface a {
}
