/*
 * Gives every XML message a single common root element, so one JAXB context can marshal and
 * unmarshal any of the listed message types. BabelFish builds its context from this class alone,
 * and the any-element property on setMessage holds whichever message is being carried. On the way
 * out, toXml wraps a message with the one-argument constructor. On the way in, JAXB creates an
 * empty wrapper and fills it through setMessage, and fromXml reads the message back with
 * getMessage.
 */
package com.ralvotec.messaging;

import com.ralvotec.backup.localmessaging.AvailableCategoriesMessage;
import com.ralvotec.backup.localmessaging.BackupSetMessage;
import com.ralvotec.backup.localmessaging.CancelBackupCompletedMessage;
import com.ralvotec.backup.localmessaging.CancelBackupMessage;
import com.ralvotec.backup.localmessaging.CancelScanCompletedMessage;
import com.ralvotec.backup.localmessaging.CancelScanMessage;
import com.ralvotec.backup.localmessaging.CategoriesFilesMessage;
import com.ralvotec.backup.localmessaging.ChildrenMessage;
import com.ralvotec.backup.localmessaging.DeleteCategoryResultMessage;
import com.ralvotec.backup.localmessaging.IncludedCategoriesMessage;
import com.ralvotec.backup.localmessaging.ManualSelectionMessage;
import com.ralvotec.backup.localmessaging.NewBackupLocationMessage;
import com.ralvotec.backup.localmessaging.PathStatusMessage;
import com.ralvotec.backup.localmessaging.PauseBackupCompletedMessage;
import com.ralvotec.backup.localmessaging.PauseBackupMessage;
import com.ralvotec.backup.localmessaging.RequestAvailableCategoriesMessage;
import com.ralvotec.backup.localmessaging.RequestBackupMessage;
import com.ralvotec.backup.localmessaging.RequestBackupResultMessage;
import com.ralvotec.backup.localmessaging.RequestBackupSetMessage;
import com.ralvotec.backup.localmessaging.RequestCategoriesFilesMessage;
import com.ralvotec.backup.localmessaging.RequestChildrenMessage;
import com.ralvotec.backup.localmessaging.RequestDeleteCategoryMessage;
import com.ralvotec.backup.localmessaging.RequestIncludedCategoriesMessage;
import com.ralvotec.backup.localmessaging.RequestManualSelectionMessage;
import com.ralvotec.backup.localmessaging.RequestSaveCategoriesFilesMessage;
import com.ralvotec.backup.localmessaging.RequestSaveCategoriesMessage;
import com.ralvotec.backup.localmessaging.RequestSaveManualSelectionMessage;
import com.ralvotec.backup.localmessaging.RequestScanBackupSetMessage;
import com.ralvotec.backup.localmessaging.RequestScanCategoriesMessage;
import com.ralvotec.backup.localmessaging.RequestScanManualSelectionMessage;
import com.ralvotec.backup.localmessaging.RequestValidatePathMessage;
import com.ralvotec.backup.localmessaging.SaveBackupSetResultsMessage;
import com.ralvotec.backup.localmessaging.ScanResultsMessage;
import com.ralvotec.backup.localmessaging.events.BackupEventHandlerMessage;
import com.ralvotec.backup.localmessaging.events.BackupEventMessage;
import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.messaging.ping.ClientIdentificationMessage;
import com.ralvotec.messaging.ping.PingMessage;
import com.ralvotec.messaging.ping.PingResponseMessage;
import com.ralvotec.messaging.tray.ChangeScreenMessage;
import com.ralvotec.messaging.tray.CloseConsoleMessage;
import com.ralvotec.messaging.tray.StartTrayCommand;
import com.ralvotec.registration.messaging.DisableSleepHibernateMessage;
import com.ralvotec.registration.messaging.UninstallMessage;
import com.ralvotec.reporting.messaging.BackupLogsMessage;
import com.ralvotec.reporting.messaging.ClearBackupLogsResultMessage;
import com.ralvotec.reporting.messaging.ClearSyncLogsResultMessage;
import com.ralvotec.reporting.messaging.RequestBackupLogsMessage;
import com.ralvotec.reporting.messaging.RequestClearBackupLogsMessage;
import com.ralvotec.reporting.messaging.RequestClearSyncLogsMessage;
import com.ralvotec.reporting.messaging.RequestSyncLogsMessage;
import com.ralvotec.reporting.messaging.SyncLogsMessage;
import com.ralvotec.settings.localmessaging.BackupScheduleMessage;
import com.ralvotec.settings.localmessaging.RequestBackupScheduleMessage;
import com.ralvotec.settings.localmessaging.RequestSaveBackupScheduleMessage;
import com.ralvotec.settings.localmessaging.RequestSaveSettingsMessage;
import com.ralvotec.settings.localmessaging.RequestSettingsMessage;
import com.ralvotec.settings.localmessaging.SaveBackupScheduleResultMessage;
import com.ralvotec.settings.localmessaging.SaveSettingsResultMessage;
import com.ralvotec.settings.localmessaging.SettingsMessage;
import com.ralvotec.sync.messaging.SyncEventHandlerMessage;
import com.ralvotec.sync.messaging.SyncEventMessage;
import com.ralvotec.sync.messaging.SyncFolderCommandMessage;
import com.ralvotec.sync.messaging.SyncFolderCommandResultMessage;
import com.ralvotec.update.UpdateMessage;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

