/*
 * Pairs an item id with the id of its latest result as a plain holder; equals, hashCode and
 * toString are built from both ids, and either may be null.
 */
package com.garneno.lis.repository.model.dto;

/**
 * 检验结果DTO
 */
public class ClinicInspectLastResultDTO {

    private Long itemId;

    private Long lastResultId;

    public Long getItemId() {
        return itemId;
    }

    public Long getLastResultId() {
        return lastResultId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setLastResultId(Long lastResultId) {
        this.lastResultId = lastResultId;
    }

    /**
     * Equal when both ids match, and two nulls count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClinicInspectLastResultDTO)) return false;
        final ClinicInspectLastResultDTO other = (ClinicInspectLastResultDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$itemId = this.getItemId();
        final Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
        final Object this$lastResultId = this.getLastResultId();
        final Object other$lastResultId = other.getLastResultId();
        if (this$lastResultId == null ? other$lastResultId != null : !this$lastResultId.equals(other$lastResultId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ClinicInspectLastResultDTO;
    }

    /**
     * Two rounds of result*59 plus the field hash, with 43 for null: itemId=1 and lastResultId=2
     * give (1*59+1)*59+2 = 3542, and both null give 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $itemId = this.getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        final Object $lastResultId = this.getLastResultId();
        result = result * PRIME + ($lastResultId == null ? 43 : $lastResultId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ClinicInspectLastResultDTO(itemId=" + this.getItemId() + ", lastResultId=" + this.getLastResultId() + ")";
    }
}
