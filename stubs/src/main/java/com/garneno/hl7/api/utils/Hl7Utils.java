package com.garneno.hl7.api.utils;

import com.garneno.hl7.api.model.Hl7StructBiz;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ca.uhn.hl7v2.DefaultHapiContext;
import ca.uhn.hl7v2.HL7Exception;
import ca.uhn.hl7v2.HapiContext;
import ca.uhn.hl7v2.model.Type;
import ca.uhn.hl7v2.model.v251.datatype.CE;
import ca.uhn.hl7v2.model.v251.datatype.ED;
import ca.uhn.hl7v2.model.v251.datatype.TS;
import ca.uhn.hl7v2.model.v251.datatype.XPN;
import ca.uhn.hl7v2.model.v251.group.ORU_R01_OBSERVATION;
import ca.uhn.hl7v2.model.v251.group.ORU_R01_ORDER_OBSERVATION;
import ca.uhn.hl7v2.model.v251.message.ORU_R01;
import ca.uhn.hl7v2.model.v251.segment.OBR;
import ca.uhn.hl7v2.model.v251.segment.OBX;
import ca.uhn.hl7v2.model.v251.segment.PID;
import ca.uhn.hl7v2.parser.CanonicalModelClassFactory;
import ca.uhn.hl7v2.validation.impl.ValidationContextFactory;

/**
 * Replacement for the maker's HL7 helper: parses an ORU^R01 result message with HAPI HL7v2 and fills
 * {@link Hl7StructBiz} from PID (patient), the first OBR (filler order number, observation time) and the OBX
 * segments (type, item name, value, units, reference range).
 */
public final class Hl7Utils {

    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private Hl7Utils() {
    }

    public static Hl7StructBiz convert(String message) {
        try (HapiContext context = new DefaultHapiContext()) {
            context.setValidationContext(ValidationContextFactory.noValidation());
            context.setModelClassFactory(new CanonicalModelClassFactory("2.5.1"));
            ORU_R01 oru = (ORU_R01) context.getPipeParser().parse(message.replace("\r\n", "\r").replace('\n', '\r'));
            Hl7StructBiz result = new Hl7StructBiz();
            PID pid = oru.getPATIENT_RESULT().getPATIENT().getPID();
            XPN name = pid.getPatientName(0);
            result.setPatientName(join(name.getFamilyName().getSurname().getValue(), name.getGivenName().getValue()));
            result.setPatientSex(pid.getAdministrativeSex().getValue());
            result.setPatientBirthDatetTime(format(pid.getDateTimeOfBirth()));
            List<Hl7StructBiz.Hl7StructBizObx> obxList = new ArrayList<>();
            for (ORU_R01_ORDER_OBSERVATION order : oru.getPATIENT_RESULT().getORDER_OBSERVATIONAll()) {
                OBR obr = order.getOBR();
                if (result.getFillerOrderNumber() == null) {
                    result.setFillerOrderNumber(obr.getFillerOrderNumber().getEntityIdentifier().getValue());
                    result.setDatetTimeObservation(format(obr.getObservationDateTime()));
                }
                for (ORU_R01_OBSERVATION observation : order.getOBSERVATIONAll()) {
                    obxList.add(obx(observation.getOBX()));
                }
            }
            result.setObxList(obxList);
            return result;
        } catch (Exception e) {
            throw new IllegalArgumentException("HL7 message cannot be read: " + e.getMessage(), e);
        }
    }

    private static Hl7StructBiz.Hl7StructBizObx obx(OBX obx) throws HL7Exception {
        Hl7StructBiz.Hl7StructBizObx result = new Hl7StructBiz.Hl7StructBizObx();
        result.setValueType(obx.getValueType().getValue());
        CE identifier = obx.getObservationIdentifier();
        String text = identifier.getText().getValue();
        result.setObservationIdentifierName(text != null ? text : identifier.getIdentifier().getValue());
        if (obx.getObservationValueReps() > 0) {
            Type value = obx.getObservationValue(0).getData();
            result.setObservationDataValue(value instanceof ED ? ((ED) value).getData().getValue() : value.encode());
        }
        result.setObservationDataUnits(obx.getUnits().getIdentifier().getValue());
        result.setObservationDataReferencesRange(obx.getReferencesRange().getValue());
        return result;
    }

    private static String format(TS ts) throws HL7Exception {
        String value = ts.getTime().getValue();
        if (value == null || value.isEmpty()) {
            return null;
        }
        return new SimpleDateFormat(TIME_PATTERN).format(ts.getTime().getValueAsDate());
    }

    private static String join(String family, String given) {
        return (family == null ? "" : family) + (given == null ? "" : given);
    }
}
