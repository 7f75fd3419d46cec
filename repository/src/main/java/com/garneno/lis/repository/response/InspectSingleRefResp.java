/*
 * Formats one reference range of an inspection item as display text. The reference type on the
 * passed item response picks the format: yin/yang gives a looked-up label, numeric gives min~max
 * plus the unit name, and text gives the text value plus the unit name. Unless phrase is set, a
 * gender and age prefix leads the text.
 */
package com.garneno.lis.repository.response;

import com.garneno.lis.repository.enums.ReferenceType;
import com.garneno.lis.repository.enums.YinOrYangType;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class InspectSingleRefResp {
    @ApiModelProperty("开始年龄")
    private Long id;
    @ApiModelProperty("开始年龄")
    private Integer startAge;
    @ApiModelProperty("结束年龄")
    private Integer endAge;
    @ApiModelProperty("年龄单位 0岁 1月 2天")
    private Integer ageUnit;
    @ApiModelProperty("开始年龄")
    private BigDecimal minVal;
    @ApiModelProperty("开始年龄")
    private BigDecimal maxVal;
    @ApiModelProperty("参考单位")
    private Integer unit;
    @ApiModelProperty("文字类型对应的参考值")
    private String textReferenceValue;
    @ApiModelProperty("阴阳类型 0 阴 1阳 2弱阳")
    private Integer yinOrYang;
    @ApiModelProperty("性别限制 0 女 1 男 2 不限")
    private Integer genderRestrictions;

    /**
     * 获取 参考范围
     */
    public String getReferenceRange(InspectItemSingleListResp resp, boolean phrase){
        // A null reference type gives an empty string, not "-".
        Integer type = resp.getReferenceType();
        if (null == type){
            return "";
        }
        if (ReferenceType.YIN_AND_YANG_TYPE.getVal() == type){
            // Returned directly, so no gender and age prefix is added for this type.
            return YinOrYangType.getByVal(yinOrYang);
        }
        StringBuilder sb;
        if (phrase){
            sb = new StringBuilder();
        }else {
            sb = getGenderAndAge();
        }
        if (ReferenceType.NUMERIC_TYPE.getVal() == type){
            // Example: 3.50 and 10.00 with unit name "mmol/L" give "3.5~10mmol/L"; toPlainString
            // keeps 10 from printing as 1E+1.
            sb.append(minVal == null ? "": minVal.stripTrailingZeros().toPlainString())
                    .append("~")
                    .append(maxVal == null ? "": maxVal.stripTrailingZeros().toPlainString())
                    .append(StringUtils.isEmpty(resp.getReferenceUnitName()) ? "" : resp.getReferenceUnitName());
        }else if(ReferenceType.TEXT_TYPE.getVal() == type){
            sb.append(StringUtils.isEmpty(textReferenceValue) ? "":textReferenceValue)
                    .append(" ")
                    .append(StringUtils.isEmpty(resp.getReferenceUnitName()) ? "":resp.getReferenceUnitName());
        }
        String result = sb.toString();
        // The prefix and both branches always append separators, so "-" comes back only when
        // phrase is true and the type matches no branch.
        if (StringUtils.isEmpty(result)){
            return "-";
        }else {
            return result;
        }
    }

    private StringBuilder getGenderAndAge(){
        StringBuilder sb = new StringBuilder();
        String gender = "";
        if (null != genderRestrictions){
            // Values other than 0 or 1 read as no restriction; the age unit below likewise falls
            // back to days.
            gender = genderRestrictions == 0 ? "女" : genderRestrictions == 1 ? "男" : "不限";
        }
        String ageUnit = "";
        if (null != this.ageUnit){
            ageUnit = this.ageUnit == 0 ? "岁" : this.ageUnit == 1 ? "月" : "天";
        }
        // Example: gender 1, ages 18 to 60 and unit 0 give "男,18~60岁<br>".
        sb.append(gender).append(",")
                .append(startAge == null ? "": startAge)
                .append("~")
                .append(endAge == null ? "": endAge)
                .append(ageUnit)
                .append("<br>");
        return sb;
    }
}
