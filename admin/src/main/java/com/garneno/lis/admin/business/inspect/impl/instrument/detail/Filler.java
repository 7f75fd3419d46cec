/*
 * Contract for one step of building an instrument detail: read the request id and write its
 * section into the shared response.
 */
package com.garneno.lis.admin.business.inspect.impl.instrument.detail;

import com.garneno.lis.repository.model.dto.InstrumentDetailReqDTO;
import com.garneno.lis.repository.response.InspectInstrumentDetailResp;

public interface Filler {

    void fillData(InstrumentDetailReqDTO reqDTO, InspectInstrumentDetailResp resp);
}
