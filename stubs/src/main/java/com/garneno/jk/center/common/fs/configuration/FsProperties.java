package com.garneno.jk.center.common.fs.configuration;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Replacement for the maker's object-storage settings: the folder the files are stored in and
 * the URL prefix under which the program serves that folder.
 */
@Data
@ConfigurationProperties(prefix = "fs")
public class FsProperties {

    /**
     * folder that holds the stored files
     */
    private String storageDir = "target/fs";

    /**
     * URL that leads to the stored files, e.g. http://localhost:8081/files/
     */
    private String urlPrefix = "http://localhost:8080/files/";
}
