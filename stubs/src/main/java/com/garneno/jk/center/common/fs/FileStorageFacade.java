package com.garneno.jk.center.common.fs;

import com.garneno.jk.center.common.fs.configuration.FsProperties;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Replacement for the maker's object storage: writes each object under the configured folder
 * and answers with the URL under which the program serves it.
 */
public class FileStorageFacade {

    private final FsProperties fsProperties;

    public FileStorageFacade(FsProperties fsProperties) {
        this.fsProperties = fsProperties;
    }

    public UploadResult uploadFileWithStream(String objKey, InputStream inputStream, String contentType) throws IOException {
        Path target = Paths.get(fsProperties.getStorageDir()).resolve(objKey).normalize();
        Files.createDirectories(target.getParent());
        Files.copy(inputStream, target, StandardCopyOption.REPLACE_EXISTING);
        String url = fsProperties.getUrlPrefix() + objKey;
        return new UploadResult(true, url, url);
    }

    public UploadResult uploadFile(String objKey, File file) throws IOException {
        try (InputStream inputStream = Files.newInputStream(file.toPath())) {
            return uploadFileWithStream(objKey, inputStream, null);
        }
    }
}
