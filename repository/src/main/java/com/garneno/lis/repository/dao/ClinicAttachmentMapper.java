package com.garneno.lis.repository.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garneno.lis.repository.model.po.ClinicAttachment;

/**
 * <p>
 * 附件表 Mapper 接口
 * </p>
 *
 */
public interface ClinicAttachmentMapper extends BaseMapper<ClinicAttachment> {

}
