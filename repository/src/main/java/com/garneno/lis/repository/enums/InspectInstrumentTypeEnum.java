package com.garneno.lis.repository.enums;

/**
 * 对码关系类型
 */
public enum InspectInstrumentTypeEnum {

}
