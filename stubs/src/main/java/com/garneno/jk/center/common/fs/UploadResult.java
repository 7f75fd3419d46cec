package com.garneno.jk.center.common.fs;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Replacement for the maker's upload result: whether the file was stored and the URL that leads to it.
 */
@Data
@AllArgsConstructor
public class UploadResult {

    private boolean success;

    private String uploadUrl;

    private String originUrl;
}
