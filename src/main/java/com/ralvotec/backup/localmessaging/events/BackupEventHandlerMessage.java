/*
 * Has no fields, so JAXB marshals it as an empty root element.
 */
package com.ralvotec.backup.localmessaging.events;

import com.ralvotec.behavior.messaging.IMessage;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class BackupEventHandlerMessage implements IMessage {
}
