/*
 * Five empty nested interfaces with no members, usable only as type markers such as validation
 * groups.
 */
package com.garneno.lis.repository.utils;

public interface ValidGroup {
    // 新增领域模式
    interface Save {
    }
    // 新增领域模式条码导出
    interface SaveDetail {
    }
    // 新增后端模式
    interface Add {
    }
    // 编辑
    interface Edit {
    }
    // 查询
    interface Query {
    }
}
