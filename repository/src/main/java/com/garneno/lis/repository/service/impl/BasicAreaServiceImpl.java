package com.garneno.lis.repository.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garneno.lis.repository.dao.BasicAreaDao;
import com.garneno.lis.repository.model.po.BasicArea;
import com.garneno.lis.repository.service.BasicAreaService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 基础省市区数据 服务实现类
 * </p>
 *
 */
@Service
public class BasicAreaServiceImpl extends ServiceImpl<BasicAreaDao, BasicArea> implements BasicAreaService {

}
