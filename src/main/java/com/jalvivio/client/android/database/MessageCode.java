/*
 * Bean for one message row: the message code and its read state, kept as an int.
 */
package com.jalvivio.client.android.database;

/**
 * One row of the messages table: a message code of a card and its read state (1 read, 0 unread).
 */
public class MessageCode {

    private String messageCode;
    private int state;

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(final String messageCode) {
        this.messageCode = messageCode;
    }

    /**
     * Read through getReadState but written through setState; both use the same state field.
     */
    public int getReadState() {
        return state;
    }

    public void setState(final int state) {
        this.state = state;
    }
}