@XmlRootElement
@XmlSeeAlso({ ClientIdentificationMessage.class, PingMessage.class, PingResponseMessage.class, UpdateMessage.class,
		StartTrayCommand.class, CloseConsoleMessage.class, ChangeScreenMessage.class, UninstallMessage.class,
		DisableSleepHibernateMessage.class, SyncEventHandlerMessage.class, SyncEventMessage.class,
		SyncFolderCommandMessage.class, SyncFolderCommandResultMessage.class, NewBackupLocationMessage.class,
		RequestBackupMessage.class, RequestBackupResultMessage.class, BackupEventHandlerMessage.class,
		BackupEventMessage.class, RequestBackupSetMessage.class , BackupSetMessage.class,
		RequestAvailableCategoriesMessage.class, AvailableCategoriesMessage.class,
		RequestIncludedCategoriesMessage.class, IncludedCategoriesMessage.class, RequestManualSelectionMessage.class,
		ManualSelectionMessage.class, RequestScanBackupSetMessage.class, RequestScanManualSelectionMessage.class,
		RequestScanCategoriesMessage.class,ScanResultsMessage.class,CancelScanMessage.class,
		CancelScanCompletedMessage.class,CancelBackupMessage.class,CancelBackupCompletedMessage.class, 
		PauseBackupMessage.class, PauseBackupCompletedMessage.class, RequestDeleteCategoryMessage.class, 
		DeleteCategoryResultMessage.class, RequestSaveCategoriesMessage.class
		, RequestSaveManualSelectionMessage.class, RequestSaveCategoriesFilesMessage.class
		, SaveBackupSetResultsMessage.class, RequestCategoriesFilesMessage.class, CategoriesFilesMessage.class
		, RequestChildrenMessage.class, ChildrenMessage.class
		, RequestValidatePathMessage.class , PathStatusMessage.class
		, RequestBackupLogsMessage.class, BackupLogsMessage.class
		, RequestSyncLogsMessage.class, SyncLogsMessage.class, RequestClearBackupLogsMessage.class, ClearBackupLogsResultMessage.class
		, RequestClearSyncLogsMessage.class, ClearSyncLogsResultMessage.class, RequestSettingsMessage.class, SettingsMessage.class
		, RequestSaveSettingsMessage.class, SaveSettingsResultMessage.class, RequestBackupScheduleMessage.class, BackupScheduleMessage.class
		, RequestSaveBackupScheduleMessage.class, SaveBackupScheduleResultMessage.class})
public class MessageWrapper implements com.ralvotec.util.jaxb.a {

    // Has no JAXB annotation, so it is mapped through the annotated getter/setter pair rather than
    // as a field.
    private IMessage message;

    // No-argument constructor that JAXB needs to instantiate the wrapper while unmarshalling; the
    // message stays null until setMessage runs, so a wrapper element with no child yields null
    // from getMessage.
    public MessageWrapper() {
    }

    // Used when marshalling; the reference is stored as given, so changes made to the message
    // before marshalling appear in the output.
    public MessageWrapper(IMessage m) {
        this.message = m;
    }

    // Read by fromXml after unmarshalling; together with setMessage it forms the single JAXB
    // property of this class.
    public IMessage getMessage() {
        return message;
    }

    // The any-element mapping writes the message as its own child element. With lax set, an
    // incoming child whose element name matches a class known to the context is unmarshalled into
    // that class instead of being kept as a generic DOM element.
    @XmlAnyElement(lax = true)
    public void setMessage(IMessage m) {
        // Called by JAXB during unmarshalling with the parsed child; the parameter type is
        // IMessage, so only objects implementing it can be stored here.
        this.message = m;
    }

}
