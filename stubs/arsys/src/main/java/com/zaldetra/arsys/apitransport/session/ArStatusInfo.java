// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.apitransport.session;

import com.zaldetra.arsys.api.StatusInfo;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.ArStatusStruct6;

import java.util.ArrayList;

/** The status messages of one or more calls, as StatusInfo objects. */
public class ArStatusInfo extends ArrayList<StatusInfo> {

    private static final long serialVersionUID = 1L;

    public ArStatusInfo() {
    }

    public ArStatusInfo(ArStatusList6 statusList) {
        add(statusList);
    }

    /** Adds the messages of a call's status list (none if it is null). */
    public void add(ArStatusList6 statusList) {
        if (statusList == null || statusList.getValue() == null) {
            return;
        }
        for (ArStatusStruct6 status : statusList.getValue()) {
            if (status != null) {
                add(new StatusInfo(status.getMessageType(), status.getMessageNum(),
                        status.getMessageText(), status.getAppendedText()));
            }
        }
    }
}
