/*
 * Sends a WeChat official-account template message to the user behind a workorder status change.
 * It acts only on scan-code-sign workorders, ignores submit events, and needs a non-blank openId.
 * The message carries the current time, the workorder id, and a content line chosen from the
 * Event. A send failure is logged and swallowed.
 */
package com.garneno.lis.repository.service.workorder.event;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.garneno.lis.repository.config.workorder.WxMsgTemplateProperties;
import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;
import com.garneno.lis.repository.service.workorder.statusfollow.event.Event;

import java.time.LocalDateTime;

import javax.annotation.Resource;

import me.chanjar.weixin.common.error.WxErrorException;
import me.chanjar.weixin.mp.api.WxMpService;
import me.chanjar.weixin.mp.bean.template.WxMpTemplateData;
import me.chanjar.weixin.mp.bean.template.WxMpTemplateMessage;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
public class ScanCodeEventHandler implements ApplicationListener<OrderChangeEvent> {
    private static final Logger log = LoggerFactory.getLogger(ScanCodeEventHandler.class);
    @Lazy
    @Autowired
    private WxMpService wxMpService;
    @Resource
    private WxMsgTemplateProperties wxMsgTemplateProperties;

    @Override
    public void onApplicationEvent(OrderChangeEvent event) {

        log.info("进入ScanCodeEventHandler 处理流程 输入参数:{}", JSON.toJSONString(event));

        if (!event.getWorkOrderTypes().equals(WorkOrderTypes.scanCodeSign)) {
            return;
        }
        // Submitting a workorder sends no message; only later steps such as distribute, finish or
        // close notify the user.
        if (Event.submit == event.getEvent()) {
            return;
        }

        if (StringUtils.isBlank(event.getOpenId())) {
            return;
        }
        // The template id comes from configuration. The keys added below (time4,
        // character_string1, const14) must match the field names of that template.
        WxMpTemplateMessage wxMpTemplateMessage = WxMpTemplateMessage.builder().toUser(event.getOpenId()).templateId(wxMsgTemplateProperties.getWorkOrderScanCodeWxTemplateId()).build();

        //时间
        wxMpTemplateMessage.addData(new WxMpTemplateData("time4", DateUtil.format(LocalDateTime.now(), "yyyy-MM-dd HH:mm")));
        //工单编号
        wxMpTemplateMessage.addData(new WxMpTemplateData("character_string1", event.getOrderId().toString()));
        //工单内容
        wxMpTemplateMessage.addData(new WxMpTemplateData("const14", getMessageContext(event)));
        // Only WxErrorException is caught, so runtime exceptions from the send propagate to
        // whoever published the event.
        try {
            log.info("工单开始发送微信模版消息：{}", JSON.toJSONString(wxMpTemplateMessage));
            wxMpService.getTemplateMsgService().sendTemplateMsg(wxMpTemplateMessage);
        } catch (WxErrorException e) {
            log.error("工单发送公众号模版消息失败: ", e);
        }
        // Also logged after a failed send, because the catch block does not return.
        log.info("进入ScanCodeEventHandler 处理完毕");
    }

    private static String getMessageContext(OrderChangeEvent event) {
        // Events other than distribute, finish and close leave this empty, and the message is
        // still sent with a blank content field. For example, Event.finish yields the
        // completed-workorder text.
        String message = "";
        if (event.getEvent().equals(Event.distribute)) {
            message = "您的工单已分配专属顾问跟进";
        } else if (event.getEvent().equals(Event.finish)) {
            message = "您的工单已处理完成";
        } else if (event.getEvent().equals(Event.close)) {
            message = "您的工单已关闭";
        }
        return message;
    }
}
