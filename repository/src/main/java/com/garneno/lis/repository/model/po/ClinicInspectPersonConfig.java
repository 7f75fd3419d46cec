/*
 * Maps one row of t_clinic_inspect_person_config, which holds per-clinic flags (0 or 1) saying
 * whether an inspector and a reviewer must be filled in.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garneno.lis.repository.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@TableName("t_clinic_inspect_person_config")
@Accessors(chain = true)
public class ClinicInspectPersonConfig extends BaseModel<ClinicInspectPersonConfig> {

	private static final long serialVersionUID = 1L;

	/**
	 * id
	 */
	@TableId(value = "id", type = IdType.ID_WORKER)
	private Long id;

	/**
	 * 科室代码
	 */
	private Long clinicId;
	/**
	 * 是否必须填写检验者 0：否，1:是
	 */
	private Integer mustInspector;
	/**
	 * 是否必须填写审核者 0：否，1：是
	 */
	private Integer mustReviewer;


	/**
	 * Returns id, which ID_WORKER generates on insert when unset, as the key for the primary-key
	 * operations inherited through BaseModel.
	 */
	@Override
	protected Serializable pkVal() {
		return this.id;
	}

}
