/*
 * Thin Spring service for area records that passes each call straight to BasicAreaService for
 * save, update by id, remove by id, get by id and a capped list.
 */
package com.garneno.lis.admin.business;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.garneno.lis.repository.model.po.BasicArea;
import com.garneno.lis.repository.service.BasicAreaService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AreaManager {

    BasicAreaService basicAreaService;

    @Autowired
    public void setBasicAreaService(BasicAreaService basicAreaService) {
        this.basicAreaService = basicAreaService;
    }

    public void  createArea(BasicArea basicArea) {
        basicAreaService.save(basicArea);
    }

    public void updateArea(BasicArea basicArea) {
        basicAreaService.updateById(basicArea);
    }

    public void  deleteArea(Long id) {
        basicAreaService.removeById(id);
    }

    public BasicArea getAreaById(Long id) {
        return basicAreaService.getById(id);
    }

    public List<BasicArea> getAreaList() {
        QueryWrapper<BasicArea> wrapper = new QueryWrapper<>();
        // last() appends raw SQL to the end of the query, so the list holds at most ten rows, and
        // with no ORDER BY the database chooses which ten.
        wrapper.last("limit 10");
        return  basicAreaService.list(wrapper);
    }
}
