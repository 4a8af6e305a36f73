// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.util.ArrayList;
import java.util.List;

/**
 * A failed call, with the status messages that describe it.
 */
public class ARException extends Exception {
    private static final long serialVersionUID = 1L;

    private final List<StatusInfo> lastStatus;

    /** One status with no text. */
    public ARException(int messageType, int messageNum) {
        this(messageType, messageNum, null);
    }

    /** One status whose message text is {@code text}. */
    public ARException(int messageType, int messageNum, String text) {
        this(single(new StatusInfo(messageType, messageNum, text, null)));
    }

    public ARException(List<StatusInfo> statusList) {
        this.lastStatus = statusList == null ? new ArrayList<>() : statusList;
    }

    private static List<StatusInfo> single(StatusInfo s) {
        List<StatusInfo> l = new ArrayList<>();
        l.add(s);
        return l;
    }

    /** The status messages, never null. */
    public List<StatusInfo> getLastStatus() {
        return lastStatus;
    }

    /** The status messages, one a line. */
    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();
        for (StatusInfo s : lastStatus) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(s);
        }
        return sb.toString();
    }
}
