// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;

/**
 * One status message: type (0 ok, 1 warning, 2 error), number, text and appended text.
 */
public class StatusInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int messageType;
    private long messageNum;
    private String messageText;
    private String appendedText;

    public StatusInfo() {
    }

    public StatusInfo(int messageType, long messageNum, String messageText, String appendedText) {
        this.messageType = messageType;
        this.messageNum = messageNum;
        this.messageText = messageText;
        this.appendedText = appendedText;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public long getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(long messageNum) {
        this.messageNum = messageNum;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getAppendedText() {
        return appendedText;
    }

    public void setAppendedText(String appendedText) {
        this.appendedText = appendedText;
    }

    /** For example "ERROR (302): Entry does not exist; 000000000000001". */
    @Override
    public String toString() {
        String type;
        switch (messageType) {
        case Constants.AR_RETURN_OK:
            type = "OK";
            break;
        case Constants.AR_RETURN_WARNING:
            type = "WARNING";
            break;
        case Constants.AR_RETURN_ERROR:
            type = "ERROR";
            break;
        default:
            type = "STATUS " + messageType;
        }
        StringBuilder sb = new StringBuilder(type).append(" (").append(messageNum).append(")");
        if (messageText != null) {
            sb.append(": ").append(messageText);
        }
        if (appendedText != null && !appendedText.isEmpty()) {
            sb.append("; ").append(appendedText);
        }
        return sb.toString();
    }
}
