/*
 * Wraps decoded Base64 image bytes as a MultipartFile so they can pass through upload code. The
 * static factory reads the content type from a data URL prefix and decodes the payload, then the
 * constructor names the file with a random id and an extension taken from the subtype; every
 * accessor reads the same in-memory array.
 */
package com.garneno.lis.repository.utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Base64;
import java.util.UUID;

import org.springframework.web.multipart.MultipartFile;

/**
 * 把 Base64 图片转换为可上传的 MultipartFile
 */
public class Base64ToMultipartFile implements MultipartFile {

    private final byte[] content;
    private final String contentType;
    /** 每张图片自己的文件名，避免同一秒上传的图片互相覆盖 */
    private final String originalFilename;

    private Base64ToMultipartFile(byte[] content, String contentType) {
        this.content = content;
        this.contentType = contentType;
        // The extension is the text after the slash: image/png gives a 32-character hex name
        // ending in .png.
        this.originalFilename = UUID.randomUUID().toString().replace("-", "") + "." + contentType.substring(contentType.indexOf('/') + 1);
    }

    /**
     * data:image/png;base64,xxx 或纯 Base64（按 png 处理）
     */
    public static MultipartFile base64ToMultipart(String base64) {
        int comma = base64.indexOf(',');
        // With a data: prefix and a comma, the type is the text between "data:" and the first
        // semicolon, e.g. data:image/jpeg;base64,... gives image/jpeg; otherwise image/png is
        // assumed.
        String contentType = comma > 0 && base64.startsWith("data:") ? base64.substring(5, base64.indexOf(';')) : "image/png";
        // Without a comma, comma is -1, so the whole string is decoded; text that is not valid
        // Base64 makes the decoder throw IllegalArgumentException.
        return new Base64ToMultipartFile(Base64.getDecoder().decode(base64.substring(comma + 1)), contentType);
    }

    @Override
    public String getName() {
        return "file";
    }

    @Override
    public String getOriginalFilename() {
        return originalFilename;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public boolean isEmpty() {
        return content.length == 0;
    }

    @Override
    public long getSize() {
        return content.length;
    }

    @Override
    public byte[] getBytes() {
        // Returns the internal array itself, so a caller that changes it changes this file's
        // content.
        return content;
    }

    @Override
    public InputStream getInputStream() {
        return new ByteArrayInputStream(content);
    }

    @Override
    public void transferTo(File dest) throws IOException {
        Files.write(dest.toPath(), content);
    }
}
