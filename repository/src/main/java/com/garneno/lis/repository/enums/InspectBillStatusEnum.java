/*
 * Bill statuses 0 to 3 with Chinese labels; unlike InspectStatusEnum it adds CLOSED (3) and has no
 * unknown entry or lookup by code.
 */
package com.garneno.lis.repository.enums;

public enum InspectBillStatusEnum {
    WAIT_INSPECT(0,"待检验"),
    WAIT_AUDIT(1,"待审核"),
    AUDITED(2,"已审核"),
    CLOSED(3,"已关闭"),
    ;
    private Integer status;
    private String name;

    /**
     * Takes an int but stores it boxed, so getStatus hands back an Integer.
     */
    InspectBillStatusEnum(int status, String name) {
        this.status = status;
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
