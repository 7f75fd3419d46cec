/*
 * Indexes every injected BusinessConfirmHandler bean by its declared order type and business type
 * once construction is done, and serves lookups by that key.
 */
package com.garneno.lis.repository.service.workorder.confirm;

import com.garneno.lis.repository.enums.workorder.WorkOrderBusinessConfirmTypes;
import com.garneno.lis.repository.enums.workorder.WorkOrderTypes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BusinessConfirmRegistry {
    private final Map<String, BusinessConfirmHandler> registry = new HashMap<>();

    private final List<BusinessConfirmHandler> confirms;

    @Autowired
    public BusinessConfirmRegistry(List<BusinessConfirmHandler> confirms) {
        this.confirms = confirms;
    }

    @PostConstruct
    public void init() {
        for (BusinessConfirmHandler confirm : confirms) {
            // Handlers declaring the same pair overwrite each other, so the last one in the
            // injected list wins.
            String key = generateKey(confirm.declareType(), confirm.declareBusinessType());
            registry.put(key, confirm);
        }
    }

    private String generateKey(WorkOrderTypes workOrderType, WorkOrderBusinessConfirmTypes businessType) {
        // Order type id 3 with business type id 1 gives the key 3_1.
        return workOrderType.getId() + "_" + businessType.getId();
    }

    public BusinessConfirmHandler get(String key) {
        // Returns null when no handler declares the key.
        return registry.get(key);
    }
}
