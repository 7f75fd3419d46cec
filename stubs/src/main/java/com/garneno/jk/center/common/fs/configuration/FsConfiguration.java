package com.garneno.jk.center.common.fs.configuration;

import com.garneno.jk.center.common.fs.FileStorageFacade;

import java.nio.file.Paths;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Replacement for the maker's object-storage configuration: stores files in a local folder and
 * serves that folder at /files/ so that the returned URLs lead to the stored files.
 */
@Configuration
@EnableConfigurationProperties(FsProperties.class)
public class FsConfiguration implements WebMvcConfigurer {

    private final FsProperties fsProperties;

    public FsConfiguration(FsProperties fsProperties) {
        this.fsProperties = fsProperties;
    }

    @Bean
    public FileStorageFacade fileStorageFacade() {
        return new FileStorageFacade(fsProperties);
    }

    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        registry.addResourceHandler("/files/**")
                .addResourceLocations("file:" + Paths.get(fsProperties.getStorageDir()).toAbsolutePath() + "/");
    }
}
