/*
 * Declares the admin operations on dictionaries and their data rows: a lookup of the enabled rows
 * for a dict key, a single value lookup, and paged list, create, update and delete for both dicts
 * and data rows.
 */
package com.garneno.lis.admin.business.dict;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.lis.repository.model.PageQuery;
import com.garneno.lis.repository.model.po.TDictData;
import com.garneno.lis.repository.request.dict.PlatformDictCreateReq;
import com.garneno.lis.repository.request.dict.PlatformDictDataCreateReq;
import com.garneno.lis.repository.request.dict.PlatformDictDataQueryReq;
import com.garneno.lis.repository.request.dict.PlatformDictDataUpdateReq;
import com.garneno.lis.repository.request.dict.PlatformDictQueryReq;
import com.garneno.lis.repository.request.dict.PlatformDictUpdateReq;
import com.garneno.lis.repository.response.dict.PlatformDictDataResp;
import com.garneno.lis.repository.response.dict.PlatformDictResp;

import java.util.List;

public interface AdminDictService {

 /**
  * clinicId may be null, in which case the implementation in this document takes the dict with the
  * lowest clinicId, which puts the platform dict first.
  */
 List<TDictData> dictList(Long clinicId, String dictKey);

 String getDictValue(String dataKey,String dictKey);

 IPage<PlatformDictResp> pageList(PageQuery<PlatformDictQueryReq> request);

 PlatformDictResp create(PlatformDictCreateReq createReq);

 PlatformDictResp update(PlatformDictUpdateReq updateReq);

 /**
  * Void is returned only so callers get a value; the implementation in this document always
  * returns null after a soft delete.
  */
 Void delete(Long id);

 IPage<PlatformDictDataResp> pageDataList(PageQuery<PlatformDictDataQueryReq> queryReq);

 PlatformDictDataResp createData(PlatformDictDataCreateReq createReq);

 PlatformDictDataResp updateData(PlatformDictDataUpdateReq updateReq);

 Void deleteData(Long id);
}
