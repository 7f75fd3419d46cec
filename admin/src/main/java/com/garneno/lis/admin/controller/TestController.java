/*
 * Exposes area list, save and delete endpoints under /test, delegating to AreaManager. Entities
 * and DTOs are converted by copying fields one by one in each direction.
 */
package com.garneno.lis.admin.controller;

import com.garneno.lis.admin.business.AreaManager;
import com.garneno.lis.admin.model.dto.BasicAreaDto;
import com.garneno.lis.admin.model.dto.SaveAreaDto;
import com.garneno.lis.repository.exception.BusinessException;
import com.garneno.lis.repository.model.BaseResponse;
import com.garneno.lis.repository.model.po.BasicArea;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("test")
public class TestController {


    /**
     * Set once through the autowired setter below rather than by field injection.
     */
    AreaManager areaManager;

    @Autowired
    public void setAreaManager(AreaManager areaManager) {
        this.areaManager = areaManager;
    }

    /**
     * Returns every area that getAreaList yields, each mapped to a BasicAreaDto; keyword is not
     * read in the body.
     */
    @GetMapping("/list/{keyword}")
    public BaseResponse<List<BasicAreaDto>> list(String keyword){
        List<BasicAreaDto> result = new ArrayList<>();
        List<BasicArea> areaList = areaManager.getAreaList();
        // A null or empty result from the manager yields a success response holding an empty list,
        // never null.
        if(null==areaList||areaList.isEmpty()){
            return BaseResponse.success(result);
        }
        // Copies id, code, name, level, parent code, coordinates, tag, area code and direct-charge
        // flag; a field added to BasicArea must be added here to reach the client.
        List<BasicAreaDto> collect = areaList.stream().map(l -> {
            final BasicAreaDto dto = new BasicAreaDto();
            dto.setId(l.getId());
            dto.setCode(l.getCode());
            dto.setName(l.getName());
            dto.setLevel(l.getLevel());
            dto.setParentCode(l.getParentCode());
            dto.setLon(l.getLon());
            dto.setLat(l.getLat());
            dto.setTag(l.getTag());
            dto.setGdAreaCode(l.getGdAreaCode());
            dto.setDirectCharge(l.getDirectCharge());
            return dto;
        }).collect(Collectors.toList());
        result.addAll(collect);
        return BaseResponse.success(result);
    }

    @PostMapping("/save")
    public BaseResponse<Void> post(@RequestBody SaveAreaDto request){
        // Rejects a missing body with BusinessException before any mapping.
        if(null==request){
            throw new BusinessException("请求检查数据异常");
        }
        // Optional.of cannot be empty here because null was excluded above, so get() always
        // returns the mapped area. The id is left unset on the new BasicArea, and every other
        // copied field mirrors the list mapping.
        BasicArea area = Optional.of(request).map(s -> {
            BasicArea basicArea = new BasicArea();
            basicArea.setCode(s.getCode());
            basicArea.setName(s.getName());
            basicArea.setLevel(s.getLevel());
            basicArea.setParentCode(s.getParentCode());
            basicArea.setLon(s.getLon());
            basicArea.setLat(s.getLat());
            basicArea.setTag(s.getTag());
            basicArea.setGdAreaCode(s.getGdAreaCode());
            basicArea.setDirectCharge(s.getDirectCharge());
            return basicArea;
        }).get();
        areaManager.createArea(area);
        return BaseResponse.success();
    }

    @DeleteMapping("/delete/{id}")
    public BaseResponse<Void> delete(@PathVariable("id") Long id){
        // Any failure inside deleteArea propagates as an exception; otherwise the response carries
        // no data.
        areaManager.deleteArea(id);
        return BaseResponse.success();
    }
}
