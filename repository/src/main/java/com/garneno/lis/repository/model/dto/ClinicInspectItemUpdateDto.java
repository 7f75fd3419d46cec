/*
 * Carries the request body for editing an inspection item: the item details, a source code, a
 * matching-status code and an optional list of insurance catalogue relations. When bean validation
 * runs, it rejects a missing item and cascades into the item and into each list element. equals,
 * hashCode and toString read all four fields through the getters.
 */
package com.garneno.lis.repository.model.dto;

import com.garneno.lis.repository.request.ClinicItemRelationDetailSaveReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@ApiModel(value = "检验项目编辑参数")
public class ClinicInspectItemUpdateDto {

    @Valid
    @ApiModelProperty("检验项目详情")
    @NotNull(message = "检验项目不能为空")
    private ClinicInspectItemDto clinicInspectItem;

    /**
     * Not constrained, so null or a code outside the listed ones passes validation and reaches
     * callers unchanged.
     */
    @ApiModelProperty("来源 1-继承平台项目 2-大数据智能匹配 3-人工匹配")
    private Integer source;

    @ApiModelProperty("1-未对码 2-非医保、无编码 3-已对码")
    private Integer type;

    @Valid
    @ApiModelProperty("医保项目目录DTO")
    private List<ClinicItemRelationDetailSaveReq> itemRelationDetailDTOList;

    public ClinicInspectItemDto getClinicInspectItem() {
        return clinicInspectItem;
    }

    public Integer getSource() {
        return source;
    }

    public Integer getType() {
        return type;
    }

    public List<ClinicItemRelationDetailSaveReq> getItemRelationDetailDTOList() {
        return itemRelationDetailDTOList;
    }

    public void setClinicInspectItem(ClinicInspectItemDto clinicInspectItem) {
        this.clinicInspectItem = clinicInspectItem;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setItemRelationDetailDTOList(List<ClinicItemRelationDetailSaveReq> itemRelationDetailDTOList) {
        this.itemRelationDetailDTOList = itemRelationDetailDTOList;
    }

    /**
     * Equal when all four fields are null-safely equal; the list compares element by element in
     * order, so the same relations in a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClinicInspectItemUpdateDto)) return false;
        final ClinicInspectItemUpdateDto other = (ClinicInspectItemUpdateDto) o;
        // Asking the other object through canEqual keeps equals symmetric if a subclass overrides
        // canEqual to refuse plain instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$clinicInspectItem = this.getClinicInspectItem();
        final Object other$clinicInspectItem = other.getClinicInspectItem();
        if (this$clinicInspectItem == null ? other$clinicInspectItem != null : !this$clinicInspectItem.equals(other$clinicInspectItem))
            return false;
        final Object this$itemRelationDetailDTOList = this.getItemRelationDetailDTOList();
        final Object other$itemRelationDetailDTOList = other.getItemRelationDetailDTOList();
        if (this$itemRelationDetailDTOList == null ? other$itemRelationDetailDTOList != null : !this$itemRelationDetailDTOList.equals(other$itemRelationDetailDTOList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ClinicInspectItemUpdateDto;
    }

    /**
     * Folds each field in as result*59 plus its hash, using 43 for null, so an instance with all
     * four fields null hashes to 1→102→6061→357642→21100921. A setter call changes the hash, so an
     * instance should not be mutated while it is a hash-set member or map key.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $clinicInspectItem = this.getClinicInspectItem();
        result = result * PRIME + ($clinicInspectItem == null ? 43 : $clinicInspectItem.hashCode());
        final Object $itemRelationDetailDTOList = this.getItemRelationDetailDTOList();
        result = result * PRIME + ($itemRelationDetailDTOList == null ? 43 : $itemRelationDetailDTOList.hashCode());
        return result;
    }

    /**
     * Embeds the nested item's and the list's own toString output.
     */
    @Override
    public String toString() {
        return "ClinicInspectItemUpdateDto(clinicInspectItem=" + this.getClinicInspectItem() + ", source=" + this.getSource() + ", type=" + this.getType() + ", itemRelationDetailDTOList=" + this.getItemRelationDetailDTOList() + ")";
    }
}
