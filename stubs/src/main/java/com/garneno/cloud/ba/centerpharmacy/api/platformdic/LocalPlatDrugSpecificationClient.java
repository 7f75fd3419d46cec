package com.garneno.cloud.ba.centerpharmacy.api.platformdic;

import com.garneno.cloud.ba.pharmacycenter.model.request.platformdic.PlatDrugSpecificationVo;
import com.garneno.cloud.ba.pharmacycenter.model.response.platformdic.PlatDrugSpecificationDTO;
import com.imedcloud.common.protocol.Result;

import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Replacement for the maker's pharmacy centre (remote in production): keeps a catalogue of drug specifications in
 * its own table t_plat_drug_specification (db/plat-drug-specification.sql, rows inserted into it directly) and
 * answers a search with the entries whose generic name, and enterprise when given, contain the request's, at
 * most limit of them. A request without a generic name is answered 400. Joined to the program as an
 * auto-configuration (META-INF/spring.factories).
 */
public class LocalPlatDrugSpecificationClient implements PlatDrugSpecificationClient {

    private final JdbcTemplate jdbcTemplate;

    public LocalPlatDrugSpecificationClient(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public Result<List<PlatDrugSpecificationDTO>> search(PlatDrugSpecificationVo request) {
        if (request.getGenericName() == null || request.getGenericName().trim().isEmpty()) {
            return new Result<>(400, "genericName is required", null);
        }
        StringBuilder sql = new StringBuilder("select * from t_plat_drug_specification where generic_name like concat('%', ?, '%')");
        List<Object> args = new ArrayList<>();
        args.add(request.getGenericName().trim());
        if (request.getNameOfEnterprise() != null && !request.getNameOfEnterprise().trim().isEmpty()) {
            sql.append(" and name_of_enterprise like concat('%', ?, '%')");
            args.add(request.getNameOfEnterprise().trim());
        }
        sql.append(" order by id limit ?");
        args.add(request.getLimit() == null ? 1 : request.getLimit());
        return new Result<>(200, "success",
                jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper<>(PlatDrugSpecificationDTO.class), args.toArray()));
    }
}
