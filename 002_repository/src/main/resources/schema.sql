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

CREATE TABLE IF NOT EXISTS t_dict (
    id BIGINT PRIMARY KEY,
    clinic_id BIGINT,
    dict_key VARCHAR(64) NOT NULL,
    dict_name VARCHAR(100),
    enabled INT NOT NULL DEFAULT 1,
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_dict_key (dict_key)
) COMMENT '字典';

CREATE TABLE IF NOT EXISTS t_dict_data (
    id BIGINT PRIMARY KEY,
    dict_id BIGINT NOT NULL,
    clinic_id BIGINT,
    data_key VARCHAR(64) NOT NULL,
    data_value VARCHAR(100),
    sort INT,
    data_group INT,
    enabled INT NOT NULL DEFAULT 1,
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_dict_id (dict_id)
) COMMENT '字典数据';
