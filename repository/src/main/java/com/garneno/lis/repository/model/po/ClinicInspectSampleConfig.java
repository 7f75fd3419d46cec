/*
 * Maps one row of t_clinic_inspect_sample_config, a per-clinic sampling rule switched on or off by
 * enable. It names the sample type, collection tube, volume and minimum volume with their units,
 * additive and a remark. Volumes are stored as strings, so numeric comparisons must parse them
 * first. No field overrides its update strategy, so null fields follow the global strategy rather
 * than always being written.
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

/**
 * <p>
 * 检验采样配置规则
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@TableName("t_clinic_inspect_sample_config")
@Accessors(chain = true)
public class ClinicInspectSampleConfig extends BaseModel<ClinicInspectSampleConfig> {

	private static final long serialVersionUID = 1L;

	/**
	 * id
	 */
	@TableId(value = "id", type = IdType.ID_WORKER)
	private Long id;

	/**
	 * 科室代码(比如：0201)
	 */
	private Long clinicId;
	/**
	 * 开启配置 0：关闭，1：开启
	 */
	private Integer enable;
	/**
	 * 序号
	 */
	private String serialNumber;
	/**
	 * 方法名称
	 */
	private String name;
	/**
	 * 样本类型代码
	 */
	private String sampleType;
	/**
	 * 样本类型采样管ID
	 */
	private Long samplePipeId;
	/**
	 * 采样量
	 */
	private String samplingValue;
	/**
	 * 采样量单位
	 */
	private String samplingValueUnit;
	/**
	 * 样本添加剂
	 */
	private String sampleAdditive;
	/**
	 * 样本最低量
	 */
	private String minimumValue;
	/**
	 * 样本最低量单位
	 */
	private String minimumValueUnit;
	/**
	 * 备注
	 */
	private String remark;

	/**
	 * Supplies id as the primary-key value for BaseModel's record operations.
	 */
	@Override
	protected Serializable pkVal() {
		return this.id;
	}



}
