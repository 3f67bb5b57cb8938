/*
 * Holds one inbox entry. Whoever parses the message source fills it through setters, and the list
 * adapter reads it back for display, survey lookups and read-state updates. Content fields such as
 * text, sender, context, image link and date sit beside three display flags that the adapter flips
 * in response to taps. Because it is Serializable, a whole entry can be put into an Intent extra,
 * which the adapter does when it opens the survey screen.
 */
package o;

import java.io.Serializable;
import java.sql.Date;

/**
 * Serializable message entry with UI state flags (select, read, expand) kept next to the content
 * fields.
 */
public class InboxMessage implements Serializable {
    /**
     * A fixed serial version lets serialized entries be read back as long as the fields stay
     * compatible; changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = -9042019385331761781L;

    /**
     * Boxed Long, but getCode returns a primitive long.
     */
    private Long code;
    /**
     * The adapter renders this as HTML when it contains "https" and scans it for links. Binding
     * calls contains on it, so it must not be null.
     */
    private String message;
    private String messageType;
    private String sourceType;
    private String senderName;
    private String senderAvatarCode;
    /**
     * The adapter compares this with "SURVEY_CODE" and treats an empty value as a message whose
     * text may hold links.
     */
    private String  contextType;
    private String contextLabel;
    private String contextDescription;
    private String contextImageCode;
    private String contextLink;
    /**
     * Passed as the survey code when the adapter starts a survey lookup.
     */
    private String contextCode;
    /**
     * This field is named Date and is of type java.sql.Date, which is why the type is fully
     * qualified everywhere in this class. The java.sql.Date import makes the simple name Date
     * refer to that class as well.
     */
    private java.sql.Date Date;
    /**
     * These three booleans hold display state and default to false after construction.
     */
    private boolean isSelect;
    private boolean isMessageRead;
    private boolean isExpand;
    private String contextLinkLabel;
    /**
     * Image address handed to the image loader; when it is empty on a survey entry, the adapter
     * shows a fixed survey image instead.
     */
    private String pullImageLink;

    /**
     * Boolean accessors drop the "is" prefix in their setters, for example setExpand, setSelect
     * and setMessageRead.
     */
    public boolean isExpand() {
        return isExpand;
    }

    /**
     * The adapter changes this through setExpandedByCode, which leaves at most one entry expanded
     * each time it runs.
     */
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public void setCode(Long code) {
        this.code = code;
    }


    public void setContextLinkLabel(String contextLinkLabel) {
        this.contextLinkLabel = contextLinkLabel;
    }

    public String getContextLinkLabel() {
        return contextLinkLabel;
    }

    public void setContextCode(String contextCode) {
        this.contextCode = contextCode;
    }

    public String getContextCode() {
        return contextCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderAvatarCode(String senderAvatarCode) {
        this.senderAvatarCode = senderAvatarCode;
    }

    public void setContextType(String contextType) {
        this.contextType = contextType;
    }

    public void setContextLabel(String contextLabel) {
        this.contextLabel = contextLabel;
    }

    public void setContextDescription(String contextDescription) {
        this.contextDescription = contextDescription;
    }

    public void setContextImageCode(String contextImageCode) {
        this.contextImageCode = contextImageCode;
    }

    public void setContextLink(String contextLink) {
        this.contextLink = contextLink;
    }

    /**
     * The reference passed in is kept, not copied, and java.sql.Date is mutable, so later changes
     * to that object show through here.
     */
    public void setDate(java.sql.Date date) {
        this.Date = date;
    }

    /**
     * Unboxes code, so it throws NullPointerException if setCode was never called or was given
     * null.
     */
    public long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderAvatarCode() {
        return senderAvatarCode;
    }

    public String getContextType() {
        return contextType;
    }

    public String getContextLabel() {
        return contextLabel;
    }

    public String getContextDescription() {
        return contextDescription;
    }

    public String getContextImageCode() {
        return contextImageCode;
    }

    public String getContextLink() {
        return contextLink;
    }

    public java.sql.Date getDate() {
        return this.Date;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Selection survives rebinding: the adapter restores the highlight from this flag.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isMessageRead() {
        return isMessageRead;
    }

    /**
     * Set on the entry when its card is tapped, before the adapter reports the read state
     * elsewhere.
     */
    public void setMessageRead(boolean isMessageRead) {
        this.isMessageRead = isMessageRead;
    }

    public String getPullImageLink() {
        return pullImageLink;
    }

    public void setPullImageLink(String pullImageLink) {
        this.pullImageLink = pullImageLink;
    }
}
