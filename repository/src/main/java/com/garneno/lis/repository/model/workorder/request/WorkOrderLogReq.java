/*
 * Holds one work-order log entry: the order, the scene, when and by whom the action was taken,
 * what was done, and a related user.
 */
package com.garneno.lis.repository.model.workorder.request;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Builder
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class WorkOrderLogReq  {

    private Long orderId;

    private String scene;

    private Date operTime;

    private String operUser;

    private String operContent;

    private String operUserId;

    private String operRelationUserId;

    private String operRelationUserName;
}
