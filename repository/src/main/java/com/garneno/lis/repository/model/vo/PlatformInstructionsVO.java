/*
 * Carries one product instruction leaflet from the platform's master data as two numeric ids plus
 * a flat set of text sections. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString, and the Swagger annotations give the labels shown in the generated API documentation.
 */
package com.garneno.lis.repository.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * The generated equals and hashCode use every field, so two instances with the same ids but
 * different text compare unequal.
 */
@Data
@ApiModel(value = "平台标品说明书VO", description = "平台标品说明书VO")
public class PlatformInstructionsVO {

	@ApiModelProperty(value = "主数据说明书id")
	private Long specificationId;

	@ApiModelProperty(value = "主数据商品id")
	private Long skuId;

	/**
	 * The type is held as a String code rather than an enum, so nothing here rejects values
	 * outside the 0–7 codes in the label.
	 */
	@ApiModelProperty(value = "说明书类型:（0=药品;1=中药;2=器械;3=保健食品;4=食品百货;5=化妆品;6=消毒药品;7=进口其他）")
	private String specificationType;

	@ApiModelProperty(value = "通用名")
	private String genericName;

	@ApiModelProperty(value = "汉语拼音")
	private String hypy;

	@ApiModelProperty(value = "成分")
	private String composition;

	@ApiModelProperty(value = "性状")
	private String drugProperties;

	@ApiModelProperty(value = "规格")
	private String dose;

	@ApiModelProperty(value = "作用类别")
	private String functionCategory;

	@ApiModelProperty(value = "适应症/主治功能")
	private String indication;

	/**
	 * Per its label, this one field holds both drug dosage and cosmetic usage instructions.
	 */
	@ApiModelProperty(value = "用法用量/使用方法(化妆品)")
	private String usage;

	@ApiModelProperty(value = "不良反应")
	private String adverseReaction;

	@ApiModelProperty(value = "禁忌症")
	private String contraindication;

	@ApiModelProperty(value = "注意事项")
	private String precaution;

	@ApiModelProperty(value = "适宜人群")
	private String suitablePeople;

	@ApiModelProperty(value = "不适宜人群")
	private String notSuitablePeople;

	@ApiModelProperty(value = "特殊人群用药")
	private String specialPopulation;

	@ApiModelProperty(value = "药物相互作用")
	private String drugInteraction;

	@ApiModelProperty(value = "药理作用")
	private String pharmacologicAction;

	@ApiModelProperty(value = "贮藏")
	private String storageMethods;

	@ApiModelProperty(value = "孕妇及哺乳期妇女用药")
	private String gravida;

	@ApiModelProperty(value = "儿童用药")
	private String children;

	@ApiModelProperty(value = "老年用药")
	private String oldAge;

	@ApiModelProperty(value = "临床实验")
	private String clinicalTrials;

	@ApiModelProperty(value = "药物过量")
	private String overdose;

	@ApiModelProperty(value = "药理毒理")
	private String pharmacologyAndToxicology;

	@ApiModelProperty(value = "药代动力学")
	private String pharmacokinetics;

	/**
	 * The validity period is plain text, and nothing here parses it as a date.
	 */
	@ApiModelProperty(value = "有效期")
	private String termOfValidity;

	@ApiModelProperty(value = "执行标准")
	private String executiveStandards;

}
