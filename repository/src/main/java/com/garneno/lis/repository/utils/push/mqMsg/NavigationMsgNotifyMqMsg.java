/*
 * Message object holding a clinic id and tagged with the navigationMsgNotify push topic name.
 */
package com.garneno.lis.repository.utils.push.mqMsg;

import com.garneno.lis.repository.utils.push.PushTopicsEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class NavigationMsgNotifyMqMsg extends BaseMqMsg {


    private Long clinicId;

    public NavigationMsgNotifyMqMsg(Long clinicId) {

        this.clinicId = clinicId;
        // The topic is the enum constant's name string.
        this.topic = PushTopicsEnum.navigationMsgNotify.name();
    }

    /**
     * Leaves clinicId and the inherited topic unset.
     */
    public NavigationMsgNotifyMqMsg() {

    }
}
