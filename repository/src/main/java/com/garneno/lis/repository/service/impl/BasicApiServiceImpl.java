/*
 * Uploads multipart or local files to object storage through FileStorageFacade, and deletes a
 * single Redis key on request. Each upload method builds an object key the same way: an optional
 * "directory/" prefix followed by a generated file name. The stream or file is then handed to the
 * facade. The upload methods differ only in how they name the file. multiUpload runs the
 * UUID-named multipart upload once per file on its own thread pool and collects one UploadFileVo
 * per file.
 */
package com.garneno.lis.repository.service.impl;

import com.garneno.jk.center.common.fs.FileStorageFacade;
import com.garneno.jk.center.common.fs.UploadResult;
import com.garneno.jk.center.common.fs.configuration.FsProperties;
import com.garneno.jk.center.common.redis.util.RedisUtils;
import com.garneno.lis.repository.exception.SaasException;
import com.garneno.lis.repository.model.vo.UploadFileVo;
import com.garneno.lis.repository.service.BasicApiService;
import com.garneno.lis.repository.utils.SaasAssert;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.logging.log4j.util.Strings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class BasicApiServiceImpl implements BasicApiService {

    private static final Logger log = LoggerFactory.getLogger(BasicApiServiceImpl.class);

    @Autowired
    private FileStorageFacade fileStorageFacade;
    @Autowired
    private FsProperties fsProperties;
    @Autowired
    private RedisUtils redisUtils;

    @Override
    public List<UploadFileVo> uploadFile(MultipartFile multipartFile, String directory) {
        try {
            UploadFileVo uploadFileVo = new UploadFileVo();
            uploadFileVo.setOriginalFileName(multipartFile.getOriginalFilename());
            // The 14-digit second-resolution timestamp goes in front of the original name, so
            // "a.png" becomes "<14 digits>a.png". Uploads of the same name within one second get
            // the same key.
            String fileName = DateFormatUtils.format(new Date(), "yyyyMMddHHmmss") + multipartFile.getOriginalFilename();
            String objKey = fileName;
            if (Strings.isNotBlank(directory)) {
                // The "%1s" format only sets a minimum width of one, so a non-blank "img" gives
                // "img/" and the key "img/" plus the file name. A blank or null directory leaves
                // the bare name as the key.
                String directoryPath = String.format("%1s/", directory);
                objKey = String.format("%1s%2s", directoryPath, fileName);
            }
            UploadResult result = fileStorageFacade.uploadFileWithStream(objKey, multipartFile.getInputStream(), "");
            SaasAssert.isTrue(result.isSuccess(), "文件上传失败");
            uploadFileVo.setFileUrl(result.getUploadUrl());
            return Collections.singletonList(uploadFileVo);
        } catch (Exception e) {
            log.error("文件上传失败", e);
            throw new SaasException(e.getMessage());
        }
    }


    @Override
    public UploadResult uploadSingleFile(MultipartFile multipartFile, String directory) {
        try {
            // The suffix runs from the last dot, so "scan.v2.pdf" gives ".pdf" and "README" gives
            // "". A null original name fails requireNonNull and ends up as a SaasException.
            String suffix = Objects.requireNonNull(multipartFile.getOriginalFilename()).contains(".") ? multipartFile.getOriginalFilename().substring(multipartFile.getOriginalFilename().lastIndexOf(".")) : "";
            // Stripping the hyphens leaves 32 hex digits, so the key looks like "img/" plus 32 hex
            // digits plus ".pdf". Only the suffix is kept from the original name.
            String fileName = UUID.randomUUID().toString().replaceAll("-", "") + suffix;
            String objKey = fileName;
            if (Strings.isNotBlank(directory)) {
                String directoryPath = String.format("%1s/", directory);
                objKey = String.format("%1s%2s", directoryPath, fileName);
            }
            return fileStorageFacade.uploadFileWithStream(objKey, multipartFile.getInputStream(), "");
        } catch (Exception e) {
            log.error("文件上传失败", e);
            throw new SaasException(e.getMessage());
        }
    }

    @Override
    public UploadResult uploadSingleFile(String sourceFilePath, String newFileName, String directory) {
        try {
            // This uses the same timestamp-plus-name scheme as uploadFile. Here the name comes
            // from newFileName, and the content is read from the local sourceFilePath.
            String fileName = DateFormatUtils.format(new Date(), "yyyyMMddHHmmss") + newFileName;
            String objKey = fileName;
            if (Strings.isNotBlank(directory)) {
                String directoryPath = String.format("%1s/", directory);
                objKey = String.format("%1s%2s", directoryPath, fileName);
            }
            return fileStorageFacade.uploadFile(objKey, new File(sourceFilePath));
        } catch (Exception e) {
            log.error("文件上传失败", e);
            throw new SaasException(e.getMessage());
        }
    }

    @Override
    public UploadResult uploadSingleFileNew(String sourceFilePath, String newFileName, String directory) {
        try {
            // The stamp is the timestamp, an underscore and a random long, which may be negative,
            // as in "<timestamp>_-42".
            String fileName = DateFormatUtils.format(new Date(), "yyyyMMddHHmmss") + "_" + new Random().nextLong();
            // 在文件名的每个点号前插入时间戳和随机数
            fileName = newFileName.replace(".", "_" + fileName + ".");
            // After the replace, "a.tar.gz" becomes "a_S.tar_S.gz", where S is the stamp. A name
            // without a dot is used unchanged and gets no stamp.
            String objKey = fileName;
            if (Strings.isNotBlank(directory)) {
                String directoryPath = String.format("%1s/", directory);
                objKey = String.format("%1s%2s", directoryPath, fileName);
            }
            return fileStorageFacade.uploadFile(objKey, new File(sourceFilePath));
        } catch (Exception e) {
            log.error("文件上传失败", e);
            throw new SaasException(e.getMessage());
        }
    }


    @Override
    public List<UploadFileVo> multiUpload(MultipartFile[] files, String directory) {
        try {
            // A new pool is built on every call. With an unbounded queue, ThreadPoolExecutor never
            // grows past its 5 core threads, so at most five uploads run at once while the rest
            // wait.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 10, 2, TimeUnit.MINUTES,
                    new LinkedBlockingDeque<>());
            // 上传失败时不会执行到 shutdown，空闲线程到时自行退出
            executor.allowCoreThreadTimeOut(true);
            List<CompletableFuture<Void>> completableFutures = new ArrayList<>();
            // The thenAccept callbacks add to this list from several threads, which is why it is
            // synchronized. Its order follows completion, not the order of the files.
            List<UploadFileVo> list = Collections.synchronizedList(new ArrayList<>());
            for (MultipartFile file : files) {
                CompletableFuture<UploadFileVo> uploadResultCompletableFuture = CompletableFuture.supplyAsync(() -> {
                    UploadFileVo uploadFileVo = new UploadFileVo();
                    UploadResult result = uploadSingleFile(file, directory);
                    uploadFileVo.setOriginalFileName(file.getOriginalFilename());
                    uploadFileVo.setFileUrl(result.getUploadUrl());
                    uploadFileVo.setOriginalUrl(result.getOriginUrl());
                    uploadFileVo.setContentType(file.getContentType());
                    return uploadFileVo;
                }, executor);
                completableFutures.add(uploadResultCompletableFuture.thenAccept(list::add));
            }
            // An empty files array gives allOf with nothing to wait on, and the method returns an
            // empty list. If any task throws, join throws a CompletionException that the catch
            // turns into a SaasException, and no list is returned.
            CompletableFuture<Void> allUploads = CompletableFuture.allOf(completableFutures.toArray(new CompletableFuture[0]));
            // 等待所有文件上传任务完成
            allUploads.join();
            executor.shutdown();
            return list;
        } catch (Exception e) {
            log.error("文件批量上传失败", e);
            throw new SaasException(e.getMessage());
        }
    }

    @Override
    public void clearRedis(String key) {

        //清空redis
        if (Strings.isNotBlank(key)) {
            // This is only reached for a non-blank key; a null or blank key makes the method do
            // nothing.
            this.redisUtils.del(key);
        }
    }

    @Override
    public void createInitNeo4jData() {
    }
}
