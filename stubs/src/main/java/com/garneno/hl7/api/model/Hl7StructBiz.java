package com.garneno.hl7.api.model;

import java.util.List;

import lombok.Data;

/**
 * Replacement for the maker's HL7 result structure: the fields of an ORU message the project reads.
 * Times are formatted yyyy-MM-dd HH:mm:ss.
 */
@Data
public class Hl7StructBiz {

    private String patientName;

    private String patientSex;

    private String patientBirthDatetTime;

    private String fillerOrderNumber;

    private String datetTimeObservation;

    private List<Hl7StructBizObx> obxList;

    @Data
    public static class Hl7StructBizObx {

        private String valueType;

        private String observationIdentifierName;

        private String observationDataValue;

        private String observationDataUnits;

        private String observationDataReferencesRange;
    }
}
