/*
 * Has no fields, so JAXB marshals it as an empty root element.
 */
package com.ralvotec.registration.messaging;

import com.ralvotec.behavior.messaging.IMessage;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class DisableSleepHibernateMessage implements IMessage {
}
