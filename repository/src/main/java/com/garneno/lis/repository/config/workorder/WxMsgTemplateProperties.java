package com.garneno.lis.repository.config.workorder;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 工单微信公众号模版消息配置
 */
@Data
@Component
@ConfigurationProperties(prefix = "wx.msg-template")
public class WxMsgTemplateProperties {

    /**
     * 扫码签约工单状态变更通知的模版id
     */
    private String workOrderScanCodeWxTemplateId;
}
