/*
 * Common contract for instrument updaters; create returns null unless an implementation overrides
 * it.
 */
package com.garneno.lis.admin.business.inspect.impl.instrument.update;

import com.garneno.lis.repository.request.InspectInstrumentUpdateReq;

public interface Updater {
    void update(InspectInstrumentUpdateReq req);

    default Long create(InspectInstrumentUpdateReq req) {
        return  null;
    }
}
