/*
 * Boots the Spring application and wires its infrastructure: Feign clients, MyBatis mappers,
 * configuration properties and component scanning over several package trees, plus the shared
 * global exception handler. The only bean defined here is a ModelMapper in strict matching mode,
 * which any injected mapping code in the scanned packages receives.
 */
package com.garneno.lis.server;

import com.dayu.cloud.annotation.EnableFaServer;
import com.jk.aync.transport.context.EnableAsyncExcel;
import com.jk.project.security.annotation.EnableComponentAuth;
import com.garneno.jk.center.common.fs.oss.annotation.EnableFsOss;
import com.garneno.jk.center.common.redis.annotation.EnableRedisComponent;
import com.garneno.lis.repository.exception.GlobalExceptionHandler;

import org.modelmapper.ModelMapper;
import org.modelmapper.convention.MatchingStrategies;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.ConfigurationPropertiesScan;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Import;

/**
 * The scan lists must cover every package that holds controllers, mappers, Feign clients or
 * configuration properties, because beans outside them are not registered.
 */
@SpringBootApplication
@EnableFeignClients(basePackages = {"com.jk", "com.garneno.jk", "com.garneno"})
@EnableRedisComponent
@EnableComponentAuth
@Import(GlobalExceptionHandler.class)
@MapperScan(value = {"com.garneno.lis.repository.dao", "com.garneno.lis.repository.dao.*"})
@EnableAsyncExcel
@ComponentScan(basePackages = {"com.garneno.lis", "com.garneno.jk.*", "com.garneno.search.*","com.garneno.jk.center.task","com.garneno.jk.intelligence","com.garneno.jk.center.common.fs", "com.garneno.jk.center.common.fs.oss", "com.garneno.jk.center.common.rocketmq.*", "com.torrorex.websocket"})
@ConfigurationPropertiesScan("com.garneno.lis.repository")
@EnableFsOss
@EnableFaServer
public class ServerApplication {

    public static void main(String[] args) {
        // Starts the context with this class as the primary source, so all the annotations above
        // are processed at startup.
        SpringApplication.run(ServerApplication.class, args);
    }

    @Bean
    public ModelMapper modelMapper() {
        ModelMapper modelMapper = new ModelMapper();
        // Under STRICT, every token of a destination property name must be matched by a source
        // property in order, so near-miss or ambiguous names stay unset rather than being guessed.
        modelMapper.getConfiguration().setMatchingStrategy(MatchingStrategies.STRICT);
        return modelMapper;
    }

}
