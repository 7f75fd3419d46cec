/*
 * Request to add a comment to a work order, with two checks that callers can run on the text
 * before saving.
 */
package com.garneno.lis.repository.model.workorder.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel("工单评论添加请求")
public class WorkCommentAddDTO {

    private static final int MAX_COMMENT_LENGTH = 200;

    @ApiModelProperty(value = "诊所id")
    private Long clinicId;

    @ApiModelProperty(value = "工单id")
    private Long orderId;

    @ApiModelProperty(value = "评论内容，最多200字")
    private String commentContent;

    public boolean isCommentContentNull() {
        return this.commentContent == null;
    }

    /**
     * Returns false for null, so isCommentContentNull is needed as well; length counts UTF-16
     * units, so 200 Chinese characters pass while 201 fail.
     */
    public boolean isCommentOver200chart() {
        return this.commentContent != null && this.commentContent.length() > MAX_COMMENT_LENGTH;
    }
}
