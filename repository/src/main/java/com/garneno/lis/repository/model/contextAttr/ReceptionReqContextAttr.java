package com.garneno.lis.repository.model.contextAttr;

/**
 * 查询挂号信息 上下文属性对象
 */
public class ReceptionReqContextAttr {
}
