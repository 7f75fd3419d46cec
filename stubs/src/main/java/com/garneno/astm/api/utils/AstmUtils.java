package com.garneno.astm.api.utils;

import com.garneno.astm.api.model.AstmStructBiz;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Replacement for the maker's ASTM E1394-97 helper: reads the record lines of a message (H, P, O, R, L) with
 * the delimiters the H record declares, and fills {@link AstmStructBiz}: the patient from the P record, the
 * specimen id and time from the O record, one result per R record. Answers null for text that is no ASTM message.
 */
public final class AstmUtils {

    private static final DateTimeFormatter OUTPUT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private AstmUtils() {
    }

    public static AstmStructBiz convert(String message) {
        if (message == null || !message.startsWith("H") || message.length() < 5) {
            return null;
        }
        String field = Pattern.quote(message.substring(1, 2));
        String component = Pattern.quote(message.substring(3, 4));
        AstmStructBiz result = new AstmStructBiz();
        result.setObxList(new ArrayList<>());
        for (String line : message.split("[\r\n]+")) {
            String[] fields = line.trim().split(field, -1);
            switch (fields[0]) {
                case "P":
                    result.setPatientName(String.join("", get(fields, 5).split(component)));
                    result.setPatientBirthDatetTime(time(get(fields, 7)));
                    result.setPatientSex(get(fields, 8));
                    break;
                case "O":
                    result.setFillerOrderNumber(get(fields, 2));
                    String time = time(get(fields, 7));
                    result.setDatetTimeObservation(time != null ? time : time(get(fields, 6)));
                    break;
                case "R":
                    AstmStructBiz.AstmStructBizObx obx = new AstmStructBiz.AstmStructBizObx();
                    obx.setObservationIdentifierName(get(fields, 2).replaceFirst("^(" + component + ")*", ""));
                    obx.setObservationDataValue(get(fields, 3));
                    obx.setObservationDataUnits(get(fields, 4));
                    obx.setObservationDataReferencesRange(get(fields, 5));
                    obx.setObservationDateTimeTestCompleted(time(get(fields, 12)));
                    result.getObxList().add(obx);
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    private static String get(String[] fields, int index) {
        return index < fields.length ? fields[index] : "";
    }

    /**
     * YYYYMMDD[HHMMSS] as yyyy-MM-dd HH:mm:ss
     */
    private static String time(String value) {
        if (value.length() >= 14) {
            return LocalDateTime.parse(value.substring(0, 14), DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).format(OUTPUT);
        }
        if (value.length() >= 8) {
            return LocalDate.parse(value.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE).atStartOfDay().format(OUTPUT);
        }
        return null;
    }
}
