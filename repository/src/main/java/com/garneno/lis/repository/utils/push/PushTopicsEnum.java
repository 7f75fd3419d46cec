/*
 * Each constant names a push event type and holds a label. Publishing builds comma-joined topic
 * strings, wraps them with the label and the message's fields in an EventRedisMsg, and hands the
 * JSON to a SyncSender. genSingleTopic sorts the parts as strings, so the same parts always give
 * the same topic. pubByClinicId and pubByRoleId build a topic and pass through pubByTopic to
 * pubByTopics, where the send happens. getTopics lists the clinic-wide topic of every constant.
 */
package com.garneno.lis.repository.utils.push;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.common.collect.Lists;
import com.garneno.lis.repository.utils.push.mqMsg.BaseMqMsg;
import com.torrorex.websocket.base.EventRedisMsg;
import com.torrorex.websocket.base.SyncSender;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 推送消息topic类型
 *
 */
public enum PushTopicsEnum {
    billStatusChanged("单据状态变更"),
    imgUploaded("图片上传成功"),
    appointmentImgUploaded("预约单图片上传成功"),
    navigationMsgNotify("导航栏待办事项提醒"),
    staffInfoChange("员工信息变更"),
    ;
    private static final Logger log = LoggerFactory.getLogger(PushTopicsEnum.class);
    /**
     * Label sent as the message content of every publication made with this constant.
     */
    public final String text;



    PushTopicsEnum(String text) {
        this.text = text;
    }

    public static List<String> getTopics(Long clientClinicId) {
        // One clinic-wide topic per constant, the same strings pubByClinicId publishes to;
        // role-based topics are not included.
        return Arrays.stream(PushTopicsEnum.values()).map(x -> PushTopicsEnum.genSingleTopic(String.valueOf(clientClinicId), x.name())).collect(Collectors.toList());
    }

    /**
     * 发送本诊所所有终端的通知
     * @param mqMsg
     * @param clinicId
     */
    public void pubByClinicId(SyncSender syncSender, BaseMqMsg mqMsg, Long clinicId) {
        pubByTopic(syncSender, mqMsg, PushTopicsEnum.genSingleTopic(String.valueOf(clinicId), this.name()));
    }
    /**
     * 发送给所有该诊所下拥有相同角色的通知
     * @param mqMsg
     * @param clinicId
     * @param roleIds
     */
    public void pubByRoleId(SyncSender syncSender, BaseMqMsg mqMsg, Long clinicId, Collection<Long> roleIds) {
        // Role ids are sorted numerically and deduplicated, so {7,3,3} and {3,7} both give "3,7".
        String roleIdsJoinStrSorted = cn.hutool.core.util.StrUtil.join(",", new TreeSet<>(roleIds));
        // The joined role string is a single part, and genSingleTopic then sorts all parts as
        // strings, so clinic 123 gives "123,3,7,billStatusChanged".
        String topic = PushTopicsEnum.genSingleTopic(String.valueOf(clinicId), roleIdsJoinStrSorted, this.name());
        pubByTopic(syncSender, mqMsg, topic);
    }
    /**
     * 推送信息
     * 按单个主题推送信息
     * @param mqMsg     消息内容
     * @param topic  主题
     */
    public void pubByTopic(SyncSender syncSender, BaseMqMsg mqMsg, String topic) {
        pubByTopics(syncSender, mqMsg, Lists.newArrayList(topic));
    }
    /**
     * 推送信息
     * 按多个主题推送信息
     * @param mqMsg     消息内容
     * @param topics  主题
     */
    public void pubByTopics(SyncSender syncSender, BaseMqMsg mqMsg, List<String> topics) {
        try {
            EventRedisMsg redisMsg = new EventRedisMsg();
            redisMsg.setTopics(topics);
            // 设置消息内容
            redisMsg.setContent(text);
            // 设置推送消息的具体内容
            Map<String, Object> params = BeanUtil.beanToMap(mqMsg);
            redisMsg.setParams(params);
            // Any failure while mapping or sending is logged and swallowed; callers get neither an
            // exception nor a result.
            syncSender.pub(JSONUtil.toJsonStr(redisMsg));
            log.info("PushTopicsEnum.pub, mqMsg:{} success", JSONUtil.toJsonStr(mqMsg));
        } catch (Exception e) {
            log.error("PushTopicsEnum.pub, mqMsg:{} error:", JSONUtil.toJsonStr(mqMsg), e);
        }
    }

    /**
     * 生成单个主题，例：clinicId,clinicStaff
     * @param partNames
     * @return
     */
    public static String genSingleTopic(String... partNames) {
        // Parts are deduplicated and sorted lexicographically before joining, so ("5",
        // "billStatusChanged") and the reverse order both give "5,billStatusChanged".
        return cn.hutool.core.util.StrUtil.join(",", new TreeSet<>(Arrays.asList(partNames)));
    }
    public static void main(String[] args) {
        // Shows the TreeSet ordering used for topics; prints "1,3,4,5,7".
        List<Integer> s = Arrays.asList(4, 5, 1, 7, 3);
        System.out.println(cn.hutool.core.util.StrUtil.join(",", new TreeSet<>(s)));
    }
}
