/*
 * Lombok data holder for a dictionary entry's key, value, group and sort, alongside dictionary key
 * and name.
 */
package com.garneno.lis.repository.model.po;

import lombok.Data;

@Data
public class DictDataPO {
    private Long    id;
    private Long    dictId;
    private Long    clinicId;
    private String  dataKey;
    private String  dataValue;
    /**
     * Primitive int, so an unset group reads as 0, unlike the nullable sort.
     */
    private int     dataGroup;
    private Integer sort;
    private String  dictKey;
    private String  dictName;
}
