-- 药事中心说明书目录（stubs 中 LocalPlatDrugSpecificationClient 的表）：行直接插入
CREATE TABLE IF NOT EXISTS t_plat_drug_specification (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    generic_name VARCHAR(255) NOT NULL,
    name_of_enterprise VARCHAR(255),
    composition VARCHAR(1000),
    indication VARCHAR(2000),
    `usage` VARCHAR(2000),
    adverse_reaction VARCHAR(2000),
    contraindication VARCHAR(2000),
    precaution VARCHAR(2000),
    KEY idx_generic_name (generic_name)
) COMMENT '药品说明书目录';
