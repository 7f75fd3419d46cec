/*
 * Pairs a confirmation status code with a description, exposed through Lombok getters and setters.
 */
package com.garneno.lis.repository.model.workorder.dto;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * @Description: 业务是否确认
 */
@Getter
@Setter
public class BusinessConfirmDTO implements Serializable {
    /**
     * The constructor always overwrites this 0 default, even with null.
     */
    private Integer status = 0;

    private String businessDes;

    public BusinessConfirmDTO(Integer status, String businessDes) {
        this.status = status;
        this.businessDes = businessDes;
    }
}
