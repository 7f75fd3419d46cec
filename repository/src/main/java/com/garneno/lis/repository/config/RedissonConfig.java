/*
 * Builds a single-server Redisson client from Spring Boot's Redis properties: host, port, database
 * and password. Spring calls shutdown on the client when the context closes.
 */
package com.garneno.lis.repository.config;

import org.redisson.Redisson;
import org.redisson.api.RedissonClient;
import org.redisson.config.Config;
import org.springframework.boot.autoconfigure.data.redis.RedisProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Redisson 客户端，连接 spring.redis 配置的 Redis
 */
@Configuration
public class RedissonConfig {

    @Bean(destroyMethod = "shutdown")
    public RedissonClient redissonClient(RedisProperties redisProperties) {
        Config config = new Config();
        config.useSingleServer().setAddress("redis://" + redisProperties.getHost() + ":" + redisProperties.getPort())
                .setDatabase(redisProperties.getDatabase()).setPassword(redisProperties.getPassword());
        return Redisson.create(config);
    }
}
