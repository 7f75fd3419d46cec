/*
 * Dictionary query types, each linking a numeric index to a code string and a Chinese label;
 * getCodeByIndex turns an index into its code.
 */
package com.garneno.lis.repository.enums;

import java.util.Objects;

/**
 * 字典获取类型
 */

public enum DictQueryType {
    INSPECT_UNIT(1, "inspectUnit", "规格单位(项目单位)"),
    INSPECT_CATEGORY(2, "inspectCategory", "项目分类(检验项类目)"),
    SAMPLE_TYPE(3, "sampleType", "样本类型"),
    SAMPLING_PIPE(4, "samplingPipe", "采样管"),
    REFERENCE_UNIT(5, "inspectValueUnit", "检验值单位"),
    INSPECT_INSTRUMENT_CATEGORY(6, "inspectInstrumentCategory", "检验仪器类目");
    private Integer index;
    private String code;
    private String name;

    DictQueryType(Integer index, String code, String name) {
        this.index = index;
        this.code = code;
        this.name = name;
    }

    public Integer getIndex() {
        return index;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Compares with Objects.equals across the constants in order, so 5 gives inspectValueUnit,
     * while null or an unmatched index such as 9 falls through to the empty string.
     */
    public static String getCodeByIndex(Integer index){
        for (DictQueryType dictQueryType : values()){
            if(Objects.equals(dictQueryType.getIndex(),index)){
                return dictQueryType.getCode();
            }
        }
        return "";
    }
}
