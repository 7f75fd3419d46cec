/*
 * Declares a Spring Cloud OpenFeign client: each method becomes an HTTP call to the remote service
 * named in the annotation, under its base path. The reply body is decoded into a
 * HandlerUserResultDto wrapper around the typed payload.
 */
package com.garneno.lis.repository.service.workorder;

import com.garneno.lis.repository.model.dto.workorder.HandlerUserResultDto;
import com.garneno.lis.repository.model.dto.workorder.OrgInfoDTO;
import com.garneno.lis.repository.model.dto.workorder.QuerySignRecordsDTO;
import com.garneno.lis.repository.model.dto.workorder.SystemManufacturerDTO;
import com.garneno.lis.repository.model.workorder.request.OrgInfoReq;
import com.garneno.lis.repository.model.workorder.request.SystemManufacturerReq;
import com.garneno.lis.repository.model.workorder.vo.AdminUserVO;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Feign prefixes every mapping below with this path, so the first call goes to
 * /ddjk-reseller/cloud/adminApi/queryAdminUserList.
 */
@FeignClient(value = "ddjk-reseller-api",path = "/ddjk-reseller/cloud")
public interface WorkOrderHandlerService {


    /**
     * Posts with no body, and the payload comes back as a list of AdminUserVO.
     */
    @PostMapping("/adminApi/queryAdminUserList")
    HandlerUserResultDto<List<AdminUserVO>> queryAllStore();

    /**
     * Both ids travel as query parameters named bdId and recordsId, and callers must handle the
     * declared checked Exception.
     */
    @GetMapping("/bdUserApi/querySignRecords")
    HandlerUserResultDto<QuerySignRecordsDTO> querySignRecords(@RequestParam("bdId")String bdId,@RequestParam("recordsId") String recordsId) throws Exception;

    //描述：系统厂商分页查询
    @PostMapping("/systemManufacturer/pageSearch")
    HandlerUserResultDto<SystemManufacturerDTO> systemManufacturer(@RequestBody SystemManufacturerReq req) throws Exception;

    //根据手机号查询组织信息
    @PostMapping("/bdUserApi/queryOrgInfoByPhone")
    HandlerUserResultDto<OrgInfoDTO> queryOrgInfoByPhone(@RequestBody OrgInfoReq req) throws Exception;

    //客户信息查询
    @GetMapping("/customerApi/queryCustomerUserDetail")
    HandlerUserResultDto<Map<Object,Object>> queryCrmCustomerByYjjCustomerId(@RequestParam("thirdUserId")String thirdUserId);
}
