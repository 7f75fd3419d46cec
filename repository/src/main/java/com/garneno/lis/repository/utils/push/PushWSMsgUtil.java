/*
 * Publishes a navigation reminder event on a clinic-wide topic, fetching the SyncSender bean from
 * the Spring context on each call.
 */
package com.garneno.lis.repository.utils.push;

import com.garneno.lis.repository.utils.SpringUtils;
import com.garneno.lis.repository.utils.push.mqMsg.NavigationMsgNotifyMqMsg;
import com.torrorex.websocket.base.SyncSender;

public class PushWSMsgUtil {
    public static void push(Long clinicId) {
        PushTopicsEnum.navigationMsgNotify.pubByClinicId(SpringUtils.getBean(SyncSender.class),new NavigationMsgNotifyMqMsg(clinicId),clinicId);
    }
}
