/*
 * Lists the basic services other code calls. These upload from a multipart file or from a local
 * path, one at a time or in a batch, into a target directory, and also clear a cache key. The two
 * uploadSingleFile overloads differ only in their source, and the inspection item export uses the
 * local-path variant uploadSingleFileNew.
 */
package com.garneno.lis.repository.service;

import com.garneno.jk.center.common.fs.UploadResult;
import com.garneno.lis.repository.model.vo.UploadFileVo;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * 基础接口：文件上传等
 */
public interface BasicApiService {

    /**
     * 上传文件，文件名前加时间戳
     */
    List<UploadFileVo> uploadFile(MultipartFile multipartFile, String directory);

    /**
     * 上传文件，以随机名保存
     */
    UploadResult uploadSingleFile(MultipartFile multipartFile, String directory);

    /**
     * 上传本地文件
     */
    UploadResult uploadSingleFile(String sourceFilePath, String newFileName, String directory);

    /**
     * 上传本地文件，文件名中加时间戳和随机数
     */
    UploadResult uploadSingleFileNew(String sourceFilePath, String newFileName, String directory);

    /**
     * 批量上传文件
     */
    List<UploadFileVo> multiUpload(MultipartFile[] files, String directory);

    /**
     * 清除缓存
     */
    void clearRedis(String key);

    void createInitNeo4jData();
}
