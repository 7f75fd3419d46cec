/*
 * Bundles five String values, named for a current date and for week and month boundaries, with no
 * annotations. Nothing here computes, parses or checks them, so the code that fills the object
 * decides their format and whether they agree with each other. No order between them is enforced,
 * so a Monday later than its Sunday is stored as given. equals and hashCode compare all five as
 * text.
 */
package com.garneno.lis.repository.model.dto;

public class RelevantDateDto {
    private String curDate;
    /**
     * The bean property names follow the getters, mondayThisWek and sundayThisWek, so any
     * name-based mapping must use those exact spellings.
     */
    private String mondayThisWek;
    private String sundayThisWek;
    private String firstDayOfMonth;
    private String lastDayOfMonth;

    public String getCurDate() {
        return this.curDate;
    }

    public String getMondayThisWek() {
        return this.mondayThisWek;
    }

    public String getSundayThisWek() {
        return this.sundayThisWek;
    }

    public String getFirstDayOfMonth() {
        return this.firstDayOfMonth;
    }

    public String getLastDayOfMonth() {
        return this.lastDayOfMonth;
    }

    public void setCurDate(final String curDate) {
        this.curDate = curDate;
    }

    public void setMondayThisWek(final String mondayThisWek) {
        this.mondayThisWek = mondayThisWek;
    }

    public void setSundayThisWek(final String sundayThisWek) {
        this.sundayThisWek = sundayThisWek;
    }

    public void setFirstDayOfMonth(final String firstDayOfMonth) {
        this.firstDayOfMonth = firstDayOfMonth;
    }

    public void setLastDayOfMonth(final String lastDayOfMonth) {
        this.lastDayOfMonth = lastDayOfMonth;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RelevantDateDto)) return false;
        final RelevantDateDto other = (RelevantDateDto) o;
        if (!other.canEqual(this)) return false;
        final Object this$curDate = this.getCurDate();
        final Object other$curDate = other.getCurDate();
        // Plain String comparison: the same day in two different formats makes the objects
        // unequal.
        if (this$curDate == null ? other$curDate != null : !this$curDate.equals(other$curDate)) return false;
        final Object this$mondayThisWek = this.getMondayThisWek();
        final Object other$mondayThisWek = other.getMondayThisWek();
        if (this$mondayThisWek == null ? other$mondayThisWek != null : !this$mondayThisWek.equals(other$mondayThisWek))
            return false;
        final Object this$sundayThisWek = this.getSundayThisWek();
        final Object other$sundayThisWek = other.getSundayThisWek();
        if (this$sundayThisWek == null ? other$sundayThisWek != null : !this$sundayThisWek.equals(other$sundayThisWek))
            return false;
        final Object this$firstDayOfMonth = this.getFirstDayOfMonth();
        final Object other$firstDayOfMonth = other.getFirstDayOfMonth();
        if (this$firstDayOfMonth == null ? other$firstDayOfMonth != null : !this$firstDayOfMonth.equals(other$firstDayOfMonth))
            return false;
        final Object this$lastDayOfMonth = this.getLastDayOfMonth();
        final Object other$lastDayOfMonth = other.getLastDayOfMonth();
        if (this$lastDayOfMonth == null ? other$lastDayOfMonth != null : !this$lastDayOfMonth.equals(other$lastDayOfMonth))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof RelevantDateDto;
    }

    @Override
    public int hashCode() {
        // With all five fields null the steps give 102, 6061, 357642, 21100921 and finally
        // 1244954382. This still fits in an int, but one more field would overflow and wrap.
        final int PRIME = 59;
        int result = 1;
        final Object $curDate = this.getCurDate();
        result = result * PRIME + ($curDate == null ? 43 : $curDate.hashCode());
        final Object $mondayThisWek = this.getMondayThisWek();
        result = result * PRIME + ($mondayThisWek == null ? 43 : $mondayThisWek.hashCode());
        final Object $sundayThisWek = this.getSundayThisWek();
        result = result * PRIME + ($sundayThisWek == null ? 43 : $sundayThisWek.hashCode());
        final Object $firstDayOfMonth = this.getFirstDayOfMonth();
        result = result * PRIME + ($firstDayOfMonth == null ? 43 : $firstDayOfMonth.hashCode());
        final Object $lastDayOfMonth = this.getLastDayOfMonth();
        result = result * PRIME + ($lastDayOfMonth == null ? 43 : $lastDayOfMonth.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Values print exactly as stored, with null shown as "null".
        return "RelevantDateDto(curDate=" + this.getCurDate() + ", mondayThisWek=" + this.getMondayThisWek() + ", sundayThisWek=" + this.getSundayThisWek() + ", firstDayOfMonth=" + this.getFirstDayOfMonth() + ", lastDayOfMonth=" + this.getLastDayOfMonth() + ")";
    }

}
