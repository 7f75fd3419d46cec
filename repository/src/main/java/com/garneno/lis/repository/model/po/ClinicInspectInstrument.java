/*
 * Holds one instrument record tied to a clinic, mapped by MyBatis-Plus to table
 * t_clinic_inspect_instrument, with Lombok generating accessors whose setters return the object so
 * calls can be chained.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garneno.lis.repository.model.BaseModel;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@Accessors(chain = true)
@TableName("t_clinic_inspect_instrument")
public class ClinicInspectInstrument extends BaseModel<ClinicInspectInstrument> {

	private static final long serialVersionUID = 1L;

	/**
	 * On insert with a null id, MyBatis-Plus fills this with a generated 64-bit ID_WORKER key, so
	 * callers need not set it.
	 */
	@TableId(value = "id", type = IdType.ID_WORKER)
	private Long id;

	private Long instrumentId;

	private Long clinicId;

	private String uniqueCode;

	private String serialNo;

	private String model;

	private String brand;

	private Integer checkConnect;

	private String testItems;

	private Integer instrumentWorkModel;

	private Integer isLocalComputer;

	private String clientServerAddress;

	/**
	 * IGNORED makes updates write this column even when null, so setting the port to null clears
	 * it rather than keeping the old value.
	 */
	@TableField(updateStrategy = FieldStrategy.IGNORED)
	private Integer clientServerPort;

	private String serverAddress;

	/**
	 * Same null-writing update rule as clientServerPort.
	 */
	@TableField(updateStrategy = FieldStrategy.IGNORED)
	private Integer serverPort;

	private String serverMask;

	private String serverClientAddress;

	private String serialPort;

	private Integer serialBaud;

	private Integer serialDataBit;

	private Integer serialCacheSize;

	private Integer serialStopBit;

	private String fileDataFolder;

	private String fileExtensionSuffix;

	private String protocol;

	private Integer imageSource;

	private String imagePath;

	@Override
	protected Serializable pkVal() {
		return this.id;
	}

}
