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

CREATE TABLE IF NOT EXISTS t_inspect_item (
    id BIGINT PRIMARY KEY,
    name VARCHAR(100),
    name_full_pinyin VARCHAR(255),
    name_simple_pinyin VARCHAR(100),
    enable INT DEFAULT 0,
    item_code VARCHAR(64),
    item_type INT,
    unit_specifications VARCHAR(64),
    sample_type VARCHAR(64),
    project_classification VARCHAR(64),
    sampling_pipe BIGINT,
    examine_method VARCHAR(255),
    examine_requirements VARCHAR(255),
    gender_restrictions INT,
    reference_type INT,
    reference_unit VARCHAR(64),
    reference_radio INT,
    item_key VARCHAR(64),
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) COMMENT '平台检验项目';

CREATE TABLE IF NOT EXISTS t_inspect_single_ref (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    single_item_id BIGINT NOT NULL,
    start_age INT,
    end_age INT,
    age_unit INT,
    min_val DECIMAL(20, 6),
    max_val DECIMAL(20, 6),
    unit INT,
    text_reference_value VARCHAR(255),
    yin_or_yang INT,
    gender_restrictions INT,
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_single_item_id (single_item_id)
) COMMENT '检验单项参考数值范围';

CREATE TABLE IF NOT EXISTS t_inspect_single_group_relation (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    group_id BIGINT NOT NULL,
    item_id BIGINT NOT NULL,
    sort INT,
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_group_id (group_id)
) COMMENT '检验单项和检验组合的关联关系';

CREATE TABLE IF NOT EXISTS t_inspect_sample_pipe (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(100),
    pic_url VARCHAR(500),
    remark VARCHAR(255),
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) COMMENT '采样管';

CREATE TABLE IF NOT EXISTS t_inspect_hardware (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(100),
    pic_url VARCHAR(500),
    remark VARCHAR(255),
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) COMMENT '检验设备硬件';

CREATE TABLE IF NOT EXISTS t_inspect_instrument (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    enable INT,
    pic_url VARCHAR(500),
    name VARCHAR(100),
    brand VARCHAR(100),
    manufacturers VARCHAR(255),
    model VARCHAR(100),
    type VARCHAR(64),
    use_specimens VARCHAR(255),
    work_principle VARCHAR(500),
    test_speed VARCHAR(100),
    principle VARCHAR(500),
    goodness VARCHAR(500),
    test_items VARCHAR(1000),
    reagent VARCHAR(500),
    meaning VARCHAR(500),
    is_delete INT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) COMMENT '平台检验仪器';

CREATE TABLE IF NOT EXISTS t_inspect_instrument_accessories (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    instrument_id BIGINT NOT NULL,
    hardware_id BIGINT,
    req_num INT,
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_instrument_id (instrument_id)
) COMMENT '仪器所需硬件耗材';

CREATE TABLE IF NOT EXISTS t_inspect_instrument_relation (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    instrument_id BIGINT NOT NULL,
    item_id BIGINT NOT NULL,
    item_type INT,
    sort_num INT,
    is_delete INT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_by VARCHAR(64),
    update_user_id VARCHAR(64),
    created_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    updated_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_instrument_id (instrument_id)
) COMMENT '检验项目和仪器关联关系';

CREATE TABLE IF NOT EXISTS t_clinic_inspect_barcode_config (
    id BIGINT PRIMARY KEY,
    clinic_id BIGINT NOT NULL,
    prefix VARCHAR(32),
    date_format VARCHAR(32),
    suffix VARCHAR(32),
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_clinic_id (clinic_id)
) COMMENT '诊所检验样本条码配置';

CREATE TABLE IF NOT EXISTS t_clinic_inspect_sample_config (
    id BIGINT PRIMARY KEY,
    clinic_id BIGINT NOT NULL,
    enable INT,
    serial_number VARCHAR(64),
    name VARCHAR(64),
    sample_type VARCHAR(64),
    sample_pipe_id BIGINT,
    sampling_value VARCHAR(32),
    sampling_value_unit VARCHAR(32),
    sample_additive VARCHAR(64),
    minimum_value VARCHAR(32),
    minimum_value_unit VARCHAR(32),
    remark VARCHAR(255),
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_clinic_id (clinic_id)
) COMMENT '诊所检验采样组配置';

CREATE TABLE IF NOT EXISTS t_clinic_inspect_person_config (
    id BIGINT PRIMARY KEY,
    clinic_id BIGINT NOT NULL,
    must_inspector INT,
    must_reviewer INT,
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_clinic_id (clinic_id)
) COMMENT '诊所检验人审核人配置';

CREATE TABLE IF NOT EXISTS t_clinic_inspect_item (
    id BIGINT PRIMARY KEY,
    clinic_id BIGINT NOT NULL,
    platform_item_id BIGINT,
    enable INT,
    type INT,
    name VARCHAR(100),
    name_full_pinyin VARCHAR(255),
    name_simple_pinyin VARCHAR(100),
    item_code VARCHAR(64),
    docking_device INT,
    unit_specifications VARCHAR(64),
    sample_type VARCHAR(64),
    project_classification VARCHAR(64),
    examine_requirements VARCHAR(255),
    sample_group_id BIGINT,
    inspect_org VARCHAR(100),
    gender_restrictions INT,
    sale_out INT,
    price DECIMAL(20, 4),
    purchase_price DECIMAL(20, 4),
    instrument_id BIGINT,
    unique_code VARCHAR(64),
    sample_pipe_id BIGINT,
    item_key VARCHAR(64),
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_clinic_id (clinic_id)
) COMMENT '诊所检验项目';

