/*
 * Creates the WxMpService bean for the WeChat official account API, with the app id and secret
 * held in a WxMpDefaultConfigImpl.
 */
package com.garneno.lis.repository.config.workorder;

import me.chanjar.weixin.mp.api.WxMpService;
import me.chanjar.weixin.mp.api.impl.WxMpServiceImpl;
import me.chanjar.weixin.mp.config.impl.WxMpDefaultConfigImpl;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 微信公众号服务，按配置的 appId、secret 访问微信
 */
@Configuration
public class WxMpConfig {

    @Bean
    public WxMpService wxMpService(@Value("${wx.mp.app-id:}") String appId, @Value("${wx.mp.secret:}") String secret) {
        WxMpDefaultConfigImpl config = new WxMpDefaultConfigImpl();
        config.setAppId(appId);
        config.setSecret(secret);
        WxMpService wxMpService = new WxMpServiceImpl();
        wxMpService.setWxMpConfigStorage(config);
        return wxMpService;
    }
}
