/*
 * Describes one item row of the t_clinic_inspect_bill_item table as a MyBatis-Plus entity: Lombok
 * builds its accessors and pkVal hands back the id field as the primary key value.
 */
package com.garneno.lis.repository.model.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garneno.lis.repository.model.BaseModel;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@Accessors(chain = true)
@TableName("t_clinic_inspect_bill_item")
public class ClinicInspectBillItem extends BaseModel<ClinicInspectBillItem> {

    /**
     * A fixed serialVersionUID lets serialized copies still be read back after fields are added,
     * as long as this value stays the same.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    @TableId(value = "id", type = IdType.ID_WORKER)
    private Long id;

    private Long inspectBillId;

    private Long receptionBillItemId;

    private Long tradeBillItemId;

    /** 检验项目ID*/
  	private Long itemId;
  	
  	/** 检验项目等级*/
  	private String chrgitmLv;

  	/** 检验项目名字*/
  	private  String itemName;

  	/** 检验项目单位*/
  	private String itemUnit;

  	/** 检验项目类型*/
  	private Integer itemType;

  	/** 检验项目编码*/
  	private String itemCode;

  	/** 收费金额*/
  	private BigDecimal paidAmount;

  	/** 仪器ID*/
  	private Long instrumentId;

  	/** 仪器名字*/
  	private String instrumentName;

  	/** 仪器品牌*/
  	private String instrumentBrand;

  	/** 仪器型号*/
  	private String instrumentModel;

    /** 组id */
    private Long sampleGroupId;

    /** sid号 */
    private String serialNumber;

    /** 组名 */
    private String sampleGroupName;

    /** 样本类型 */
    private String sampleType;

    /** 采样管Id */
    private Long samplePipeId;

    /** 采样管名字 */
    private String samplePipeName;

    /** 采样管图片Url */
    private String samplePipePicUrl;

  	/** 数量*/
  	private Integer num;

    private Integer paidStatus;

	@Override
	protected Serializable pkVal() {
		// This is null until an id is set; with IdType.ID_WORKER, MyBatis-Plus generates a Long id
		// on insert when the field is still null.
		return this.id;
	}

}