CREATE TABLE IF NOT EXISTS t_clinic_inspect_item_ref (
    id BIGINT PRIMARY KEY,
    item_id BIGINT NOT NULL,
    type INT,
    unit VARCHAR(64),
    start_age INT,
    end_age INT,
    age_unit INT,
    gender_restrictions INT,
    min_val DECIMAL(20, 6),
    max_val DECIMAL(20, 6),
    text_reference_value VARCHAR(255),
    yin_or_yang INT,
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_item_id (item_id)
) COMMENT '诊所检验项目参考范围';

CREATE TABLE IF NOT EXISTS t_clinic_inspect_group_relation (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    group_id BIGINT NOT NULL,
    item_id BIGINT,
    sort INT,
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_group_id (group_id)
) COMMENT '诊所检验组合项与单项的关联关系';

CREATE TABLE IF NOT EXISTS t_clinic_item (
    id BIGINT PRIMARY KEY,
    customer_item_id BIGINT,
    platform_item_id BIGINT,
    clinic_id BIGINT,
    saas_customer_id BIGINT,
    price DECIMAL(20, 4),
    enabled INT,
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) COMMENT '诊所诊疗项目';

CREATE TABLE IF NOT EXISTS t_clinic_inspect_instrument (
    id BIGINT PRIMARY KEY,
    instrument_id BIGINT,
    clinic_id BIGINT,
    unique_code VARCHAR(64),
    serial_no VARCHAR(64),
    model VARCHAR(100),
    brand VARCHAR(100),
    check_connect INT,
    test_items VARCHAR(1000),
    instrument_work_model INT,
    is_local_computer INT,
    client_server_address VARCHAR(100),
    client_server_port INT,
    server_address VARCHAR(100),
    server_port INT,
    server_mask VARCHAR(100),
    server_client_address VARCHAR(100),
    serial_port VARCHAR(32),
    serial_baud INT,
    serial_data_bit INT,
    serial_cache_size INT,
    serial_stop_bit INT,
    file_data_folder VARCHAR(255),
    file_extension_suffix VARCHAR(32),
    protocol VARCHAR(64),
    image_source INT,
    image_path VARCHAR(255),
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_clinic_id (clinic_id)
) COMMENT '诊所检验仪器';

CREATE TABLE IF NOT EXISTS t_clinic (
    id BIGINT PRIMARY KEY,
    saas_customer_id BIGINT,
    saas_customer_code VARCHAR(64),
    sign_bill_id BIGINT,
    name VARCHAR(100),
    contacts VARCHAR(64),
    contacts_mobile VARCHAR(32),
    state INT,
    logo VARCHAR(500),
    url VARCHAR(500),
    enable_quick_prescribing INT,
    enable_ai_assist INT,
    clinic_type INT,
    province VARCHAR(64),
    enable_medical_insurance INT,
    province_code VARCHAR(32),
    city VARCHAR(64),
    city_code VARCHAR(32),
    area VARCHAR(64),
    area_code VARCHAR(32),
    street VARCHAR(64),
    street_code VARCHAR(32),
    address VARCHAR(255),
    is_test INT,
    test_mark_time DATETIME,
    test_mark_user VARCHAR(64),
    yjj_customer_id BIGINT,
    yjj_customer_name VARCHAR(100),
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) COMMENT '诊所';

CREATE TABLE IF NOT EXISTS t_saas_customer (
    id BIGINT PRIMARY KEY,
    name VARCHAR(100),
    version_id BIGINT,
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) COMMENT 'SaaS 客户';

CREATE TABLE IF NOT EXISTS t_saas_version (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    version_name VARCHAR(100),
    description VARCHAR(255),
    user_count INT,
    data_space DECIMAL(20, 2),
    is_available TINYINT(1),
    version_type INT,
    inspect_equipment_num INT,
    ai_diagnose_times INT,
    proposal_id BIGINT,
    max_times INT,
    is_delete BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(64),
    update_by VARCHAR(64),
    create_user_id VARCHAR(64),
    update_user_id VARCHAR(64),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) COMMENT 'SaaS 版本';

-- 医保对码关系：由医保服务写入（本项目中由 stubs 的 ItemRelationStore 代替），项目的 mapper 读取
CREATE TABLE IF NOT EXISTS t_chs_clinic_item_relation (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    clinic_id BIGINT,
    item_type INT NOT NULL,
    clinic_item_id BIGINT NOT NULL,
    source INT,
    type INT,
    used_admdvs VARCHAR(32),
    create_at DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    UNIQUE KEY uk_clinic_item (item_type, clinic_item_id)
) COMMENT '医保对码关系';

CREATE TABLE IF NOT EXISTS t_chs_clinic_item_relation_detail (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    item_relation_id BIGINT NOT NULL,
    clinic_item_id BIGINT,
    list_id BIGINT,
    med_list_code VARCHAR(64),
    med_list_name VARCHAR(255),
    cnt INT,
    unt VARCHAR(32),
    price_limit DECIMAL(20, 4),
    pric DECIMAL(20, 4),
    sales_pric DECIMAL(20, 4),
    pay_type INT,
    dise_item_cont VARCHAR(255),
    vali_flag VARCHAR(8),
    med_list_match_status INT,
    med_list_match_over_time DATE,
    KEY idx_item_relation_id (item_relation_id)
) COMMENT '医保对码明细';

-- 平台基础字典（字典数据由运营后台 /platformDict 维护）
INSERT IGNORE INTO t_dict (id, dict_key, dict_name) VALUES
    (1, 'inspectUnit', '规格单位'),
    (2, 'inspectCategory', '项目分类'),
    (3, 'sampleType', '样本类型'),
    (4, 'samplingPipe', '采样管'),
    (5, 'inspectValueUnit', '检验值单位'),
    (6, 'inspectInstrumentCategory', '检验仪器类目'),
    (7, 'sampleAdditive', '样本添加剂');
