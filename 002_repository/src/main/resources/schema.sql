-- 实验室系统表结构：程序启动时执行，列名为实体字段的蛇形命名

CREATE TABLE IF NOT EXISTS basic_area (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    code VARCHAR(32),
    name VARCHAR(64),
    level INT,
    parent_code VARCHAR(32),
    lon VARCHAR(32),
    lat VARCHAR(32),
    tag VARCHAR(64),
    gd_area_code VARCHAR(32),
    direct_charge INT
) COMMENT '基础省市区数据';
