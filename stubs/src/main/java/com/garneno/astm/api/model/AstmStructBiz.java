package com.garneno.astm.api.model;

import java.util.List;

import lombok.Data;

/**
 * Replacement for the maker's ASTM E1394-97 result structure: the fields of the patient, order and result
 * records the project reads. Times are formatted yyyy-MM-dd HH:mm:ss.
 */
@Data
public class AstmStructBiz {

    private String patientName;

    private String patientSex;

    private String patientBirthDatetTime;

    private String fillerOrderNumber;

    private String datetTimeObservation;

    private List<AstmStructBizObx> obxList;

    @Data
    public static class AstmStructBizObx {

        private String observationIdentifierName;

        private String observationDataValue;

        private String observationDataUnits;

        private String observationDataReferencesRange;

        private String observationDateTimeTestCompleted;
    }
}
